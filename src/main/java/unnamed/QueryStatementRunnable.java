package unnamed;

import androidx.room.QueryInterceptorStatement;

/**
 * Runs one static operation of the statement chosen by opcode. Values 0 to 3 pick distinct ones,
 * and any other value takes the default branch.
 */
public final class QueryStatementRunnable implements Runnable {
    public final int opcode;
    public final QueryInterceptorStatement statement;

    /**
     * Argument order: statement first, opcode second.
     */
    public QueryStatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.opcode = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        switch (i) {
            case 0:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                break;
            case 1:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                break;
            case 2:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                break;
            case 3:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                break;
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                break;
        }
    }
}
