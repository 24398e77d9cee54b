package unnamed;

import kotlin.Function;

/**
 * Exposes the function object that implementations delegate to.
 */
public interface FunctionDelegateProvider {
    Function<?> getFunctionDelegate();
}
