/*
 * Persists SaVeMojiHeBingBean rows in an SQLite table through greenDAO, keyed by a Long ID held in
 * the _id column. createTable fixes the column order that Properties, both bindValues overloads
 * and both readEntity overloads share: ordinal n is bound at parameter n+1 and read at cursor
 * offset+n. Every field is an object type, so each is bound only when non-null and read back as
 * null from a NULL column. On insert a null ID lets SQLite assign the row id, which
 * updateKeyAfterInsert then copies into the entity.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.SaVeMojiHeBingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SA_VE_MOJI_HE_BING_BEAN".
 */
public class SaVeMojiHeBingBeanDao extends AbstractDao<SaVeMojiHeBingBean, Long> {

    public static final String TABLENAME = "SA_VE_MOJI_HE_BING_BEAN";

    /**
     * Properties of entity SaVeMojiHeBingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is the only property whose primary-key flag (the fourth argument) is true, and it
         * maps to _id; the others are plain TEXT columns.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property DateString = new Property(1, String.class, "dateString", false, "DATE_STRING");
        public final static Property Place = new Property(2, String.class, "place", false, "PLACE");
        public final static Property CityName = new Property(3, String.class, "cityName", false, "CITY_NAME");
        /**
         * The column names are spelled A_QI, P_M25, P_M10, S_O2, N_O2 and C_O, not AQI or PM25, so
         * raw SQL and hand-written where clauses must use these exact spellings.
         */
        public final static Property AQI = new Property(4, String.class, "aQI", false, "A_QI");
        public final static Property PM25 = new Property(5, String.class, "pM25", false, "P_M25");
        public final static Property PM10 = new Property(6, String.class, "pM10", false, "P_M10");
        public final static Property SO2 = new Property(7, String.class, "sO2", false, "S_O2");
        public final static Property NO2 = new Property(8, String.class, "nO2", false, "N_O2");
        public final static Property O3 = new Property(9, String.class, "o3", false, "O3");
        public final static Property CO = new Property(10, String.class, "cO", false, "C_O");
    }


    public SaVeMojiHeBingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaVeMojiHeBingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so the id of a
        // deleted row is not given to a new one; the pollutant values are stored as TEXT because
        // the entity holds them as strings.
        db.execSQL("CREATE TABLE " + constraint + "\"SA_VE_MOJI_HE_BING_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"DATE_STRING\" TEXT," + // 1: dateString
                "\"PLACE\" TEXT," + // 2: place
                "\"CITY_NAME\" TEXT," + // 3: cityName
                "\"A_QI\" TEXT," + // 4: aQI
                "\"P_M25\" TEXT," + // 5: pM25
                "\"P_M10\" TEXT," + // 6: pM10
                "\"S_O2\" TEXT," + // 7: sO2
                "\"N_O2\" TEXT," + // 8: nO2
                "\"O3\" TEXT," + // 9: o3
                "\"C_O\" TEXT);"); // 10: cO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SA_VE_MOJI_HE_BING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaVeMojiHeBingBean entity) {
        // Clearing is needed because unbound parameters keep whatever they held; after it, every
        // skipped null field is stored as SQL NULL.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 as NULL, so inserting into the INTEGER PRIMARY KEY column
        // makes SQLite choose the id; a set ID such as 42 is written as is.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String dateString = entity.getDateString();
        if (dateString != null) {
            stmt.bindString(2, dateString);
        }
 
        // place, cityName and the fields after them follow the same pattern: the value is bound at
        // its ordinal plus one only when present.
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(3, place);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(4, cityName);
        }
 
        String aQI = entity.getAQI();
        if (aQI != null) {
            stmt.bindString(5, aQI);
        }
 
        String pM25 = entity.getPM25();
        if (pM25 != null) {
            stmt.bindString(6, pM25);
        }
 
        String pM10 = entity.getPM10();
        if (pM10 != null) {
            stmt.bindString(7, pM10);
        }
 
        String sO2 = entity.getSO2();
        if (sO2 != null) {
            stmt.bindString(8, sO2);
        }
 
        String nO2 = entity.getNO2();
        if (nO2 != null) {
            stmt.bindString(9, nO2);
        }
 
        String o3 = entity.getO3();
        if (o3 != null) {
            stmt.bindString(10, o3);
        }
 
        String cO = entity.getCO();
        if (cO != null) {
            stmt.bindString(11, cO);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaVeMojiHeBingBean entity) {
        // Same parameter layout as the DatabaseStatement overload above; the two must change
        // together.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String dateString = entity.getDateString();
        if (dateString != null) {
            stmt.bindString(2, dateString);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(3, place);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(4, cityName);
        }
 
        String aQI = entity.getAQI();
        if (aQI != null) {
            stmt.bindString(5, aQI);
        }
 
        String pM25 = entity.getPM25();
        if (pM25 != null) {
            stmt.bindString(6, pM25);
        }
 
        String pM10 = entity.getPM10();
        if (pM10 != null) {
            stmt.bindString(7, pM10);
        }
 
        String sO2 = entity.getSO2();
        if (sO2 != null) {
            stmt.bindString(8, sO2);
        }
 
        String nO2 = entity.getNO2();
        if (nO2 != null) {
            stmt.bindString(9, nO2);
        }
 
        String o3 = entity.getO3();
        if (o3 != null) {
            stmt.bindString(10, o3);
        }
 
        String cO = entity.getCO();
        if (cO != null) {
            stmt.bindString(11, cO);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the row's first column, returning null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SaVeMojiHeBingBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments run ID, dateString, place, cityName, aQI, pM25, pM10, sO2, nO2,
        // o3, cO, the same order as the columns; everything after ID is a String, so a swap would
        // not be caught by the compiler.
        SaVeMojiHeBingBean entity = new SaVeMojiHeBingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateString
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // place
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // aQI
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pM25
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pM10
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sO2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nO2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // o3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // cO
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaVeMojiHeBingBean entity, int offset) {
        // Overwrites every field of an existing entity, including its ID, from the same offsets.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAQI(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPM25(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPM10(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSO2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNO2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setO3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCO(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SaVeMojiHeBingBean entity, long rowId) {
        // Writing the new row id back lets later getKey and hasKey calls see the stored row's id;
        // an insert that got row id 7 leaves the entity with ID 7.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SaVeMojiHeBingBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SaVeMojiHeBingBean entity) {
        // An entity whose ID is null counts as not yet keyed, as it is before its first insert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
