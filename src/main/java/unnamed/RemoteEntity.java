/*
 * Wraps a non-null Remote with a random long id taken when the entity is created. Equality and
 * hashing use both the Remote and that id, so two entities made from equal Remotes still differ
 * unless the id matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ixtetro.remote.entity.Remote;

import java.util.UUID;

@StabilityInferred(
		parameters = 0
)
public final class RemoteEntity {
	public final Remote remote;
	public final long uuid;

	public RemoteEntity(Remote remote) {
		// The id is the upper 64 bits of a fresh random UUID and is drawn before the null check
		// runs.
		long mostSignificantBits = UUID.randomUUID().getMostSignificantBits();
		Intrinsics.checkNotNullParameter(remote, "remote");
		this.remote = remote;
		this.uuid = mostSignificantBits;
	}

	public final Remote getRemote() {
		return this.remote;
	}

	@Override
	public final boolean equals(Object obj) {
		label32:
		{
			if (this != obj) {
				if (obj instanceof RemoteEntity) {
					RemoteEntity other = (RemoteEntity) obj;
					// Both the Remote and the id must match; equal Remotes alone are not enough.
					if (Intrinsics.areEqual(this.remote, other.remote) && this.uuid == other.uuid) {
						break label32;
					}
				}

				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int remoteHash = this.remote.hashCode();
		// Folds the 64-bit id into an int by XORing its high and low halves, then combines that
		// with the Remote hash using 31.
		return remoteHash * 31 + (int) (this.uuid ^ this.uuid >>> 32);
	}

	@Override
	public final String toString() {
		return "RemoteEntity(remote=" + this.remote + ", uuid=" + this.uuid + ")";
	}
}
