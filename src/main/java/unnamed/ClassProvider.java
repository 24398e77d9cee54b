/*
 * Exposes the Java class behind a Kotlin declaration container; ReflectiveProperty casts its
 * receiver to it.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface ClassProvider extends KDeclarationContainer {
    Class<?> getJavaClass();
}
