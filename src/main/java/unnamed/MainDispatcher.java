package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatcher extends Coroutine {
    /**
     * Only the main instance and its immediate variant get a dispatcher name. Any other instance
     * prints as its simple class name plus an identity hash.
     */
    @Override
    public String toString() {
        MainDispatcher main;
        String name;
        DefaultDispatcher dispatcher = Dispatchers.Default;
        main = MainDispatcher2.instance;
        if (this == main) {
            name = "Dispatchers.Main";
        } else {
            MainDispatcher immediate = null;
            // A main dispatcher without an immediate variant throws UnsupportedOperationException
            // here, and that counts as no match.
            try {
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
    public Coroutine limitedParallelism(int i) {
        ArrayUtils.checkParallelism(i);
        return this;
    }
}
