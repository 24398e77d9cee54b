/*
 * A rename action that receives the new name entered for the captured remote. A blank name does
 * nothing. Otherwise the remote is renamed and saved through DbAccess, its entry in the displayed
 * list is replaced at the selected index, and editing is switched off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

public final class RenameRemoteAction extends Lambda implements Function1 {
    public final Remote $remote;
    public final MutableState<List<RemoteEntity>> $remotes;
    public final MutableIntState $selectedIndex;
    public final MutableState<Boolean> $editing;

    public RenameRemoteAction(final Remote $remote, final MutableState<List<RemoteEntity>> $remotes, final MutableIntState $selectedIndex, final MutableState<Boolean> $editing) {
        super(1);
        this.$remote = $remote;
        this.$remotes = $remotes;
        this.$selectedIndex = $selectedIndex;
        this.$editing = $editing;
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "newName");
        // Blank covers both empty and whitespace-only names such as "  ", which leave the remote,
        // the list and the editing flag unchanged.
        if (!StringsKt.isBlank(s)) {
            final Remote $remote = this.$remote;
            $remote.setName(s);
            RemoteRepository.holder.getInstance();
            DbAccess.saveRemote($remote);
            final MutableState<List<RemoteEntity>> $remotes = this.$remotes;
            // A mutable copy is edited and then written back, so the state gets a new list object
            // instead of having its current list changed in place.
            final List list = CollectionsKt.toMutableList($remotes.getValue());
            // The selected index must be inside the list's bounds, or set throws
            // IndexOutOfBoundsException and the list and editing state are left as they were, even
            // though the new name has already been saved.
            list.set(this.$selectedIndex.getIntValue(), new RemoteEntity($remote));
            $remotes.setValue(list);
            this.$editing.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
