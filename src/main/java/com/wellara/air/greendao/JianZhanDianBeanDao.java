/*
 * Maps JianZhanDianBean objects to a one-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's
 * pointName into insert or update statements, and the two readEntity overloads build or refill an
 * entity from a cursor row. The table has no primary key, so the key methods return null or false
 * and nothing ties a stored row back to an object.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.JianZhanDianBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JIAN_ZHAN_DIAN_BEAN".
 */
public class JianZhanDianBeanDao extends AbstractDao<JianZhanDianBean, Void> {

    public static final String TABLENAME = "JIAN_ZHAN_DIAN_BEAN";

    /**
     * Properties of entity JianZhanDianBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset used in readEntity and, plus one, the parameter
         * index bound in bindValues; changing it means changing those numbers too.
         */
        public final static Property PointName = new Property(0, String.class, "pointName", false, "POINT_NAME");
    }


    public JianZhanDianBeanDao(DaoConfig config) {
        super(config);
    }
    
    public JianZhanDianBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // POINT_NAME is declared without NOT NULL, which is why a null pointName can be skipped
        // when binding and read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"JIAN_ZHAN_DIAN_BEAN\" (" + //
                "\"POINT_NAME\" TEXT);"); // 0: pointName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JIAN_ZHAN_DIAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JianZhanDianBean entity) {
        // Clearing first matters because the statement is reused: a skipped null name then binds
        // as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(1, pointName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JianZhanDianBean entity) {
        stmt.clearBindings();
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(1, pointName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public JianZhanDianBean readEntity(Cursor cursor, int offset) {
        JianZhanDianBean entity = new JianZhanDianBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // pointName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JianZhanDianBean entity, int offset) {
        entity.setPointName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * With no key column, the row id produced by an insert is dropped rather than stored on the
     * entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(JianZhanDianBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(JianZhanDianBean entity) {
        return null;
    }

    @Override    
    public boolean hasKey(JianZhanDianBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
