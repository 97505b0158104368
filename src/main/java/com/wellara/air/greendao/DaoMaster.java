/*
 * Registers nine DAO classes under schema version 7. The constructor records a configuration for
 * each DAO class with the base class, and newSession passes that configuration map to a fresh
 * DaoSession. createAllTables and dropAllTables call each DAO's static table method in turn. The
 * nested open helpers call them when Android creates or upgrades the database file. A DAO added
 * here must also be wired into DaoSession, whose constructor looks up each configuration by class.
 */
package com.wellara.air.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The base class and the open helpers both receive this value; raising it sends an existing
     * database through onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        JianZhanDianBeanDao.createTable(db, ifNotExists);
        AnalysisAvageDataBeanDao.createTable(db, ifNotExists);
        ExpendMojiCountryAirDao.createTable(db, ifNotExists);
        NationDataBeanDao.createTable(db, ifNotExists);
        QiXiangBeanDao.createTable(db, ifNotExists);
        SaVeMojiHeBingBeanDao.createTable(db, ifNotExists);
        SaveDeviceHistoryBeanDao.createTable(db, ifNotExists);
        SaveDeviceStateBeanDao.createTable(db, ifNotExists);
        SaveMoJiDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        JianZhanDianBeanDao.dropTable(db, ifExists);
        AnalysisAvageDataBeanDao.dropTable(db, ifExists);
        ExpendMojiCountryAirDao.dropTable(db, ifExists);
        NationDataBeanDao.dropTable(db, ifExists);
        QiXiangBeanDao.dropTable(db, ifExists);
        SaVeMojiHeBingBeanDao.dropTable(db, ifExists);
        SaveDeviceHistoryBeanDao.dropTable(db, ifExists);
        SaveDeviceStateBeanDao.dropTable(db, ifExists);
        SaveMoJiDataDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database can create or upgrade the file at once; through
        // DevOpenHelper an older schema version loses all its rows here.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface so that both
        // constructors share one path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig keyed by DAO class in daoConfigMap; DaoSession
        // later fetches and clones these, so a class left out here makes its lookup there return
        // null.
        registerDaoClass(JianZhanDianBeanDao.class);
        registerDaoClass(AnalysisAvageDataBeanDao.class);
        registerDaoClass(ExpendMojiCountryAirDao.class);
        registerDaoClass(NationDataBeanDao.class);
        registerDaoClass(QiXiangBeanDao.class);
        registerDaoClass(SaVeMojiHeBingBeanDao.class);
        registerDaoClass(SaveDeviceHistoryBeanDao.class);
        registerDaoClass(SaveDeviceStateBeanDao.class);
        registerDaoClass(SaveMoJiDataDao.class);
    }
    
    public DaoSession newSession() {
        // The default session gives each entity type an identity scope of type Session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // This runs for a new database and again in DevOpenHelper after every table is
            // dropped, so the tables are absent in both cases and false is passed.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so that a table missing from the old schema does not stop the
            // upgrade, then recreates every table empty, discarding all stored rows.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
