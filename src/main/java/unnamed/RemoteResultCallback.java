package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Hands a status (0 for success) and a result to the function it wraps; kind tells which request
 * the result answers (0 a download, 1 a search, 2 a match).
 */
public final class RemoteResultCallback {
    public final Function2 function;
    public final int kind;

    public RemoteResultCallback(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    public final void onResult(int status, Object result) {
        this.function.invoke(status, result);
    }
}
