package unnamed;

import androidx.room.QueryInterceptorDatabase;

/**
 * One Runnable type for several database tasks. $i picks which static QueryInterceptorDatabase
 * method runs.
 */
public final class QueryInterceptorRunnable implements Runnable {
    public final int $i;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorRunnable(final QueryInterceptorDatabase database, final int $i) {
        this.$i = $i;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (this.$i) {
            case 0: {
                QueryInterceptorDatabase.l(this.database);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.h(this.database);
                return;
            }
            case 2: {
                QueryInterceptorDatabase.e(this.database);
                return;
            }
            case 3: {
                QueryInterceptorDatabase.c(this.database);
                return;
            }
            case 4: {
                QueryInterceptorDatabase.g(this.database);
                return;
            }
            // Any $i outside 0 to 4 lands here, including negative values.
            default: {
                QueryInterceptorDatabase.b(this.database);
                return;
            }
        }
    }
}
