/*
 * Maps SaveMoJiData objects to a four-column SQLite table of nullable text fields through
 * greenDAO's AbstractDao. Void is the key type because the table declares no primary key. Both
 * bindValues overloads write the fields in column order, and both readEntity overloads read them
 * back at the same offsets. Every key method returns null or false, and since nothing identifies a
 * row, inserting the same values twice stores two rows.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.SaveMoJiData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_MO_JI_DATA".
 */
public class SaveMoJiDataDao extends AbstractDao<SaveMoJiData, Void> {

    public static final String TABLENAME = "SAVE_MO_JI_DATA";

    /**
     * Properties of entity SaveMoJiData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * None of the four properties is marked as primary key. Ordinals 0 to 3 match the column
         * order, the bind indexes 1 to 4 and the cursor offsets offset + 0 to offset + 3.
         */
        public final static Property DateString = new Property(0, String.class, "dateString", false, "DATE_STRING");
        public final static Property Place = new Property(1, String.class, "place", false, "PLACE");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property VlueType = new Property(3, String.class, "vlueType", false, "VLUE_TYPE");
    }


    public SaveMoJiDataDao(DaoConfig config) {
        super(config);
    }
    
    public SaveMoJiDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no _id or other key column and no NOT NULL constraint, so every column
        // accepts NULL and duplicate rows are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_MO_JI_DATA\" (" + //
                "\"DATE_STRING\" TEXT," + // 0: dateString
                "\"PLACE\" TEXT," + // 1: place
                "\"VALUE\" TEXT," + // 2: value
                "\"VLUE_TYPE\" TEXT);"); // 3: vlueType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_MO_JI_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveMoJiData entity) {
        // Clearing resets all four parameters to NULL, so a field skipped below because it is null
        // is stored as NULL instead of reusing the previous entity's value.
        stmt.clearBindings();
 
        String dateString = entity.getDateString();
        if (dateString != null) {
            stmt.bindString(1, dateString);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(2, place);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        String vlueType = entity.getVlueType();
        if (vlueType != null) {
            stmt.bindString(4, vlueType);
        }
    }

    /**
     * Identical to the DatabaseStatement overload but for a plain Android SQLiteStatement; the
     * indexes in both overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveMoJiData entity) {
        stmt.clearBindings();
 
        String dateString = entity.getDateString();
        if (dateString != null) {
            stmt.bindString(1, dateString);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(2, place);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        String vlueType = entity.getVlueType();
        if (vlueType != null) {
            stmt.bindString(4, vlueType);
        }
    }

    /**
     * There is no key column to read, so the key is always null, whatever the offset.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public SaveMoJiData readEntity(Cursor cursor, int offset) {
        // Builds the bean from four consecutive text columns starting at offset, mapping SQL NULL
        // to a null String; for example, with offset 2 the place value comes from cursor index 3.
        SaveMoJiData entity = new SaveMoJiData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dateString
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // place
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // vlueType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SaveMoJiData entity, int offset) {
        entity.setDateString(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPlace(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVlueType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The row id that SQLite returns for an insert is discarded, because the bean has no field to
     * hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SaveMoJiData entity, long rowId) {
        // Entity has no primary key
        return null;
    }
    
    /**
     * Always null, even for a stored entity, because the bean has no identifying field.
     */
    @Override
    public Void getKey(SaveMoJiData entity) {
        return null;
    }

    /**
     * Always false, so no instance of this entity is treated as having a stored key.
     */
    @Override    
    public boolean hasKey(SaveMoJiData entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
