package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;

import java.util.List;

/**
 * Writes the seed users into the user table.
 */
@Dao
public interface SeedDao {
    @Insert
    void insertAll(List<UserEntity> users);
}
