/*
 * Holds a default index of zero; every instance compares equal to every other.
 */
package unnamed;

public final class IndexConstants implements Comparable<IndexConstants> {
    public static final int DEFAULT_INDEX = 0;

    static {
    }

    @Override
    public int compareTo(IndexConstants other) {
        return 0;
    }
}
