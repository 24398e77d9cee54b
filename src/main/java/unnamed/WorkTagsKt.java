/*
 * Inserts one WorkTag row per tag for a work id through the DAO. addTags forwards to insertTags,
 * and an empty set inserts nothing.
 */
package unnamed;

import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao;

import java.util.Set;

public final class WorkTagsKt {

    public static void insertTags(WorkTagDao workTagDao, String id, Set<String> tags) {
        for (String tag : tags) {
            workTagDao.insert(new WorkTag(tag, id));
        }
    }

    public static void addTags(WorkTagDao workTagDao, String id, Set<String> tags) {
        insertTags(workTagDao, id, tags);
    }
}
