package unnamed;

public final class UnitValue {
    /**
     * Single shared instance that the lambdas return when they have no result.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
