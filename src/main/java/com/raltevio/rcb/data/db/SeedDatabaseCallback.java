/*
 * Room callback that enqueues a one-time SeedDatabaseWorker through WorkManager when the database
 * file is first created. The worker's input has the key USER_DATA_FILENAME set to "user.json". The
 * work runs after onCreate returns, so queries made right after creation may still see an empty
 * user table.
 */
package com.raltevio.rcb.data.db;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.raltevio.rcb.worker.SeedDatabaseWorker;

import unnamed.Pair;

public final class SeedDatabaseCallback extends RoomDatabase.Callback {
    public final Context appContext;

    public SeedDatabaseCallback(Context context) {
        super();
        this.appContext = context;
    }

    // Seeds a freshly created database in the background from the bundled user data file.
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onCreate(db);
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> request = new OneTimeWorkRequest.Builder(SeedDatabaseWorker.class);
        // Each pair in this array is copied into the worker's input Data by the loop below, so
        // adding a pair adds an input key.
        Pair[] pairs = new Pair[]{new Pair<>("USER_DATA_FILENAME", "user.json")};
        Data.Builder dataBuilder = new Data.Builder();
        for (Pair pair : pairs) {
            dataBuilder.put((String) pair.first, pair.second);
        }
        Data data = dataBuilder.build();
        OneTimeWorkRequest seedWorkRequest = request.setInputData(data).build();
        // WorkManager is obtained from the context given at construction; enqueue returns without
        // waiting for the seed to finish.
        WorkManager.getInstance(appContext).enqueue(seedWorkRequest);
    }
}
