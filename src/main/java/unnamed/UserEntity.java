/*
 * An immutable user record stored by Room and keyed by its id. Equality, hashing and the text form
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the user table: a user's id and name.
 */
@StabilityInferred(parameters = 1)
@Entity(tableName = "user")
public final class UserEntity {
    /**
     * The id is the primary key, and it is stored in a column named "id" instead of under the
     * field name.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private final String userId;
    /**
     * name has no ColumnInfo, so its column takes the field name.
     */
    @NonNull
    private final String name;

    public UserEntity(@NonNull String userId, @NonNull String name) {
        this.userId = userId;
        this.name = name;
    }

    @NonNull
    public final String getUserId() {
        return this.userId;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserEntity)) {
            return false;
        }
        // Two users are equal only when both id and name match, so the same id with a different
        // name counts as a different user.
        return Intrinsics.areEqual(this.userId, ((UserEntity) o).userId) && Intrinsics.areEqual(this.name, ((UserEntity) o).name);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the userId hash plus the name hash, consistent with equals. It
        // relies on both fields being non-null and throws NullPointerException otherwise.
        return this.userId.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "UserEntity(userId=" + this.userId + ", name=" + this.name + ")";
    }
}
