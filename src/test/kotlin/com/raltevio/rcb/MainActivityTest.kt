/*
 * Starts MainActivity on a fresh install, with the manifest's start-up providers installed, and
 * checks that its first start writes exactly the users Owner and Guest, in id order, to the user
 * table. The rows are polled because they appear only after the activity's setup has returned.
 */
package com.raltevio.rcb

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.raltevio.rcb.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun firstStartSeedsTheUserTable() {
        // The host installs the manifest's providers, WorkManager's start-up among them.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val users = AppDatabase.provider.getInstance(ApplicationProvider.getApplicationContext())
        var names = emptyList<String>()
        // Up to 500 rounds with a 10 ms sleep each, about five seconds. Each round idles the main
        // looper and then rereads the table, stopping at the first non-empty read.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            users.openHelper.readableDatabase.query("SELECT name FROM user ORDER BY id").use { cursor ->
                names = generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
            }
            if (names.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(listOf("Owner", "Guest"), names)
    }
}
