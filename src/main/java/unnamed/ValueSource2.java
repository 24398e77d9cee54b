package unnamed;

public interface ValueSource2<T> extends SuspendValueSource<T> {
    /**
     * Current value, read without suspending.
     */
    T getValue();
}
