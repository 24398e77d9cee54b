package unnamed;

public interface ArityFunction<R> extends ih<R> {
    /**
     * Number of parameters the function takes.
     */
    int getArity();
}
