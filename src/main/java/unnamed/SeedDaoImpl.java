/*
 * Inserts a batch of users through UserInsertionAdapter, wrapping the whole list in one Room
 * transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * SeedDao over the user table, in one transaction.
 */
public final class SeedDaoImpl implements SeedDao {
    private final RoomDatabase database;
    private final UserInsertionAdapter insertionAdapter;

    public SeedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserInsertionAdapter(database);
    }

    @Override
    public void insertAll(List<UserEntity> users) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls back every row of the list.
            insertionAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
