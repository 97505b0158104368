/*
 * Persists SaveDeviceHistoryBean records in a sixteen-column SQLite table through greenDAO, keyed
 * by a Long ID stored in _id. The Properties ordinals set the column order that createTable, the
 * two bindValues overloads and the two readEntity overloads share: ordinal n is bound as parameter
 * n+1 and read at cursor offset+n. All fifteen value fields, timestamp and location included, are
 * strings kept in nullable TEXT columns, so each is bound only when non-null and a NULL column
 * reads back as null. A new entity inserted with a null ID gets SQLite's row id copied into it by
 * updateKeyAfterInsert.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.SaveDeviceHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_DEVICE_HISTORY_BEAN".
 */
public class SaveDeviceHistoryBeanDao extends AbstractDao<SaveDeviceHistoryBean, Long> {

    public static final String TABLENAME = "SAVE_DEVICE_HISTORY_BEAN";

    /**
     * Properties of entity SaveDeviceHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ID has the primary-key flag set (fourth argument true), and it maps to _id rather
         * than an upper-case name.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Wd = new Property(1, String.class, "wd", false, "WD");
        public final static Property Sd = new Property(2, String.class, "sd", false, "SD");
        public final static Property Yl = new Property(3, String.class, "yl", false, "YL");
        public final static Property Pm2 = new Property(4, String.class, "pm2", false, "PM2");
        public final static Property Pm10 = new Property(5, String.class, "pm10", false, "PM10");
        public final static Property Tsp = new Property(6, String.class, "tsp", false, "TSP");
        public final static Property Tvoc = new Property(7, String.class, "tvoc", false, "TVOC");
        public final static Property O3 = new Property(8, String.class, "o3", false, "O3");
        public final static Property So2 = new Property(9, String.class, "so2", false, "SO2");
        public final static Property No2 = new Property(10, String.class, "no2", false, "NO2");
        public final static Property Speed = new Property(11, String.class, "speed", false, "SPEED");
        /**
         * Timestamp is a String property in a TEXT column, so ordering or comparing by it works on
         * text, not numbers: ascending, '9' sorts after '10'.
         */
        public final static Property Timestamp = new Property(12, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property Gyalarm = new Property(13, String.class, "gyalarm", false, "GYALARM");
        public final static Property Location = new Property(14, String.class, "location", false, "LOCATION");
        /**
         * Deviceindex is the last ordinal, 15, so it is bound at parameter 16 and read at
         * offset+15.
         */
        public final static Property Deviceindex = new Property(15, String.class, "deviceindex", false, "DEVICEINDEX");
    }


    public SaveDeviceHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaveDeviceHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns creating an already present table into a no-op rather than an
        // SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides _id carries a constraint, so any of the fifteen value fields may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_DEVICE_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"WD\" TEXT," + // 1: wd
                "\"SD\" TEXT," + // 2: sd
                "\"YL\" TEXT," + // 3: yl
                "\"PM2\" TEXT," + // 4: pm2
                "\"PM10\" TEXT," + // 5: pm10
                "\"TSP\" TEXT," + // 6: tsp
                "\"TVOC\" TEXT," + // 7: tvoc
                "\"O3\" TEXT," + // 8: o3
                "\"SO2\" TEXT," + // 9: so2
                "\"NO2\" TEXT," + // 10: no2
                "\"SPEED\" TEXT," + // 11: speed
                "\"TIMESTAMP\" TEXT," + // 12: timestamp
                "\"GYALARM\" TEXT," + // 13: gyalarm
                "\"LOCATION\" TEXT," + // 14: location
                "\"DEVICEINDEX\" TEXT);"); // 15: deviceindex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_DEVICE_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveDeviceHistoryBean entity) {
        // The statement is reused across entities, so clearing is what turns every skipped null
        // field below into SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 NULL, and SQLite then picks the id for the INTEGER PRIMARY
        // KEY AUTOINCREMENT column on insert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Each remaining field is bound at its ordinal plus one only when present: wd (ordinal 1)
        // at 2, through deviceindex (ordinal 15) at 16.
        String wd = entity.getWd();
        if (wd != null) {
            stmt.bindString(2, wd);
        }
 
        String sd = entity.getSd();
        if (sd != null) {
            stmt.bindString(3, sd);
        }
 
        String yl = entity.getYl();
        if (yl != null) {
            stmt.bindString(4, yl);
        }
 
        String pm2 = entity.getPm2();
        if (pm2 != null) {
            stmt.bindString(5, pm2);
        }
 
        String pm10 = entity.getPm10();
        if (pm10 != null) {
            stmt.bindString(6, pm10);
        }
 
        String tsp = entity.getTsp();
        if (tsp != null) {
            stmt.bindString(7, tsp);
        }
 
        String tvoc = entity.getTvoc();
        if (tvoc != null) {
            stmt.bindString(8, tvoc);
        }
 
        String o3 = entity.getO3();
        if (o3 != null) {
            stmt.bindString(9, o3);
        }
 
        String so2 = entity.getSo2();
        if (so2 != null) {
            stmt.bindString(10, so2);
        }
 
        String no2 = entity.getNo2();
        if (no2 != null) {
            stmt.bindString(11, no2);
        }
 
        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(12, speed);
        }
 
        // timestamp is bound as a string exactly as held; no conversion to a number or date
        // happens here.
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(13, timestamp);
        }
 
        String gyalarm = entity.getGyalarm();
        if (gyalarm != null) {
            stmt.bindString(14, gyalarm);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(15, location);
        }
 
        String deviceindex = entity.getDeviceindex();
        if (deviceindex != null) {
            stmt.bindString(16, deviceindex);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveDeviceHistoryBean entity) {
        // Same sixteen parameters in the same order as the DatabaseStatement overload; a field
        // added to one must be added to the other at the same index.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String wd = entity.getWd();
        if (wd != null) {
            stmt.bindString(2, wd);
        }
 
        String sd = entity.getSd();
        if (sd != null) {
            stmt.bindString(3, sd);
        }
 
        String yl = entity.getYl();
        if (yl != null) {
            stmt.bindString(4, yl);
        }
 
        String pm2 = entity.getPm2();
        if (pm2 != null) {
            stmt.bindString(5, pm2);
        }
 
        String pm10 = entity.getPm10();
        if (pm10 != null) {
            stmt.bindString(6, pm10);
        }
 
        String tsp = entity.getTsp();
        if (tsp != null) {
            stmt.bindString(7, tsp);
        }
 
        String tvoc = entity.getTvoc();
        if (tvoc != null) {
            stmt.bindString(8, tvoc);
        }
 
        String o3 = entity.getO3();
        if (o3 != null) {
            stmt.bindString(9, o3);
        }
 
        String so2 = entity.getSo2();
        if (so2 != null) {
            stmt.bindString(10, so2);
        }
 
        String no2 = entity.getNo2();
        if (no2 != null) {
            stmt.bindString(11, no2);
        }
 
        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(12, speed);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(13, timestamp);
        }
 
        String gyalarm = entity.getGyalarm();
        if (gyalarm != null) {
            stmt.bindString(14, gyalarm);
        }
 
        // location, like every other value, is an opaque string to this DAO and is neither split
        // nor parsed.
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(15, location);
        }
 
        // deviceindex goes last at parameter 16, matching the sixteenth column DEVICEINDEX.
        String deviceindex = entity.getDeviceindex();
        if (deviceindex != null) {
            stmt.bindString(16, deviceindex);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id column as the key, or null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaveDeviceHistoryBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order ID, wd, sd, yl, pm2, pm10, tsp, tvoc, o3, so2, no2,
        // speed, timestamp, gyalarm, location, deviceindex; since fifteen of them are strings,
        // putting two in the wrong place compiles and quietly loads one field with another's
        // value.
        SaveDeviceHistoryBean entity = new SaveDeviceHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wd
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // yl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pm2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pm10
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tsp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tvoc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // o3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // so2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // no2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // speed
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // timestamp
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gyalarm
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // location
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // deviceindex
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaveDeviceHistoryBean entity, int offset) {
        // Refills an existing entity, ID included, from the same offsets as the constructing
        // overload, so the object matches the row afterwards.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWd(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPm2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPm10(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTsp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTvoc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setO3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSo2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNo2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpeed(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTimestamp(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGyalarm(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLocation(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeviceindex(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaveDeviceHistoryBean entity, long rowId) {
        // After an insert, the id SQLite chose is stored in the entity and returned; an entity
        // inserted as row 12 ends with ID 12, and hasKey then returns true.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaveDeviceHistoryBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SaveDeviceHistoryBean entity) {
        // A null ID marks an entity that has not been assigned a row id.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
