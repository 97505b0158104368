/*
 * Persists QiXiangBean records in a twelve-column SQLite table through greenDAO. Every column is
 * an int property stored as INTEGER NOT NULL, so binding and reading need no null checks. The
 * Properties ordinals fix the column order that createTable, both bindValues overloads and both
 * readEntity overloads share: ordinal n is bound at parameter n+1 and read at cursor offset+n. The
 * table has no primary key, so the key methods return null or false.
 */
package com.wellara.air.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellara.air.debug.bean.QiXiangBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QI_XIANG_BEAN".
 */
public class QiXiangBeanDao extends AbstractDao<QiXiangBean, Void> {

    public static final String TABLENAME = "QI_XIANG_BEAN";

    /**
     * Properties of entity QiXiangBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Year sits at ordinal 0 and Data3 at 11; queries built with these Property objects refer
         * to the column names given last, such as AIR_WENDU.
         */
        public final static Property Year = new Property(0, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(1, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(2, int.class, "day", false, "DAY");
        public final static Property Hour = new Property(3, int.class, "hour", false, "HOUR");
        public final static Property AirWendu = new Property(4, int.class, "airWendu", false, "AIR_WENDU");
        public final static Property FloorWendu = new Property(5, int.class, "floorWendu", false, "FLOOR_WENDU");
        public final static Property Qiya = new Property(6, int.class, "qiya", false, "QIYA");
        public final static Property Fengxiang = new Property(7, int.class, "fengxiang", false, "FENGXIANG");
        public final static Property Fengsu = new Property(8, int.class, "fengsu", false, "FENGSU");
        public final static Property Data1 = new Property(9, int.class, "data1", false, "DATA1");
        public final static Property Data2 = new Property(10, int.class, "data2", false, "DATA2");
        public final static Property Data3 = new Property(11, int.class, "data3", false, "DATA3");
    }


    public QiXiangBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QiXiangBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL suits the int fields, which can't hold null, and bindValues supplies all twelve
        // on every insert.
        db.execSQL("CREATE TABLE " + constraint + "\"QI_XIANG_BEAN\" (" + //
                "\"YEAR\" INTEGER NOT NULL ," + // 0: year
                "\"MONTH\" INTEGER NOT NULL ," + // 1: month
                "\"DAY\" INTEGER NOT NULL ," + // 2: day
                "\"HOUR\" INTEGER NOT NULL ," + // 3: hour
                "\"AIR_WENDU\" INTEGER NOT NULL ," + // 4: airWendu
                "\"FLOOR_WENDU\" INTEGER NOT NULL ," + // 5: floorWendu
                "\"QIYA\" INTEGER NOT NULL ," + // 6: qiya
                "\"FENGXIANG\" INTEGER NOT NULL ," + // 7: fengxiang
                "\"FENGSU\" INTEGER NOT NULL ," + // 8: fengsu
                "\"DATA1\" INTEGER NOT NULL ," + // 9: data1
                "\"DATA2\" INTEGER NOT NULL ," + // 10: data2
                "\"DATA3\" INTEGER NOT NULL );"); // 11: data3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; with false, SQLite rejects the
        // statement when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QI_XIANG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QiXiangBean entity) {
        // Every one of the twelve parameters is bound right after this, so each execution carries
        // only this entity's values.
        stmt.clearBindings();
        // Ints widen to long for bindLong; the parameter index is the ordinal plus one, so year
        // (ordinal 0) goes to 1 and data3 (ordinal 11) to 12.
        stmt.bindLong(1, entity.getYear());
        stmt.bindLong(2, entity.getMonth());
        stmt.bindLong(3, entity.getDay());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getAirWendu());
        stmt.bindLong(6, entity.getFloorWendu());
        stmt.bindLong(7, entity.getQiya());
        stmt.bindLong(8, entity.getFengxiang());
        stmt.bindLong(9, entity.getFengsu());
        stmt.bindLong(10, entity.getData1());
        stmt.bindLong(11, entity.getData2());
        stmt.bindLong(12, entity.getData3());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QiXiangBean entity) {
        // Mirrors the DatabaseStatement overload; a new column must be added to both at the same
        // index.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getYear());
        stmt.bindLong(2, entity.getMonth());
        stmt.bindLong(3, entity.getDay());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getAirWendu());
        stmt.bindLong(6, entity.getFloorWendu());
        stmt.bindLong(7, entity.getQiya());
        stmt.bindLong(8, entity.getFengxiang());
        stmt.bindLong(9, entity.getFengsu());
        stmt.bindLong(10, entity.getData1());
        stmt.bindLong(11, entity.getData2());
        stmt.bindLong(12, entity.getData3());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public QiXiangBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must stay in the order year, month, day, hour, airWendu,
        // floorWendu, qiya, fengxiang, fengsu, data1, data2, data3, matching offsets 0 to 11;
        // since all are int, swapping two would still compile and silently load one field into
        // another.
        QiXiangBean entity = new QiXiangBean( //
            cursor.getInt(offset + 0), // year
            cursor.getInt(offset + 1), // month
            cursor.getInt(offset + 2), // day
            cursor.getInt(offset + 3), // hour
            cursor.getInt(offset + 4), // airWendu
            cursor.getInt(offset + 5), // floorWendu
            cursor.getInt(offset + 6), // qiya
            cursor.getInt(offset + 7), // fengxiang
            cursor.getInt(offset + 8), // fengsu
            cursor.getInt(offset + 9), // data1
            cursor.getInt(offset + 10), // data2
            cursor.getInt(offset + 11) // data3
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QiXiangBean entity, int offset) {
        // Fills an existing entity from the same offsets, so a reused object takes on the row's
        // values without a new allocation.
        entity.setYear(cursor.getInt(offset + 0));
        entity.setMonth(cursor.getInt(offset + 1));
        entity.setDay(cursor.getInt(offset + 2));
        entity.setHour(cursor.getInt(offset + 3));
        entity.setAirWendu(cursor.getInt(offset + 4));
        entity.setFloorWendu(cursor.getInt(offset + 5));
        entity.setQiya(cursor.getInt(offset + 6));
        entity.setFengxiang(cursor.getInt(offset + 7));
        entity.setFengsu(cursor.getInt(offset + 8));
        entity.setData1(cursor.getInt(offset + 9));
        entity.setData2(cursor.getInt(offset + 10));
        entity.setData3(cursor.getInt(offset + 11));
     }
    
    /**
     * No key column exists, so the insert's row id is discarded and nothing is written back to the
     * entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(QiXiangBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QiXiangBean entity) {
        return null;
    }

    /**
     * Returning false reports that the entity carries no key; together with getKey returning null,
     * stored rows can't be matched to objects by key.
     */
    @Override    
    public boolean hasKey(QiXiangBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
