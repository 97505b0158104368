/*
 * Maps annotated Java objects to SQLite rows by reflection, writing SQL text by hand from each
 * class's declared fields. The table name comes from DatabaseTable's tableName, or the class's
 * simple name when that is absent or empty. The column name comes from DatabaseField's name, or
 * the field name when that is empty. Fields without DatabaseField, and those whose dataType is
 * SERIALIZABLE, get no column in create, insert or query, and generatedId fields are left out of
 * inserts so the database assigns them. create must run before insert, query, isExist or delete
 * use a table; isExist and delete share generateSelection to find the rows an object matches.
 */
package com.wellara.air.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.wellara.air.core.util.LogHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single shared instance is handed out by getInstance; the instance holds no state of its own,
 * and the per-class caches are static.
 */
public class OrmSupport {
	private static final boolean DEBUG = false;
	private static String TAG = "OrmSupport";
	private static OrmSupport sOrmSupport = null;
	private static HashMap<String, Field[]> sFieldsMap = new HashMap<String, Field[]>();

	/**
	 * Keyed by fully qualified class name; filled on the first generateInsertSql call for a class
	 * and read on each later call for that class.
	 */
	private static HashMap<String, ClassCacheInfo> sClassInfoCacheMap = new HashMap<String, ClassCacheInfo>();

	private OrmSupport() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterward.
	 */
	public static OrmSupport getInstance() {
		if (sOrmSupport == null) {
			sOrmSupport = new OrmSupport();
		}
		return sOrmSupport;
	}

	/**
	 * Builds and runs a CREATE TABLE IF NOT EXISTS statement, so calling it again for an existing
	 * table leaves that table and its rows as they are. Example: a class Note with a generatedId
	 * int id and a String title yields CREATE TABLE IF NOT EXISTS Note (id integer primary key
	 * autoincrement,title text).
	 */
	public void create(SQLiteDatabase db, Class<? extends Object> clazz) {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ");

		Annotation annotation = null;
		if (clazz.isAnnotationPresent(DatabaseTable.class)) {
			annotation  = clazz.getAnnotation(DatabaseTable.class);
		}

		if (annotation == null
				|| TextUtils.isEmpty(((DatabaseTable) annotation).tableName())) {
			sb.append(clazz.getSimpleName());
		} else {
			sb.append(((DatabaseTable) annotation).tableName());
		}
		sb.append(" (");
		Field[] fields = clazz.getDeclaredFields();
		// prefix starts empty and becomes a comma after the first column, so columns are
		// comma-separated with no leading comma.
		String prefix = "";
		for (Field field : fields) {
			DatabaseField df = field.getAnnotation(DatabaseField.class);
			if (df != null) {
				// serializable fields get no column
				if (df.dataType() == DatabaseField.DataType.SERIALIZABLE) {
					continue;
				}
				if (!TextUtils.isEmpty(df.name())) {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						sb.append(prefix + df.name());
						prefix = ",";
					}
				} else {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						sb.append(prefix + field.getName());
						prefix = ",";
					}
				}

				String typeName = field.getType().getName();
				LogHelper.i(TAG, "---- typeName:" + typeName);

				// Column type follows the Java field type: String to text, int or Integer to
				// integer, long or Long to integer(8), boolean or Boolean to boolean, and any
				// other type to text.
				if (typeName.equals(String.class.getName())) {
					sb.append(" text");
				} else if (typeName.equals(Integer.class.getName())
						|| typeName.equals(int.class.getName())) {
					sb.append(" integer");
					// The autoincrement key is added only for int, Integer, long and Long fields
					// marked generatedId; on other types the flag adds nothing here.
					if (df.generatedId()) {
						sb.append(" primary key autoincrement");
					}
				} else if (typeName.equals(Long.class.getName())
						|| typeName.equals(long.class.getName())) {
					sb.append(" integer(8)");
					if (df.generatedId()) {
						sb.append(" primary key autoincrement");
					}
				} else if (Boolean.class.getName().equals(field.getType().getName())
						|| boolean.class.getName().equals(field.getType().getName())) {
					sb.append(" boolean");
				} else {
					sb.append(" text");
				}
				// A column marked isPrimaryKey is also the one generateSelection matches rows by.
				if (df.isPrimaryKey()) {
					sb.append(" primary key");
				}
			}
		}

		sb.append(")");

		LogHelper.v(TAG, sb.toString());
		db.execSQL(sb.toString());
	}

	/**
	 * Builds one INSERT OR REPLACE statement with values written inline as SQL literals rather
	 * than bound arguments, and runs it. Because it is OR REPLACE, a row that clashes with an
	 * existing key or unique column replaces that row instead of failing. Exceptions from reading
	 * fields are passed to the caller.
	 */
	public void insert(SQLiteDatabase db, Object o)
		throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {

		Class<? extends Object> clazz = o.getClass();
		StringBuffer sb = new StringBuffer();
		sb.append("insert or REPLACE into ");

		Annotation annotation = null;
		annotation = clazz.getAnnotation(DatabaseTable.class);
		if (annotation == null
				|| TextUtils.isEmpty(((DatabaseTable) annotation).tableName())) {
			sb.append(clazz.getSimpleName());
		} else {
			sb.append(((DatabaseTable) annotation).tableName());
		}

		sb.append(" (");

		Field[] fields = clazz.getDeclaredFields();
		StringBuffer valueSb = new StringBuffer();
		// prefix is shared by the column list and the values list; it turns to a comma only at the
		// end of an iteration that wrote a column, so both lists stay aligned entry for entry.
		String prefix = "";
		for (Field field : fields) {
			DatabaseField df = field.getAnnotation(DatabaseField.class);
			if (df != null) {
				if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
					if (!df.generatedId()) {
						field.setAccessible(true);
						Object ovalue = field.get(o);
						// Strings are quoted with single quotes doubled, so it's becomes 'it''s';
						// booleans become 1 or 0; numbers go in as written and a null value as the
						// bare word null, which SQL reads as NULL; other objects are quoted from
						// their toString.
						if (ovalue instanceof String) {
							valueSb.append(prefix + "'"
									+ ((String) ovalue).replaceAll("'", "''")
									+ "'");
						} else if (ovalue instanceof Boolean) {
							valueSb.append(prefix);
							if (((Boolean) ovalue).booleanValue()) {
								valueSb.append(1);
							} else {
								valueSb.append(0);
							}
						} else if (ovalue == null || ovalue instanceof Number) {
							valueSb.append(prefix + ovalue);
						} else {
							valueSb.append(prefix + "'"
									+ ovalue.toString().replaceAll("'", "''")
									+ "'");
						}
					}
				}

				// The continue branches skip the prefix update for generatedId and SERIALIZABLE
				// fields, which wrote no value above.
				if (!TextUtils.isEmpty(df.name())) {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						if (!df.generatedId()) {
							sb.append(prefix + df.name() + " ");
						} else {
							continue;
						}
					} else {
						continue;
					}
				} else {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						if (!df.generatedId()) {
							sb.append(prefix + field.getName() + " ");
						} else {
							continue;
						}
					} else {
						continue;
					}
				}
				prefix = ",";
			}
		}

		sb.append(")");
		sb.append("values(");
		sb.append(valueSb);
		sb.append(")");

		db.execSQL(sb.toString());
	}

	/**
	 * Produces the same kind of INSERT OR REPLACE text as insert but caches per class. On a
	 * class's first call it builds the full statement, saves the text up to values( together with
	 * the declared fields and table name in sClassInfoCacheMap, and returns it; on later calls it
	 * starts from the saved prefix and appends a value for each cached field in order. A field
	 * whose read fails is printed and left out.
	 */
	private String generateInsertSql(Object o) {
		StringBuilder sb = new StringBuilder();
		Class<? extends Object> clazz = o.getClass();
		ClassCacheInfo cacheInfo = sClassInfoCacheMap.get(clazz.getName());
		if (cacheInfo != null) {
			LogHelper.i(TAG, "---- class cache hit ");
			sb.append(cacheInfo.getInsertSqlPre());

			StringBuilder valuesSb = new StringBuilder();
			Field[] fields = cacheInfo.getFields();
			String prefix = "";
			for (Field field : fields) {
				try {
					Object ovalue = field.get(o);

					// Any value that is neither a String nor a Boolean, null included, is appended
					// by string concatenation, so null becomes the word null and numbers their
					// decimal form.
					if (ovalue instanceof String) {
						valuesSb.append(prefix + "'"
								+ ((String) ovalue).replaceAll("'", "''") + "'");
						prefix = ",";
					} else if (ovalue instanceof Boolean) {
						valuesSb.append(prefix);
						if (((Boolean) ovalue).booleanValue()) {
							valuesSb.append(1);
						} else {
							valuesSb.append(0);
						}
						prefix = ",";
					} else {
						valuesSb.append(prefix + ovalue);
						prefix = ",";
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			sb.append(valuesSb);
			sb.append(")");
		} else {
			sb.append("insert or REPLACE into ");

			Annotation annotation = null;
			annotation = clazz.getAnnotation(DatabaseTable.class);
			String tablename = null;
			if (annotation == null
					|| TextUtils.isEmpty(((DatabaseTable) annotation).tableName())) {
				tablename = clazz.getSimpleName();
				sb.append(tablename);
			} else {
				tablename = ((DatabaseTable) annotation).tableName();
				sb.append(tablename);
			}

			sb.append(" (");

			Field[] fields = clazz.getDeclaredFields();
			StringBuffer valueSb = new StringBuffer();
			String prefix = "";
			for (Field field : fields) {
				DatabaseField df = field.getAnnotation(DatabaseField.class);
				if (df != null) {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						if (!df.generatedId()) {
							field.setAccessible(true);
							try {
								Object ovalue = field.get(o);
								if (ovalue instanceof String) {
									valueSb.append(prefix
											+ "'"
											+ ((String) ovalue).replaceAll("'", "''")
											+ "'");
								} else if (ovalue instanceof Boolean) {
									valueSb.append(prefix);
									if (((Boolean) ovalue).booleanValue()) {
										valueSb.append(1);
									} else {
										valueSb.append(0);
									}
								} else {
									valueSb.append(prefix + ovalue);
								}
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
						}
					}
					if (!TextUtils.isEmpty(df.name())) {
						if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
							if (!df.generatedId()) {
								sb.append(prefix + df.name() + " ");
								prefix = ",";
							} else {
								continue;
							}
						} else {
							continue;
						}
					} else {
						if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
							if (!df.generatedId()) {
								sb.append(prefix + field.getName() + " ");
								prefix = ",";
							} else {
								continue;
							}
						} else {
							continue;
						}
					}

				}
			}

			sb.append(")");
			sb.append("values(");
			// insertSqlPre is taken before the values are appended, so it holds only the table,
			// the column list and the opening values( that later calls reuse.
			String insertSqlPre = sb.toString();

			sb.append(valueSb);
			sb.append(")");
			ClassCacheInfo classCache = new ClassCacheInfo();
			classCache.setInsertSqlPre(insertSqlPre);
			classCache.setTableName(tablename);
			classCache.setFields(fields);
			sClassInfoCacheMap.put(clazz.getName(), classCache);
		}

		return sb.toString();
	}

	/**
	 * Returns at once on a null or empty list. The table, the columns and the values all come from
	 * the first element, read the same way as on generateInsertSql's first-call path.
	 */
	public void insertByUion(List data) {
		if (data == null || data.isEmpty()) {
			return;
		}
		Object o = data.get(0);
		Class<? extends Object> clazz = o.getClass();
		StringBuilder sb = new StringBuilder();
		sb.append("insert or REPLACE into ");

		Annotation annotation = null;
		annotation = clazz.getAnnotation(DatabaseTable.class);
		if (annotation == null
				|| TextUtils.isEmpty(((DatabaseTable) annotation).tableName())) {
			sb.append(clazz.getSimpleName());
		} else {
			sb.append(((DatabaseTable) annotation).tableName());
		}

		sb.append(" (");

		Field[] fields = clazz.getDeclaredFields();
		StringBuffer valueSb = new StringBuffer();
		String prefix = "";
		for (Field field : fields) {
			DatabaseField df = field.getAnnotation(DatabaseField.class);
			if (df != null) {
				if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
					if (!df.generatedId()) {
						field.setAccessible(true);
						try {
							Object ovalue = field.get(o);
							if (ovalue instanceof String) {
								valueSb.append(prefix
										+ "'"
										+ ((String) ovalue).replaceAll("'", "''")
										+ "'");
							} else if (ovalue instanceof Boolean) {
								valueSb.append(prefix);
								if (((Boolean) ovalue).booleanValue()) {
									valueSb.append(1);
								} else {
									valueSb.append(0);
								}
							} else {
								valueSb.append(prefix + ovalue);
							}
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}
				if (!TextUtils.isEmpty(df.name())) {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						if (!df.generatedId()) {
							sb.append(prefix + df.name() + " ");
							prefix = ",";
						} else {
							continue;
						}
					} else {
						continue;
					}
				} else {
					if (df.dataType() != DatabaseField.DataType.SERIALIZABLE) {
						if (!df.generatedId()) {
							sb.append(prefix + field.getName() + " ");
							prefix = ",";
						} else {
							continue;
						}
					} else {
						continue;
					}
				}

			}
		}

		sb.append(")");
		sb.append("values(");
		sb.toString();

		sb.append(valueSb).append(")");
	}

	/**
	 * Reports whether at least one row matches generateSelection for the object: moveToFirst is
	 * true only when the query returned a row. The cursor is closed before returning.
	 */
	public boolean isExist(SQLiteDatabase db, Object o) {
		Class<? extends Object> clazz = o.getClass();

		Annotation annotation = null;
		annotation = clazz.getAnnotation(DatabaseTable.class);
		String tableName = null;
		if (annotation == null
				|| TextUtils.isEmpty(((DatabaseTable) annotation).tableName())) {
			tableName = clazz.getSimpleName();
		} else {
			tableName = ((DatabaseTable) annotation).tableName();
		}

		Selection selection = generateSelection(db, o);
		Cursor cursor = db.query(tableName, null,
				selection.getSelection(), selection.getSelectionArgs(), null,
				null, null);

		boolean isExist = cursor.moveToFirst();
		cursor.close();
		return isExist;
	}

	// maps each result row to a new instance of clazz
	public <T> List<T> query(SQLiteDatabase db, Class<T> clazz,
			String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy)
			throws InstantiationException, IllegalAccessException {

		Annotation tableAnnotation = null;
		if (clazz.isAnnotationPresent(DatabaseTable.class)) {
			tableAnnotation = clazz.getAnnotation(DatabaseTable.class);
		}
		String tableName = null;
		if (tableAnnotation == null
				|| TextUtils.isEmpty(((DatabaseTable) tableAnnotation)
						.tableName())) {
			tableName = clazz.getSimpleName();
		} else {
			tableName = ((DatabaseTable) tableAnnotation).tableName();
		}

		Field[] fields = clazz.getDeclaredFields();
		List<Field> listFields = new ArrayList<Field>();
		List<T> results = new ArrayList<T>();

		// The arguments pass straight to SQLiteDatabase.query, where null columns selects all.
		// Each annotated, non-SERIALIZABLE field is looked up with getColumnIndexOrThrow, so a
		// projection missing one of those columns throws IllegalArgumentException.
		Cursor cursor = db.query(tableName, columns, selection,
				selectionArgs, groupBy, having, orderBy);

		try {
		if (cursor != null && cursor.moveToFirst()) {
			do {
				// newInstance needs an accessible no-argument constructor; one object is built per
				// row.
				T item = clazz.newInstance();
				for (Field field : fields) {
					DatabaseField df = field
							.getAnnotation(DatabaseField.class);
					if (df != null) {

						if (DatabaseField.DataType.SERIALIZABLE.equals(df
								.dataType())) {
							continue;
						}

						String columnName = null;
						if (TextUtils.isEmpty(df.name())) {
							columnName = field.getName();
						} else {
							columnName = df.name();
						}

						field.setAccessible(true);
						String typeName = field.getType().getName();
						// Booleans are stored as 1 or 0, so only a stored 1 reads as true and any
						// other number reads as false.
						if (Boolean.class.getName().equals(typeName)
								|| boolean.class.getName().equals(typeName)) {
							if (1 == cursor.getInt(cursor
									.getColumnIndexOrThrow(columnName))) {
								field.set(item, true);
							} else {
								field.set(item, false);
							}
						} else if (Integer.class.getName().equals(typeName)
								|| int.class.getName().equals(typeName)) {
							field.set(
									item,
									cursor.getInt(cursor
											.getColumnIndexOrThrow(columnName)));
						} else if (Long.class.getName().equals(typeName)
								|| long.class.getName().equals(typeName)) {
							field.set(
									item,
									cursor.getLong(cursor
											.getColumnIndexOrThrow(columnName)));
						} else {
							// Any other field type is filled from the column's text.
							field.set(
									item,
									cursor.getString(cursor
											.getColumnIndexOrThrow(columnName)));
						}
					}

				}
				results.add(item);
			} while (cursor.moveToNext());
		}
		} finally {
			// The cursor is closed even when reflection or a missing column throws partway through
			// a row.
			cursor.close();
		}
		return results;
	}

	/**
	 * Deletes the rows generateSelection matches and returns the count of removed rows reported by
	 * SQLiteDatabase.delete.
	 */
	public int delete(SQLiteDatabase db, Object o) {
		Class<? extends Object> clazz = o.getClass();
		Annotation annotation = clazz.getAnnotation(DatabaseTable.class);
		String tableName = null;

		if (annotation == null
				|| TextUtils.isEmpty(((DatabaseTable) annotation).tableName())) {
			tableName = clazz.getSimpleName();
		} else {
			tableName = ((DatabaseTable) annotation).tableName();
		}

		Selection selection = generateSelection(db, o);

		return db.delete(tableName,
				selection.getSelection(), selection.getSelectionArgs());
	}

	/**
	 * Builds a WHERE clause with ? placeholders and its string arguments. A field marked
	 * isPrimaryKey wins: if its value is not null the clause is just that column = ?. Otherwise
	 * each other annotated field with a non-null value adds an AND term. Example: key id null,
	 * title "a", int count 3 gives title = ? and count = ? with args a and 3. When no term is
	 * added the clause is empty and the args array has length zero.
	 */
	private Selection generateSelection(SQLiteDatabase db, Object o) {
		Class<? extends Object> clazz = o.getClass();
		Field[] fields = clazz.getDeclaredFields();
		List<Field> listFields = new ArrayList<Field>();
		Object primaryKeyValue = null;
		String primaryKeyName = null;
		for (Field field : fields) {
			DatabaseField df = field.getAnnotation(DatabaseField.class);
			if (df != null) {
				if (df.isPrimaryKey()) {
					if (df.name() == null
							|| (df.name() != null && df.name().equals(""))) {
						primaryKeyName = field.getName();
					} else {
						primaryKeyName = df.name();
					}
					try {
						field.setAccessible(true);
						primaryKeyValue = field.get(o);
					} catch (Exception e) {
						e.printStackTrace();
						// If the direct read throws, the key is read through a public getter named
						// get plus the field name with its first letter upper-cased, so id tries
						// getId; failures there are printed and leave primaryKeyValue unchanged.
						String getterName = "get"
								+ field.getName().substring(0, 1).toUpperCase()
								+ field.getName().substring(1);
						try {
							Method method = clazz.getMethod(getterName);
							primaryKeyValue = method.invoke(o);
						} catch (NoSuchMethodException e1) {
							e1.printStackTrace();
						} catch (IllegalAccessException e1) {
							e1.printStackTrace();
						} catch (IllegalArgumentException e1) {
							e1.printStackTrace();
						} catch (InvocationTargetException e1) {
							e1.printStackTrace();
						}

					}
				} else {
					listFields.add(field);
				}
			}
		}

		StringBuilder sb = new StringBuilder();

		String[] selectionArgs = null;
		if (primaryKeyValue != null) {
			sb.append(primaryKeyName);
			sb.append(" = ? ");
			// The key value is passed as its text form.
			selectionArgs = new String[] { String.valueOf(primaryKeyValue) };
		} else {
			selectionArgs = null;
			List<Object> selectionList = new ArrayList<Object>();
			String prefix = "";
			for (Field field : listFields) {
				DatabaseField df = field.getAnnotation(DatabaseField.class);
				if (df == null) {
					continue;
				}

				field.setAccessible(true);
				Object ovalue = null;
				try {
					ovalue = field.get(o);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				if (ovalue == null) {
					continue;
				}
				if (field.getType().getName().equals(String.class.getName())) {
					selectionList.add(ovalue);
				} else if (field.getType().getName().equals(int.class.getName())) {
					// String values are kept and int values become strings. Any other non-null
					// value becomes its text form, with booleans written as 1 or 0 as they are
					// stored.
					selectionList.add(Integer.toString(((Integer) ovalue).intValue()));
				} else {
					selectionList.add(ovalue instanceof Boolean
							? (((Boolean) ovalue).booleanValue() ? "1" : "0")
							: String.valueOf(ovalue));
				}
				sb.append(prefix
						+ (df.name() == null || df.name().equals("") ? field
								.getName() : df.name()) + " = ? ");
				// Terms after the first start with and; the trailing space each " = ? " leaves
				// keeps them apart, as in title = ? and count = ?.
				prefix = "and ";
			}

			// Each entry in selectionList is already a String, which the cast below relies on.
			selectionArgs = new String[selectionList.size()];
			for (int cnt = 0; cnt < selectionList.size(); cnt++) {
				selectionArgs[cnt] = (String) selectionList.get(cnt);
			}
		}

		Selection selection = new Selection(sb.toString(), selectionArgs);

		return selection;
	}

	/**
	 * Holds a WHERE clause and its arguments, passed from generateSelection to the query in
	 * isExist and to delete.
	 */
	private class Selection {
		private String selection;
		private String[] selectionArgs;

		public Selection(String selection, String[] selectionArgs) {
			this.selection = selection;
			this.selectionArgs = selectionArgs;
		}

		public String getSelection() {
			return selection;
		}

		public String[] getSelectionArgs() {
			return selectionArgs;
		}

	}

	/**
	 * Per-class insert data stored by generateInsertSql: the declared fields, the table name, and
	 * the statement text up to values(.
	 */
	public class ClassCacheInfo {
		private Field[] fields;
		private String tableName;
		private String insertSqlPre;

		public Field[] getFields() {
			return fields;
		}

		public void setFields(Field[] fields) {
			this.fields = fields;
		}

		public String getTableName() {
			return tableName;
		}

		public void setTableName(String tableName) {
			this.tableName = tableName;
		}

		public String getInsertSqlPre() {
			return insertSqlPre;
		}

		public void setInsertSqlPre(String insertSqlPre) {
			this.insertSqlPre = insertSqlPre;
		}
	}
}
