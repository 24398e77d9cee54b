/*
 * Static helpers over a SemanticsModifier: fixed order values plus pass-throughs to Modifier's
 * query, fold and chaining methods.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifier;

public final class SemanticsModifierKt {
    /**
     * Always -1, whatever modifier is passed; the argument is never read.
     */
    public static int getFallbackOrder(SemanticsModifier semanticsModifier) {
        return -1;
    }

    /**
     * Delegates to getFallbackOrder, so it also returns -1.
     */
    public static int getOrder(SemanticsModifier semanticsModifier) {
        return getFallbackOrder(semanticsModifier);
    }

    /**
     * This helper and those below pass the arguments straight to the modifier's own Modifier methods.
     */
    public static boolean anySemantics(SemanticsModifier semanticsModifier, Function1 function1) {
        return semanticsModifier.any(function1);
    }

    public static boolean allSemantics(SemanticsModifier semanticsModifier, Function1 function1) {
        return semanticsModifier.all(function1);
    }

    /**
     * foldIn visits chain elements from outermost to innermost, starting from obj.
     */
    public static Object foldSemantics(SemanticsModifier semanticsModifier, Object obj, Function2 function2) {
        return semanticsModifier.foldIn(obj, function2);
    }

    /**
     * foldOut visits elements innermost first, the reverse of foldSemantics.
     */
    public static Object reduceSemantics(SemanticsModifier semanticsModifier, Object obj, Function2 function2) {
        return semanticsModifier.foldOut(obj, function2);
    }

    /**
     * The result applies this modifier first, then the given one.
     */
    public static Modifier mergeWith(SemanticsModifier semanticsModifier, Modifier modifier) {
        return semanticsModifier.then(modifier);
    }
}
