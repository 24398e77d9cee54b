/*
 * Room update adapter for user rows: it supplies an UPDATE statement and binds a user's id and
 * name into it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public UserUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
        // Any entity that isn't a UserEntity fails this cast.
        UserEntity user = (UserEntity) entity;
        // Placeholders are 1-based: 1 is the new id, 2 the name and 3 the WHERE id. The same user
        // id fills 1 and 3, so the row is matched by its current id and that id is left unchanged.
        statement.bindString(1, user.getUserId());
        statement.bindString(2, user.getName());
        statement.bindString(3, user.getUserId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "UPDATE `user` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }
}
