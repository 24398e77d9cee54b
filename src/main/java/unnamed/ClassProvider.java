package unnamed;

/**
 * A reflection handle that exposes its backing Java class.
 */
public interface ClassProvider extends ReflectionBase {
    Class<?> getJavaClass();
}
