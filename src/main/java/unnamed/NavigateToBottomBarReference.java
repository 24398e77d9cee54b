/*
 * A bound function reference to navigateToBottomBarRoute on one NavigationActions object. It
 * carries the receiver, owning class, name, JVM signature and flags that equals and hashCode
 * compare. References built from different NavigationActions objects are unequal even though they
 * name the same method.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

// Bound reference to NavigationActions.navigateToBottomBarRoute(String, String)
public class NavigateToBottomBarReference implements FunctionBase, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int arity;
    public final int flags;

    public NavigateToBottomBarReference(NavigationActions receiver) {
        this.receiver = receiver;
        owner = NavigationActions.class;
        name = "navigateToBottomBarRoute";
        signature = "navigateToBottomBarRoute(Ljava/lang/String;Ljava/lang/String;)V";
        isTopLevel = false;
        arity = 1;
        flags = 0;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToBottomBarReference)) {
            return false;
        }
        NavigateToBottomBarReference other = (NavigateToBottomBarReference) o;
        boolean otherIsTopLevel = other.isTopLevel;
        // Any single mismatch yields false, so result stays true only when all seven fields agree.
        // The receiver and owner are compared with the null-safe areEqual.
        return this.isTopLevel != otherIsTopLevel || arity != other.arity || flags != other.flags
                || !Intrinsics.areEqual(receiver, other.receiver) || !Intrinsics.areEqual(owner, other.owner)
                || !name.equals(other.name) || !signature.equals(other.signature)
                ? false : result;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        int i = (receiver != null ? receiver.hashCode() : 0) * 31;
        Class owner = this.owner;
        int i1 = (i + (owner != null ? owner.hashCode() : 0)) * 31;
        int i2 = (name.hashCode() + i1) * 31;
        // Folds each field in with the usual multiplier of 31. The boolean adds 1231 for true and
        // 1237 for false, as Boolean.hashCode does, and a null receiver or owner adds 0.
        return (((signature.hashCode() + i2) * 31 + (this.isTopLevel ? 1231 : 1237)) * 31 + arity) * 31 + flags;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
