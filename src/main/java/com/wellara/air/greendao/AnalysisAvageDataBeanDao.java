/*
 * Maps AnalysisAvageDataBean objects to rows of an eight-column SQLite table that has no primary
 * key. createTable and dropTable manage the table, the two bindValues methods copy an entity's
 * fields into a statement, and the two readEntity methods build a new entity or refill an existing
 * one from a cursor row. Property ordinals, column order in createTable, bind indices and cursor
 * offsets all follow one sequence, so adding or moving a column means changing every one of them
 * together. Every key method reports that no key exists.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.AnalysisAvageDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ANALYSIS_AVAGE_DATA_BEAN".
*/
public class AnalysisAvageDataBeanDao extends AbstractDao<AnalysisAvageDataBean, Void> {

    /**
     * The same name is written literally into the SQL of createTable and dropTable, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "ANALYSIS_AVAGE_DATA_BEAN";

    /**
     * Properties of entity AnalysisAvageDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: ordinal 0 is read at cursor offset+0 and bound at
         * statement index 1. Only the first two properties use primitive double and map to NOT
         * NULL columns.
         */
        public final static Property BiaoZhunCha = new Property(0, double.class, "biaoZhunCha", false, "BIAO_ZHUN_CHA");
        public final static Property DayAvage = new Property(1, double.class, "dayAvage", false, "DAY_AVAGE");
        public final static Property DateString = new Property(2, String.class, "dateString", false, "DATE_STRING");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property PointName = new Property(4, String.class, "pointName", false, "POINT_NAME");
        /**
         * MaxNumber, MinNumber and UpAvage use boxed Double so they can hold null, matching their
         * nullable REAL columns.
         */
        public final static Property MaxNumber = new Property(5, Double.class, "maxNumber", false, "MAX_NUMBER");
        public final static Property MinNumber = new Property(6, Double.class, "minNumber", false, "MIN_NUMBER");
        public final static Property UpAvage = new Property(7, Double.class, "upAvage", false, "UP_AVAGE");
    }


    public AnalysisAvageDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession builds this DAO through this constructor, passing its own cloned config.
     */
    public AnalysisAvageDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, IF NOT EXISTS makes the call a no-op on an existing table;
        // DaoMaster.OpenHelper.onCreate passes false, so no guard is added there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANALYSIS_AVAGE_DATA_BEAN\" (" + //
                "\"BIAO_ZHUN_CHA\" REAL NOT NULL ," + // 0: biaoZhunCha
                "\"DAY_AVAGE\" REAL NOT NULL ," + // 1: dayAvage
                "\"DATE_STRING\" TEXT," + // 2: dateString
                "\"TYPE\" TEXT," + // 3: type
                "\"POINT_NAME\" TEXT," + // 4: pointName
                "\"MAX_NUMBER\" REAL," + // 5: maxNumber
                "\"MIN_NUMBER\" REAL," + // 6: minNumber
                "\"UP_AVAGE\" REAL);"); // 7: upAvage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With true, IF EXISTS keeps a missing table from raising an error; DevOpenHelper passes
        // true when it upgrades.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANALYSIS_AVAGE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AnalysisAvageDataBean entity) {
        // A statement is reused across rows and its bindings persist until cleared, so without
        // this a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Primitive fields are bound unconditionally and fill the NOT NULL columns; each bind
        // index is one above the property ordinal.
        stmt.bindDouble(1, entity.getBiaoZhunCha());
        stmt.bindDouble(2, entity.getDayAvage());
 
        String dateString = entity.getDateString();
        // A null field is simply left unbound, so its parameter stays NULL after clearBindings;
        // for example dateString null and type "x" binds index 4 but not index 3.
        if (dateString != null) {
            stmt.bindString(3, dateString);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(5, pointName);
        }
 
        Double maxNumber = entity.getMaxNumber();
        if (maxNumber != null) {
            stmt.bindDouble(6, maxNumber);
        }
 
        Double minNumber = entity.getMinNumber();
        if (minNumber != null) {
            stmt.bindDouble(7, minNumber);
        }
 
        Double upAvage = entity.getUpAvage();
        if (upAvage != null) {
            stmt.bindDouble(8, upAvage);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AnalysisAvageDataBean entity) {
        // Binds the same values as the DatabaseStatement variant, but on Android's
        // SQLiteStatement; the two methods must change together.
        stmt.clearBindings();
        stmt.bindDouble(1, entity.getBiaoZhunCha());
        stmt.bindDouble(2, entity.getDayAvage());
 
        String dateString = entity.getDateString();
        if (dateString != null) {
            stmt.bindString(3, dateString);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(5, pointName);
        }
 
        Double maxNumber = entity.getMaxNumber();
        if (maxNumber != null) {
            stmt.bindDouble(6, maxNumber);
        }
 
        Double minNumber = entity.getMinNumber();
        if (minNumber != null) {
            stmt.bindDouble(7, minNumber);
        }
 
        Double upAvage = entity.getUpAvage();
        if (upAvage != null) {
            stmt.bindDouble(8, upAvage);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no primary key there is no key to read from the row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public AnalysisAvageDataBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order starting at offset. Each nullable column is
        // checked with isNull first, so a NULL cell becomes null rather than whatever getString or
        // getDouble would return for it; with offset 0, upAvage comes from column 7.
        AnalysisAvageDataBean entity = new AnalysisAvageDataBean( //
            cursor.getDouble(offset + 0), // biaoZhunCha
            cursor.getDouble(offset + 1), // dayAvage
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dateString
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pointName
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // maxNumber
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // minNumber
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7) // upAvage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnalysisAvageDataBean entity, int offset) {
        // Refills an existing instance in place, using the same column mapping and null checks as
        // the constructor path above.
        entity.setBiaoZhunCha(cursor.getDouble(offset + 0));
        entity.setDayAvage(cursor.getDouble(offset + 1));
        entity.setDateString(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPointName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMaxNumber(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setMinNumber(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setUpAvage(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(AnalysisAvageDataBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(AnalysisAvageDataBean entity) {
        // The entity has no key property, so getKey returns null and hasKey returns false for
        // every entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AnalysisAvageDataBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
