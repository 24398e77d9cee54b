/*
 * Handles picking a remote from a list. It publishes the pick to selectedRemote and stores its id
 * in preferences, keyed by the id of the captured $remote. It then closes the bottom sheet and
 * posts a resource message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.raltevio.rcb.R;
import com.ixtetro.remote.entity.Remote;

public final class RemoteSelectedLambda extends Lambda implements Function2 {
    public final Context $context;
    public final Remote $remote;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final MutableState<RemoteEntity> $selectedRemote;
    public final MutableState<Boolean> $showBindDialog$delegate;

    public RemoteSelectedLambda(Context context, Remote remote, CoroutineScope coroutineScope, SheetState sheetState, MutableState<RemoteEntity> mutableState, MutableState<Boolean> mutableState2) {
        super(2);
        this.$context = context;
        this.$remote = remote;
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$selectedRemote = mutableState;
        this.$showBindDialog$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o).intValue();
        Remote remoteTV = (Remote) o1;
        Intrinsics.checkNotNullParameter(remoteTV, "remoteTV");
        MutableState<RemoteEntity> mutableState = this.$selectedRemote;
        // The picked remote is wrapped in a new RemoteEntity on every call, so the state gets a
        // fresh object even when the same remote is picked again.
        RemoteEntity remoteEntity = new RemoteEntity(remoteTV);
        mutableState.setValue(remoteEntity);
        Remote remote = this.$remote;
        // When $remote is null, the key passed is null; the value is always the picked remote's
        // id.
        RemotePrefs.putRemoteSpString(this.$context, remote != null ? remote.getId() : null, remoteTV.getId());
        // The sheet closes with a HideAction built over the dialog flag, and the message is queued
        // only after closeBottomSheet returns.
        CommonKt.closeBottomSheet(this.$scope, this.$sheetState, new HideAction(this.$showBindDialog$delegate));
        MessageQueue.INSTANCE.postResMessage(R.string.rc_text_long_click_switch_bind);
        return Unit.INSTANCE;
    }
}
