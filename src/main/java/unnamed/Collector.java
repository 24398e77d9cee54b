package unnamed;

public interface Collector<T> {
    /**
     * Emits one value in suspend-call form: the continuation goes in and an Object comes out.
     */
    Object emit(final T p0, final Continuation<? super UnitValue> p1);
}
