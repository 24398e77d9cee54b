/*
 * Background job that replaces all stored match keys with the given list, then records today's
 * date in a private preferences file.
 */
package unnamed;

import android.content.Context;

import com.ixtetro.remote.entity.MatchKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MatchKeySaveTask implements Runnable {
    public final List list;

    @Override // java.lang.Runnable
    public final void run() {
        // A null or empty list does nothing, so the stored keys are left untouched.
        if (this.list != null && list.size() != 0) {
            try {
                // A failed delete is swallowed and the save still runs.
                DbAccess.db.deleteAll(MatchKey.class);
            } catch (Exception e) {
            }
            try {
                DbAccess.db.saveAll(list);
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The date is written in the yyyy-MM-dd format, and only if saveAll didn't throw;
                // commit writes synchronously on this worker thread.
                DbAccess.context.getSharedPreferences("match_key_update_date", Context.MODE_PRIVATE).edit().putString("lastUpDateDate", format.format(date)).commit();
            } catch (Exception e2) {
            }
        }
    }

    public MatchKeySaveTask(List list) {
        this.list = list;
    }
}
