/*
 * Stores NationDataBean readings in a five-column SQLite table via greenDAO. The column order
 * fixed by Properties is shared by createTable, by both bindValues overloads (as 1-based
 * parameters) and by both readEntity overloads (as offsets from the row start), so the three must
 * move together. Text fields may be null, while hour and value are primitives kept in NOT NULL
 * columns. No primary key exists, so the key methods return null or false.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.NationDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NATION_DATA_BEAN".
 */
public class NationDataBeanDao extends AbstractDao<NationDataBean, Void> {

    public static final String TABLENAME = "NATION_DATA_BEAN";

    /**
     * Properties of entity NationDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal here is the column's position: FabuDate 0 is read at offset+0 and bound at
         * parameter 1, Value 4 is read at offset+4 and bound at parameter 5.
         */
        public final static Property FabuDate = new Property(0, String.class, "fabuDate", false, "FABU_DATE");
        public final static Property Hour = new Property(1, int.class, "hour", false, "HOUR");
        public final static Property PointName = new Property(2, String.class, "pointName", false, "POINT_NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Value = new Property(4, double.class, "value", false, "VALUE");
    }


    public NationDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NationDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOUR and VALUE are NOT NULL because the bean holds them as int and double, which have no
        // null; the three text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NATION_DATA_BEAN\" (" + //
                "\"FABU_DATE\" TEXT," + // 0: fabuDate
                "\"HOUR\" INTEGER NOT NULL ," + // 1: hour
                "\"POINT_NAME\" TEXT," + // 2: pointName
                "\"TYPE\" TEXT," + // 3: type
                "\"VALUE\" REAL NOT NULL );"); // 4: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NATION_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NationDataBean entity) {
        // Cleared first so that a null text field, which is skipped below, ends up as SQL NULL and
        // not as a value left from the previously bound entity.
        stmt.clearBindings();
 
        String fabuDate = entity.getFabuDate();
        if (fabuDate != null) {
            stmt.bindString(1, fabuDate);
        }
        // hour and value are bound unconditionally since primitives can't be null; an hour of 7
        // becomes the integer 7 in parameter 2.
        stmt.bindLong(2, entity.getHour());
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(3, pointName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindDouble(5, entity.getValue());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NationDataBean entity) {
        // Same bindings as the DatabaseStatement overload; both must keep identical parameter
        // indexes.
        stmt.clearBindings();
 
        String fabuDate = entity.getFabuDate();
        if (fabuDate != null) {
            stmt.bindString(1, fabuDate);
        }
        stmt.bindLong(2, entity.getHour());
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(3, pointName);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindDouble(5, entity.getValue());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public NationDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order fabuDate, hour, pointName, type, value, which
        // matches the column order; text columns are null-checked, numeric ones read directly
        // since the schema forbids NULL there.
        NationDataBean entity = new NationDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fabuDate
            cursor.getInt(offset + 1), // hour
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pointName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.getDouble(offset + 4) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NationDataBean entity, int offset) {
        // Refills an existing entity using the same offsets as the constructing overload.
        entity.setFabuDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHour(cursor.getInt(offset + 1));
        entity.setPointName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.getDouble(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(NationDataBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(NationDataBean entity) {
        return null;
    }

    @Override    
    public boolean hasKey(NationDataBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
