/*
 * Main-dispatcher base that names itself in toString and answers limitedParallelism with itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class MainDispatcher extends MainCoroutineDispatcher {
    @Override
    public String toString() {
        String name;
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if (this == main) {
            name = "Dispatchers.Main";
        } else {
            MainCoroutineDispatcher immediate = null;
            try {
                // getImmediate may be unsupported; swallowing the exception lets toString still
                // fall back to the class-name form.
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException ignored) {
            }
            name = this == immediate ? "Dispatchers.Main.immediate" : null;
        }
        if (name == null) {
            return getClass().getSimpleName() + '@' + ThemeUtils.identityHexString(this);
        }
        return name;
    }

    public abstract MainDispatcher getImmediate();

    @Override
    public CoroutineDispatcher limitedParallelism(int i, String name) {
        // Rejects an invalid count through checkParallelism, then returns this dispatcher
        // unchanged, ignoring both the count and the name.
        LimitedDispatcherKt.checkParallelism(i);
        return this;
    }
}
