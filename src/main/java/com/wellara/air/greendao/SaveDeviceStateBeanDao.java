/*
 * Maps SaveDeviceStateBean objects to and from rows of a 22-column SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the 1-based parameter
 * indexes in both bindValues overloads and the cursor offsets in both readEntity overloads all
 * follow one sequence, so a column that is added or moved must change in each of them together.
 * Writes go through bindValues and reads through readEntity, and updateKeyAfterInsert copies a new
 * row's generated id back into the entity. The twenty text columns may hold NULL; only the checked
 * flag is a non-null integer holding 0 or 1.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.SaveDeviceStateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_DEVICE_STATE_BEAN".
 */
public class SaveDeviceStateBeanDao extends AbstractDao<SaveDeviceStateBean, Long> {

    /**
     * Used as the table name, but createTable and dropTable spell it out literally in their SQL,
     * so renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "SAVE_DEVICE_STATE_BEAN";

    /**
     * Properties of entity SaveDeviceStateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is the only property whose fourth argument (primary key) is true, and it maps to the
         * "_id" column. Each property's first argument is its ordinal, which equals its cursor
         * column offset and is one less than its bind index; for example, Devpm10 has ordinal 13,
         * is bound at index 14 and is read at offset + 13.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Uname = new Property(1, String.class, "uname", false, "UNAME");
        public final static Property Devlocation = new Property(2, String.class, "devlocation", false, "DEVLOCATION");
        public final static Property Devcode = new Property(3, String.class, "devcode", false, "DEVCODE");
        public final static Property Devcodeindex = new Property(4, String.class, "devcodeindex", false, "DEVCODEINDEX");
        public final static Property Devpointxy = new Property(5, String.class, "devpointxy", false, "DEVPOINTXY");
        public final static Property Devtype = new Property(6, String.class, "devtype", false, "DEVTYPE");
        public final static Property Devindex = new Property(7, String.class, "devindex", false, "DEVINDEX");
        public final static Property Winddirectionname = new Property(8, String.class, "winddirectionname", false, "WINDDIRECTIONNAME");
        public final static Property Windlevel = new Property(9, String.class, "windlevel", false, "WINDLEVEL");
        public final static Property Devspeed = new Property(10, String.class, "devspeed", false, "DEVSPEED");
        public final static Property Devstatus = new Property(11, String.class, "devstatus", false, "DEVSTATUS");
        public final static Property Devpm2 = new Property(12, String.class, "devpm2", false, "DEVPM2");
        public final static Property Devpm10 = new Property(13, String.class, "devpm10", false, "DEVPM10");
        public final static Property Devtvoc = new Property(14, String.class, "devtvoc", false, "DEVTVOC");
        public final static Property Devno2 = new Property(15, String.class, "devno2", false, "DEVNO2");
        public final static Property Devso2 = new Property(16, String.class, "devso2", false, "DEVSO2");
        public final static Property Devo3 = new Property(17, String.class, "devo3", false, "DEVO3");
        public final static Property Devtypename = new Property(18, String.class, "devtypename", false, "DEVTYPENAME");
        public final static Property Devcfm = new Property(19, String.class, "devcfm", false, "DEVCFM");
        public final static Property Stopreason = new Property(20, String.class, "stopreason", false, "STOPREASON");
        /**
         * The checked flag is a primitive boolean, so unlike the String properties it never holds
         * null; it is written as 1 or 0 and read back as true for any nonzero value.
         */
        public final static Property IsChecked = new Property(21, boolean.class, "isChecked", false, "IS_CHECKED");
    }


    public SaveDeviceStateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaveDeviceStateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite generate the id when parameter 1 is left
        // unbound. IS_CHECKED is NOT NULL, which bindValues satisfies by always binding parameter
        // 22.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_DEVICE_STATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"UNAME\" TEXT," + // 1: uname
                "\"DEVLOCATION\" TEXT," + // 2: devlocation
                "\"DEVCODE\" TEXT," + // 3: devcode
                "\"DEVCODEINDEX\" TEXT," + // 4: devcodeindex
                "\"DEVPOINTXY\" TEXT," + // 5: devpointxy
                "\"DEVTYPE\" TEXT," + // 6: devtype
                "\"DEVINDEX\" TEXT," + // 7: devindex
                "\"WINDDIRECTIONNAME\" TEXT," + // 8: winddirectionname
                "\"WINDLEVEL\" TEXT," + // 9: windlevel
                "\"DEVSPEED\" TEXT," + // 10: devspeed
                "\"DEVSTATUS\" TEXT," + // 11: devstatus
                "\"DEVPM2\" TEXT," + // 12: devpm2
                "\"DEVPM10\" TEXT," + // 13: devpm10
                "\"DEVTVOC\" TEXT," + // 14: devtvoc
                "\"DEVNO2\" TEXT," + // 15: devno2
                "\"DEVSO2\" TEXT," + // 16: devso2
                "\"DEVO3\" TEXT," + // 17: devo3
                "\"DEVTYPENAME\" TEXT," + // 18: devtypename
                "\"DEVCFM\" TEXT," + // 19: devcfm
                "\"STOPREASON\" TEXT," + // 20: stopreason
                "\"IS_CHECKED\" INTEGER NOT NULL );"); // 21: isChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_DEVICE_STATE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. The two bindValues overloads differ only in statement type and must bind the same
     * values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveDeviceStateBean entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is stored as NULL rather than keeping a value bound for a previous entity.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 NULL, so on insert SQLite assigns the next id; a non-null
        // ID is written exactly as given.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String uname = entity.getUname();
        if (uname != null) {
            stmt.bindString(2, uname);
        }
 
        String devlocation = entity.getDevlocation();
        if (devlocation != null) {
            stmt.bindString(3, devlocation);
        }
 
        String devcode = entity.getDevcode();
        if (devcode != null) {
            stmt.bindString(4, devcode);
        }
 
        String devcodeindex = entity.getDevcodeindex();
        if (devcodeindex != null) {
            stmt.bindString(5, devcodeindex);
        }
 
        String devpointxy = entity.getDevpointxy();
        if (devpointxy != null) {
            stmt.bindString(6, devpointxy);
        }
 
        String devtype = entity.getDevtype();
        if (devtype != null) {
            stmt.bindString(7, devtype);
        }
 
        String devindex = entity.getDevindex();
        if (devindex != null) {
            stmt.bindString(8, devindex);
        }
 
        String winddirectionname = entity.getWinddirectionname();
        if (winddirectionname != null) {
            stmt.bindString(9, winddirectionname);
        }
 
        String windlevel = entity.getWindlevel();
        if (windlevel != null) {
            stmt.bindString(10, windlevel);
        }
 
        String devspeed = entity.getDevspeed();
        if (devspeed != null) {
            stmt.bindString(11, devspeed);
        }
 
        String devstatus = entity.getDevstatus();
        if (devstatus != null) {
            stmt.bindString(12, devstatus);
        }
 
        String devpm2 = entity.getDevpm2();
        if (devpm2 != null) {
            stmt.bindString(13, devpm2);
        }
 
        String devpm10 = entity.getDevpm10();
        if (devpm10 != null) {
            stmt.bindString(14, devpm10);
        }
 
        String devtvoc = entity.getDevtvoc();
        if (devtvoc != null) {
            stmt.bindString(15, devtvoc);
        }
 
        String devno2 = entity.getDevno2();
        if (devno2 != null) {
            stmt.bindString(16, devno2);
        }
 
        String devso2 = entity.getDevso2();
        if (devso2 != null) {
            stmt.bindString(17, devso2);
        }
 
        String devo3 = entity.getDevo3();
        if (devo3 != null) {
            stmt.bindString(18, devo3);
        }
 
        String devtypename = entity.getDevtypename();
        if (devtypename != null) {
            stmt.bindString(19, devtypename);
        }
 
        String devcfm = entity.getDevcfm();
        if (devcfm != null) {
            stmt.bindString(20, devcfm);
        }
 
        String stopreason = entity.getStopreason();
        if (stopreason != null) {
            stmt.bindString(21, stopreason);
        }
        // The flag is bound unconditionally because the column is NOT NULL; for example, a checked
        // bean binds 1L at index 22 and an unchecked one binds 0L.
        stmt.bindLong(22, entity.getIsChecked() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement; any
     * change to one overload has to be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveDeviceStateBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String uname = entity.getUname();
        if (uname != null) {
            stmt.bindString(2, uname);
        }
 
        String devlocation = entity.getDevlocation();
        if (devlocation != null) {
            stmt.bindString(3, devlocation);
        }
 
        String devcode = entity.getDevcode();
        if (devcode != null) {
            stmt.bindString(4, devcode);
        }
 
        String devcodeindex = entity.getDevcodeindex();
        if (devcodeindex != null) {
            stmt.bindString(5, devcodeindex);
        }
 
        String devpointxy = entity.getDevpointxy();
        if (devpointxy != null) {
            stmt.bindString(6, devpointxy);
        }
 
        String devtype = entity.getDevtype();
        if (devtype != null) {
            stmt.bindString(7, devtype);
        }
 
        String devindex = entity.getDevindex();
        if (devindex != null) {
            stmt.bindString(8, devindex);
        }
 
        String winddirectionname = entity.getWinddirectionname();
        if (winddirectionname != null) {
            stmt.bindString(9, winddirectionname);
        }
 
        String windlevel = entity.getWindlevel();
        if (windlevel != null) {
            stmt.bindString(10, windlevel);
        }
 
        String devspeed = entity.getDevspeed();
        if (devspeed != null) {
            stmt.bindString(11, devspeed);
        }
 
        String devstatus = entity.getDevstatus();
        if (devstatus != null) {
            stmt.bindString(12, devstatus);
        }
 
        String devpm2 = entity.getDevpm2();
        if (devpm2 != null) {
            stmt.bindString(13, devpm2);
        }
 
        String devpm10 = entity.getDevpm10();
        if (devpm10 != null) {
            stmt.bindString(14, devpm10);
        }
 
        String devtvoc = entity.getDevtvoc();
        if (devtvoc != null) {
            stmt.bindString(15, devtvoc);
        }
 
        String devno2 = entity.getDevno2();
        if (devno2 != null) {
            stmt.bindString(16, devno2);
        }
 
        String devso2 = entity.getDevso2();
        if (devso2 != null) {
            stmt.bindString(17, devso2);
        }
 
        String devo3 = entity.getDevo3();
        if (devo3 != null) {
            stmt.bindString(18, devo3);
        }
 
        String devtypename = entity.getDevtypename();
        if (devtypename != null) {
            stmt.bindString(19, devtypename);
        }
 
        String devcfm = entity.getDevcfm();
        if (devcfm != null) {
            stmt.bindString(20, devcfm);
        }
 
        String stopreason = entity.getStopreason();
        if (stopreason != null) {
            stmt.bindString(21, stopreason);
        }
        stmt.bindLong(22, entity.getIsChecked() ? 1L: 0L);
    }

    /**
     * Reads only the primary key from the first column at the given offset, checking isNull first
     * so that a NULL _id yields null instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaveDeviceStateBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean with the all-arguments constructor, whose parameter order must match
        // the column order. Offset lets the entity's columns start partway along a wider cursor;
        // for example, with offset 3 the uname value is read from cursor index 4. The last
        // argument turns the stored 0 or 1 into the flag without a null check, because that column
        // cannot hold NULL.
        SaveDeviceStateBean entity = new SaveDeviceStateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devlocation
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devcode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devcodeindex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // devpointxy
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // devtype
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // devindex
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // winddirectionname
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // windlevel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // devspeed
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // devstatus
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // devpm2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // devpm10
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // devtvoc
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // devno2
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // devso2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // devo3
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // devtypename
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // devcfm
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // stopreason
            cursor.getShort(offset + 21) != 0 // isChecked
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaveDeviceStateBean entity, int offset) {
        // Overwrites every field of an existing bean from the current row instead of allocating a
        // new one. A NULL column sets its field to null, so no stale value from the bean's
        // previous state survives.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevlocation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevcodeindex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDevpointxy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDevtype(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevindex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWinddirectionname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWindlevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDevspeed(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDevstatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDevpm2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDevpm10(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDevtvoc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDevno2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDevso2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDevo3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDevtypename(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDevcfm(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStopreason(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // No isNull check is needed because IS_CHECKED is declared NOT NULL, and any nonzero
        // stored value reads as true.
        entity.setIsChecked(cursor.getShort(offset + 21) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaveDeviceStateBean entity, long rowId) {
        // Copies the row id that SQLite assigned on insert into the bean, so after an insert with
        // a null ID the caller's object carries its new key; for example, a rowId of 7 makes
        // getID() return 7.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaveDeviceStateBean entity) {
        // Returns null for a null entity. Otherwise the key is whatever ID the bean holds, which
        // is also null before the bean has been inserted.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaveDeviceStateBean entity) {
        // True only once the bean has an ID, either set by the caller or copied back by
        // updateKeyAfterInsert. Unlike getKey, this method dereferences the entity directly, so
        // the entity must not be null.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares to AbstractDao that these entities may be updated in place; the _id key
        // identifies the row to change.
        return true;
    }
    
}
