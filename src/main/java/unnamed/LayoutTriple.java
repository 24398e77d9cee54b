package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextLayoutResult;

import java.io.Serializable;

/**
 * Immutable, serializable holder of three values with value-based equals, hashCode and string
 * form. The only constructor takes two Integers and a TextLayoutResult and stores them through
 * unchecked casts. Type arguments are therefore not checked here, and a mismatch only surfaces
 * where a field is used as its declared type.
 */
public final class LayoutTriple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public LayoutTriple(Integer first, Integer second, TextLayoutResult third) {
        this.first = (A)first;
        this.second = (B)second;
        this.third = (C)third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutTriple)) {
            return false;
        }
        LayoutTriple other  = (LayoutTriple) obj;
        Object other$first = other.first;

        // Each component is compared with Intrinsics.areEqual, which treats two nulls as equal.
        // The type arguments play no part.
        if (!Intrinsics.areEqual(this.first, other$first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i2 = 0;
        // Hashes combine as (h1 * 31 + h2) * 31 + h3, with 0 for null. For example, (1, 2, null)
        // gives (31 + 2) * 31 + 0 = 1023.
        int first_hash = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int second_hash = (first_hash + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i2 = c.hashCode();
        }
        return second_hash + i2;
    }

    @Override
    public final String toString() {
        // Components are printed by their own toString, with null as "null", giving for example
        // "(1, 2, null)".
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        sb.append(this.third);
        sb.append(')');
        return sb.toString();
    }
}
