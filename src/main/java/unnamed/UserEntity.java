package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Entity;

/**
 * Room entity for the user table. equals treats any two UserEntity instances as equal, and
 * toString returns a fixed string.
 */
@StabilityInferred(parameters = 1)
@Entity(tableName = "user")
public final class UserEntity {
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserEntity)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "UserEntity(userId=null, name=null)";
    }
}
