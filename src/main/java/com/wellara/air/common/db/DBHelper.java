/*
 * Opens the SQLite database at the given path, and when the file is first created builds the
 * UserInfoItem table through OrmSupport; an upgrade only logs.
 */
package com.wellara.air.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.wellara.air.common.bean.login.UserInfoItem;

public class DBHelper extends SQLiteOpenHelper {
	private static final String TAG = "DBHelper";
	
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		// The factory and version arguments are ignored: super always gets a null factory and
		// version 1, so the schema version stays 1 whatever the caller passes.
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.v(TAG, "--- onCreate ---");
		OrmSupport.getInstance().create(db, UserInfoItem.class);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.v(TAG, "--- onUpgrade ---");
	}
}
