/*
 * Room database for the user table, with one process-wide instance built lazily by
 * DatabaseProvider.getInstance. The first build registers SeedDatabaseCallback, which seeds the
 * database when its file is first created. It also adds MIGRATION_1_2 and falls back to
 * destructive migration for any version step that has no migration.
 */
package com.raltevio.rcb.data.db;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.CoroutineHelpers;
import unnamed.SeedDao;
import unnamed.UserEntity;

@Database(entities={UserEntity.class}, version=1, exportSchema=false)
@TypeConverters({CoroutineHelpers.class})
@StabilityInferred(parameters = 1)
public abstract class AppDatabase extends RoomDatabase {
    // This migration from 1 to 2 changes no schema, while the database itself is declared at
    // version 1.
    public static final Migration MIGRATION_1_2;
    // The field is volatile so the unlocked first read in getInstance sees a fully published
    // instance.
    public static volatile AppDatabase INSTANCE;
    public static final DatabaseProvider provider;

    static {
        provider = new DatabaseProvider();
        MIGRATION_1_2 = new Migration(1, 2) {
            // No schema changes between version 1 and 2.
            @Override
            public final void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
            }
        };
    }

    public abstract SeedDao userDao();

    public static final class DatabaseProvider {
        public final AppDatabase getInstance(Context context) {
            AppDatabase instance = AppDatabase.INSTANCE;
            // Double-checked locking: the second read inside the lock stops two threads that both
            // saw null from each building a database.
            if (instance == null) {
                synchronized (this) {
                    instance = AppDatabase.INSTANCE;
                    if (instance == null) {
                        // Only the first caller's context is used to build the database and its
                        // seed callback; contexts passed on later calls are ignored.
                        instance = AppDatabase.INSTANCE = Room.databaseBuilder(context, AppDatabase.class, "rcb-db").addCallback(new SeedDatabaseCallback(context)).addMigrations(AppDatabase.MIGRATION_1_2).fallbackToDestructiveMigration().build();
                    }
                }
            }
            return instance;
        }
    }
}
