package unnamed;

/**
 * Exposes the function object that implementations delegate to.
 */
public interface FunctionDelegateProvider {
    GenericFunction<?> getFunctionDelegate();
}
