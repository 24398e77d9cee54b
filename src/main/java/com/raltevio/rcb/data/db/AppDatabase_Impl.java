/*
 * Concrete Room database that creates, opens and validates the user table and hands out a single
 * SeedDaoImpl. createOpenHelper builds a RoomOpenHelper whose delegate creates the tables and
 * drops them on destructive migration. On open it publishes the opened database to the base class
 * and runs the registered callbacks. The configuration's helper factory then wraps that delegate.
 * The three access methods give the anonymous delegate the base class's callback list and database
 * field. clearAllTables deletes every user off the main thread and then compacts the file.
 */
package com.raltevio.rcb.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SeedDao;
import unnamed.SeedDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The field is volatile so the unlocked check in userDao sees a fully constructed DAO.
     */
    public volatile SeedDaoImpl userDaoImpl;

    /**
     * All three accessors return the same mCallbacks list; the drop, create and open loops differ
     * only in which callback method they call.
     */
    public static List access$getDropCallbacks$p(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List access$getCreateCallbacks$p(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static void access$setDatabase(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        appDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static List access$getOpenCallbacks$p(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    @Override
    public final SeedDao userDao() {
        SeedDaoImpl userDao;
        // Fast path: once the DAO has been created, every call returns the cached instance without
        // taking the lock.
        if (this.userDaoImpl != null) {
            return this.userDaoImpl;
        }

        // The field is checked again under the lock, so concurrent first calls share one
        // SeedDaoImpl.
        synchronized (this) {
            if (this.userDaoImpl == null) {
                this.userDaoImpl = new SeedDaoImpl(this);
            }

            userDao = this.userDaoImpl;
        }

        return userDao;
    }

    @Override
    public final void clearAllTables() {
        // The main-thread check comes before any database work, so a call on the main thread fails
        // without touching data.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. setTransactionSuccessful is reached only if the
            // delete does not throw, so endTransaction rolls back a failed delete.
            super.beginTransaction();
            db.execSQL("DELETE FROM `user`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs only after endTransaction, outside the transaction, so the WAL
            // contents are written back to the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // With no shadow tables or views, only the user table is tracked for change notifications.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user");
    }

    @NonNull
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // Delegate version 1 matches the @Database version. The first string passed after the
        // delegate is the same identity hash that createAllTables writes into room_master_table.
        final RoomOpenHelper openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // id is a non-null TEXT primary key and name is non-null TEXT; IF NOT EXISTS makes
                // running this again harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one identity row, overwriting any earlier hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9ec35d9d1f3d1550682695d4fc8de7f')");
            }

            @Override
            public final void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // After the table is dropped, each registered callback gets onDestructiveMigration
                // with the same database.
                db.execSQL("DROP TABLE IF EXISTS `user`");
                List callbacks = AppDatabase_Impl.access$getDropCallbacks$p(AppDatabase_Impl.this);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>)callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(@NonNull SupportSQLiteDatabase db) {
                List callbacks = AppDatabase_Impl.access$getCreateCallbacks$p(AppDatabase_Impl.this);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>)callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The opened database is stored in the base class before any open callback runs,
                // so code reached from those callbacks can already use it.
                AppDatabase_Impl.access$setDatabase(AppDatabase_Impl.this, db);
                // Change tracking is set up on this connection before the open callbacks run.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = AppDatabase_Impl.access$getOpenCallbacks$p(AppDatabase_Impl.this);
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>)callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Expected columns: id has primary-key position 1 and name has 0, meaning it is
                // not part of the key. Both are non-null TEXT with no default.
                HashMap<String, TableInfo.Column> tableNames = new HashMap<>(2);
                tableNames.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                tableNames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeySet = new HashSet<>(0);
                HashSet<TableInfo.Index> indexSet = new HashSet<>(0);
                TableInfo leftTableInfo = new TableInfo("user", tableNames, foreignKeySet, indexSet);
                // The live schema of the user table is read back; any difference in columns,
                // foreign keys or indices fails validation, and the message shows both forms.
                TableInfo rightTableInfo = TableInfo.read(db, "user");
                if (!leftTableInfo.equals(rightTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(
                            false,
                            "user(com.raltevio.rcb.data.entity.UserEntity).\n Expected:\n" + leftTableInfo + "\n Found:\n" + rightTableInfo
                    );
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "f9ec35d9d1f3d1550682695d4fc8de7f", "b632039639b7fd4540a8ec99bf0a3439");
        Context context = databaseConfiguration.context;
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(openCallback).build();
        // The configuration's factory builds the SQLite helper under the configured name, with the
        // Room delegate as its callback.
        SupportSQLiteOpenHelper sqliteOpenHelper = databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
        return sqliteOpenHelper;
    }

    @NonNull
    @Override
    public final List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations; the only migration comes from AppDatabase's builder.
        return new ArrayList<Migration>();
    }

    @NonNull
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @NonNull
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // SeedDao is registered with an empty list of required type converters.
        final HashMap typeConvertersMap = new HashMap();
        typeConvertersMap.put(SeedDao.class, Collections.emptyList());
        return (Map<Class<?>, List<Class<?>>>)typeConvertersMap;
    }
}
