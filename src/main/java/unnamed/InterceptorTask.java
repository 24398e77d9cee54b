package unnamed;

import androidx.room.QueryInterceptorDatabase;

/**
 * Runnable that forwards one query string to a QueryInterceptorDatabase callback chosen by kind.
 */
public final class InterceptorTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String query;

    public InterceptorTask(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.query;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        // kind 0 runs k. Every other value runs i.
        switch (i) {
            case 0:
                QueryInterceptorDatabase.k(queryInterceptorDatabase, str);
                return;
            default:
                QueryInterceptorDatabase.i(queryInterceptorDatabase, str);
                return;
        }
    }
}
