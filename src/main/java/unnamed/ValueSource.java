package unnamed;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KDeclarationContainer;

/**
 * Marker type combining KDeclarationContainer and KAnnotatedElement, as KClass does. It declares
 * no members of its own.
 */
public interface ValueSource<T> extends KDeclarationContainer, KAnnotatedElement {}
