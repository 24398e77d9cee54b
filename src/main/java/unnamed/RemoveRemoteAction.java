/*
 * Delete handler for one remote in a list, given a row index and a Remote. The captured flag
 * decides between deleting at once and asking for confirmation. Deleting at once removes the
 * remote, its key rows and each key's infrared rows from the database. It then drops the entry at
 * the captured view index from the visible list state. Otherwise it stores the passed index in the
 * selected-index state and sets the confirmation flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

public final class RemoveRemoteAction extends Lambda implements Function2 {

    public final MutableState<Boolean> $showConfirmDeleteAllState;
    public final boolean $showDeleteAll;
    public final int $viewIndex;
    public final MutableState<List<RemoteEntity>> $visibleRemotesState;
    public final MutableIntState $selectedIndexState;

    public RemoveRemoteAction(boolean z, MutableState<List<RemoteEntity>> mutableState, int i2, MutableIntState mutableIntState, MutableState<Boolean> mutableState2) {
        super(2);
        this.$showDeleteAll = z;
        this.$visibleRemotesState = mutableState;
        this.$viewIndex = i2;
        this.$selectedIndexState = mutableIntState;
        this.$showConfirmDeleteAllState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = ((Number) obj).intValue();
        Remote entity = (Remote) obj2;
        Intrinsics.checkNotNullParameter(entity, "entity");
        if (this.$showDeleteAll) {
            // The returned instance is not used; the database calls below go through DbAccess
            // directly.
            RemoteRepository.holder.getInstance();
            try {
                // Each step has its own catch, so a failure for one key's infrared rows does not
                // stop the rest. A failure in the remote delete itself skips the remaining
                // deletes, but the list below is still updated.
                DbAccess.db.delete(entity);
                String id = entity.getId();
                try {
                    DbAccess.db.deleteAll(DbAccess.findKeysByRemoteId(id));
                } catch (Exception unused) {
                }
                List<Key> keys = entity.getKeys();
                // When getKeys returns null, the infrared step is skipped.
                if (keys != null) {
                    for (Key key : keys) {
                        long id2 = key.getId();
                        try {
                            DbAccess.db.deleteAll(DbAccess.findInfraredsByKeyId(id2));
                        } catch (Exception unused2) {
                        }
                    }
                }
            } catch (Exception unused3) {
            }
            MutableState<List<RemoteEntity>> mutableState = this.$visibleRemotesState;
            // A new list is written back rather than editing the current one in place. remove(int)
            // drops by position and uses the captured view index, not the passed index: with five
            // remotes and a view index of 2, four remain.
            List updatedRemotes = CollectionsKt.toMutableList(mutableState.getValue());
            updatedRemotes.remove(this.$viewIndex);
            mutableState.setValue(updatedRemotes);
        } else {
            // Nothing is deleted on this path; only the index and the confirmation flag change.
            this.$selectedIndexState.setIntValue(i2);
            this.$showConfirmDeleteAllState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
