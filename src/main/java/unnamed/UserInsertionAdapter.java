/*
 * Room insertion adapter for UserEntity rows: createQuery supplies the INSERT statement, and bind
 * fills its placeholders from one entity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertionAdapter extends EntityInsertionAdapter<UserEntity> {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull UserEntity userEntity) {
        // Indices are 1-based and follow the column order in the query: 1 is `id` from getUserId,
        // 2 is `name`.
        supportSQLiteStatement.bindString(1, userEntity.getUserId());
        supportSQLiteStatement.bindString(2, userEntity.getName());
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "INSERT INTO `user` (`id`,`name`) VALUES (?,?)";
    }

    public UserInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
