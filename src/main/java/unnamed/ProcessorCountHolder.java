/*
 * Reads the JVM's available processor count once, at class initialization.
 */
package unnamed;

public final class ProcessorCountHolder {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
