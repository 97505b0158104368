/*
 * Keeps one process-wide BaseInfo that caches a UserInfoItem. Reads load it from the database by
 * the user name stored in shared preferences, writes replace that user's row, and resertUserInfo
 * drops the cache so the next read reloads.
 */
package com.wellara.air.common.bean.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wellara.air.UjoyApplication;
import com.wellara.air.common.db.DBManager;
import com.wellara.air.core.util.CommonUtils;

import java.lang.reflect.InvocationTargetException;

public class BaseInfo {
	public static BaseInfo sBaseInfo;

	public static BaseInfo getInstance() {
		synchronized (BaseInfo.class) {
			if (sBaseInfo == null) {
				sBaseInfo = new BaseInfo();
			}
		}
		return sBaseInfo;
	}

	private UserInfoItem mUserInfoItem;

	/**
	 * Queries only while the cache is null. If the stored name is empty or the query yields null,
	 * it returns null and queries again on the next call.
	 */
	public UserInfoItem getmUserInfoItem() {
		if (mUserInfoItem == null) {
			SharedPreferences preferences = UjoyApplication.getInstance().getSharedPreferences("Login20180507", Context.MODE_PRIVATE);
			String userName = preferences.getString("userName", "");
			if (!TextUtils.isEmpty(userName))
				mUserInfoItem = DBManager.getInstance().querySingleRecord(UserInfoItem.class, " userName = ? ",new String[]{userName});
		}
		return mUserInfoItem;
	}

	/**
	 * The cache is set before the database write, so it keeps the new item even if the write
	 * fails. Rows are deleted by the stored name, not by the new item's name, and any exception
	 * other than the two reflection ones deletes the database.
	 */
	public void setmUserInfoItem(UserInfoItem mUserInfoItem) {
		this.mUserInfoItem = mUserInfoItem;
		try {
			SharedPreferences preferences = UjoyApplication.getInstance().getSharedPreferences("Login20180507", Context.MODE_PRIVATE);
			String userName = preferences.getString("userName", "");
			if (!TextUtils.isEmpty(userName))
				DBManager.getInstance().delete(UserInfoItem.class.getSimpleName(), "userName = ?", new String[]{userName});
			DBManager.getInstance().insert(mUserInfoItem);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (Exception e) {
			CommonUtils.deleteDatabase(UjoyApplication.getInstance().getApplicationContext());
		}
	}

	public void resertUserInfo() {
		mUserInfoItem = null;
	}

	public void closeDb() {
		DBManager.getInstance().closeDB();
	}
}
