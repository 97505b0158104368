/*
 * Stores ExpendMojiCountryAir objects in a three-column table with no primary key, in which every
 * column is nullable TEXT. MojiCountryAirConvert turns the list field into one string before it is
 * bound and turns the stored string back into a list when a row is read. The other two fields are
 * stored as plain strings. The bind and read methods use the same column order as createTable and
 * the Properties ordinals.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.ExpendMojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAir;
import com.wellara.air.debug.bean.MojiCountryAirConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXPEND_MOJI_COUNTRY_AIR".
*/
public class ExpendMojiCountryAirDao extends AbstractDao<ExpendMojiCountryAir, Void> {

    public static final String TABLENAME = "EXPEND_MOJI_COUNTRY_AIR";

    /**
     * Properties of entity ExpendMojiCountryAir.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared as String although the entity field is a list, because the column holds the
         * converter's string form.
         */
        public final static Property MojiCountryAir = new Property(0, String.class, "mojiCountryAir", false, "MOJI_COUNTRY_AIR");
        public final static Property StationName = new Property(1, String.class, "stationName", false, "STATION_NAME");
        public final static Property TypeName = new Property(2, String.class, "typeName", false, "TYPE_NAME");
    }

    /**
     * A single converter per DAO instance serves both bindValues variants and both readEntity
     * methods.
     */
    private final MojiCountryAirConvert mojiCountryAirConverter = new MojiCountryAirConvert();

    public ExpendMojiCountryAirDao(DaoConfig config) {
        super(config);
    }
    
    public ExpendMojiCountryAirDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are nullable, so a row may hold NULL in any of them.
        db.execSQL("CREATE TABLE " + constraint + "\"EXPEND_MOJI_COUNTRY_AIR\" (" + //
                "\"MOJI_COUNTRY_AIR\" TEXT," + // 0: mojiCountryAir
                "\"STATION_NAME\" TEXT," + // 1: stationName
                "\"TYPE_NAME\" TEXT);"); // 2: typeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPEND_MOJI_COUNTRY_AIR\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpendMojiCountryAir entity) {
        // Clearing first resets all three parameters to NULL, so a field skipped below does not
        // keep a value bound for an earlier entity.
        stmt.clearBindings();
 
        List<MojiCountryAir> mojiCountryAir = entity.getMojiCountryAir();
        // The converter runs only for a non-null list; for example a null list, stationName "A"
        // and a null typeName bind index 2 alone.
        if (mojiCountryAir != null) {
            stmt.bindString(1, mojiCountryAirConverter.convertToDatabaseValue(mojiCountryAir));
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(2, stationName);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(3, typeName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpendMojiCountryAir entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement; the two must stay
        // in step.
        stmt.clearBindings();
 
        List<MojiCountryAir> mojiCountryAir = entity.getMojiCountryAir();
        if (mojiCountryAir != null) {
            stmt.bindString(1, mojiCountryAirConverter.convertToDatabaseValue(mojiCountryAir));
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(2, stationName);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(3, typeName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no primary key there is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ExpendMojiCountryAir readEntity(Cursor cursor, int offset) {
        // A NULL cell in the first column yields a null list without calling the converter;
        // otherwise the stored string is handed to convertToEntityProperty. Offsets 0 to 2 follow
        // the table's column order.
        ExpendMojiCountryAir entity = new ExpendMojiCountryAir( //
            cursor.isNull(offset + 0) ? null : mojiCountryAirConverter.convertToEntityProperty(cursor.getString(offset + 0)), // mojiCountryAir
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stationName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // typeName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpendMojiCountryAir entity, int offset) {
        // Refills an existing instance in place, with the same null checks and converter use as
        // the constructor path above.
        entity.setMojiCountryAir(cursor.isNull(offset + 0) ? null : mojiCountryAirConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setStationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ExpendMojiCountryAir entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ExpendMojiCountryAir entity) {
        // The entity has no key property, so getKey returns null and hasKey returns false for
        // every entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ExpendMojiCountryAir entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
