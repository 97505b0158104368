/*
 * Lazily opens one shared SQLite database whose file name comes from the user name saved in shared
 * preferences, and routes reads and writes through that single connection. Each read and write
 * method locks on the db object, so calls from different threads run one at a time. Object-based
 * calls hand off to OrmSupport for reflection mapping, while table-based calls go straight to
 * SQLiteDatabase. closeDB closes the connection and clears the singleton, so the next getInstance
 * reopens, reading the user name again.
 */
package com.wellara.air.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import com.wellara.air.UjoyApplication;
import com.wellara.air.common.Constant;
import com.wellara.air.core.util.CommonUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class DBManager {
	
	private static final String TAG = "DBManager";
	private static DBManager sDBManager;
	private SQLiteDatabase db;
	private DBHelper helper;
	/**
	 * Set at field initialisation, before the constructor body runs, so the preference lookup
	 * below can use it.
	 */
	private Context mContext = UjoyApplication.getInstance();
	private DBManager(){
		SharedPreferences preferences = mContext.getSharedPreferences("Login20180507", Context.MODE_PRIVATE);
		String username = preferences.getString("userName", "");
		
		// For example, a stored user name "u1" gives Constant.DB_DIR + "ttj_u1.db", so each user
		// gets a separate file.
		String dbPath = Constant.DB_DIR + "ttj"+"_"+username+ ".db";
		File f = new File(dbPath);
		if(f.exists()){
			Log.d(TAG, "exist file :" + f.getAbsolutePath());
		}else{
			Log.d(TAG, "file not exist :" + f.getAbsolutePath());
		}
		// Creates the parent folder so opening a database at a full path does not fail on a
		// missing directory.
		File parentFile = f.getParentFile();
		if(!parentFile.exists()){
			parentFile.mkdirs();
		}
		this.helper = new DBHelper(mContext, dbPath, null, 1);
		// On an SQLiteException it calls CommonUtils.deleteDatabase and retries once; a second
		// failure escapes the constructor and getInstance.
		try {
			this.db = this.helper.getWritableDatabase();
		} catch (SQLiteException e) {
			CommonUtils.deleteDatabase(UjoyApplication.getInstance().getApplicationContext());
			this.db = this.helper.getWritableDatabase();
		} 
	}
	
	/**
	 * Double-checked locking: the outer test skips the lock once an instance exists, and the inner
	 * test stops two threads that both saw null from each building one.
	 */
	public static DBManager getInstance(){
		if(sDBManager == null){
			synchronized(DBManager.class){
				if(sDBManager == null){
					sDBManager = new DBManager();
				}
			}
		}
		return sDBManager;
	}
	
	public void update(String table, ContentValues values,
			String whereClause, String[] whereArgs){
		synchronized (this.db) {
			this.db.update(table, values, whereClause, whereArgs);
		}
	}
	
	public void insert(Object item) throws IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {
		synchronized (this.db) {
			OrmSupport.getInstance().insert(this.db, item);
		}
	}

	public boolean isExist(Object item){
		synchronized (this.db) {
			return OrmSupport.getInstance().isExist(this.db, item);
		}
	}

	public int delete(Object item) {
		synchronized (this.db) {
			return OrmSupport.getInstance().delete(this.db, item);
		}
	}
	
	/**
	 * Returns the row ID from SQLiteDatabase.insert, which is -1 on failure. The follow-up query
	 * needs an _id column in the table: if a row is found, getColumnIndexOrThrow throws when that
	 * column is missing.
	 */
	public long insert(String table, String nullColumnIfNull,
			ContentValues values) {
		synchronized (this.db) {
			long mark = this.db.insert(table, nullColumnIfNull, values);
			Log.d(TAG, " insert pos :" + mark);
			Cursor c = this.db.query(true, table, null, null, null, null, null, null, (mark-1) + ", 1");
			if(c.moveToFirst()){
				c.getInt(c.getColumnIndexOrThrow("_id"));
			}
			c.close();
			return mark;
		}
	}
	
	/**
	 * Same insert, but without the lookup or a returned row ID.
	 */
	public void insertByDb(String table, String nullColumnIfNull, ContentValues values) {
		synchronized (this.db) {
			this.db.insert(table, nullColumnIfNull, values);
		}
	}
	
	/**
	 * Returns the first matching row or null. Reflection errors are printed and give null, and any
	 * other exception calls CommonUtils.deleteDatabase before returning null.
	 */
	public <T> T querySingleRecord(Class<T> clazz, String selection,
			String[] selectionArgs){
		T t = null;
		try {
			List<T> list = DBManager.getInstance().query(
					clazz, 
					selection,
					selectionArgs);
			if(list != null && !list.isEmpty()){
				t = list.get(0);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}catch (Exception e) {
			//查询异常，删除数据库文件
			CommonUtils.deleteDatabase(UjoyApplication.getInstance().getApplicationContext());
        }
		return t;
	}
	
	/**
	 * Shorthand that leaves columns, grouping, having and ordering unset.
	 */
	public <T> List<T> query(Class<T> clazz,
							 String selection, String[] selectionArgs)
			throws IllegalAccessException, InstantiationException {
		return query(clazz, null, selection, selectionArgs, null, null, null);
	}
	
	public <T> List<T> query(Class<T> clazz) throws IllegalAccessException,
			InstantiationException {
		return query(clazz, null, null, null, null, null, null);
	}
	
	public <T> List<T> query(Class<T> clazz, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy) throws InstantiationException, IllegalAccessException {
		synchronized (this.db) {
			return OrmSupport.getInstance().query(this.db, clazz, columns, selection, selectionArgs, groupBy, having,
					orderBy);
		}
	}
	
	public Cursor query(String table) {
		return query(table, null, null, null, null, null, null);
	}
	
	public Cursor query(String table, String selection, String[] selectionArgs) {
		return query(table, null, selection, selectionArgs, null, null, null);
	}

	/**
	 * The lock covers only the query call; the returned Cursor is read after it is released, and
	 * the caller must close it.
	 */
	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy) {
		synchronized (this.db) {
			return this.db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
		}
	}
	
	/**
	 * A SQLiteFullException is swallowed, so the delete silently does nothing; other exceptions
	 * still propagate.
	 */
	public void delete(String table, String selection, String[] selectionArgs) {
		try {
			synchronized (this.db) {
				this.db.delete(table, selection, selectionArgs);
			}
		} catch (SQLiteFullException e) {
		}
	}
	
	/**
	 * After this the instance's db is closed and must not be used; clearing sDBManager makes the
	 * next getInstance build a new manager.
	 */
	public void closeDB(){
		synchronized (this.db) {
			this.db.close();
		}
		sDBManager = null;
	}
}
