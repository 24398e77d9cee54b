/*
 * Immutable, serializable pair of two possibly null values with value-based equality. It uses
 * null-aware comparison and hashing and has a "(first, second)" string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
	public final A first;
	public final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Pair)) {
			return false;
		}
		Pair other = (Pair) obj;
		if (!Intrinsics.areEqual(this.first, other.first)) {
			return false;
		}
		// Equal only when both components match, with null equal to null.
		return Intrinsics.areEqual(this.second, other.second);
	}

	@Override
	public final int hashCode() {
		A firstValue = this.first;
		int hash;
		if (firstValue != null) {
			hash = firstValue.hashCode();
		} else {
			hash = 0;
		}

		// A null component counts as 0; for example, hashes 1 and 2 give 1 * 31 + 2 = 33.
		int result = hash * 31;
		Object secondValue = this.second;
		if (secondValue != null) {
			hash = secondValue.hashCode();
		} else {
			hash = 0;
		}

		return result + hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('(');
		builder.append(this.first);
		builder.append(", ");
		builder.append(this.second);
		builder.append(')');
		return builder.toString();
	}
}
