/*
 * Content lambda for a LazyColumn that lists RemoteEntity rows and then one footer item. It
 * captures the list, the remote, the coroutine scope, the sheet state and two mutable states. For
 * each row it hands all of them to BindTvItemContent. For the footer it hands the scope, sheet
 * state and showSheet flag to CollapseSheetItem. Both are wrapped as composable lambdas so Compose
 * can call them for each item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ixtetro.remote.entity.Remote;

import java.util.List;

public final class LazyRemoteListBuilder extends Lambda implements Function1 {
    public final List<RemoteEntity> items;
    public final Context context;
    public final Remote remote;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<RemoteEntity> selectedItem;
    public final MutableState<Boolean> showSheet;

    public LazyRemoteListBuilder(List<RemoteEntity> list, Context context, Remote remote, CoroutineScope coroutineScope, SheetState sheetState, MutableState<RemoteEntity> mutableState, MutableState<Boolean> mutableState2) {
        super(1);
        this.items = list;
        this.context = context;
        this.remote = remote;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.selectedItem = mutableState;
        this.showSheet = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The item count is taken from the list's size at the moment this builder runs.
        List<RemoteEntity> list = this.items;
        BindTvItemContent row = new BindTvItemContent(list, this.context, this.remote, this.scope, this.sheetState, this.selectedItem, this.showSheet);
        // The key is null, so items are identified by position, and ItemContentTypeLambda derives
        // each item's content type from the same list.
        lazyListScope.items(list.size(), null, new ItemContentTypeLambda(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
            row.invoke(item, index, composer, changed);
            return Unit.INSTANCE;
        }));
        CollapseSheetItem footer = new CollapseSheetItem(this.scope, this.sheetState, this.showSheet);
        // The footer is a single item added after all rows, with no key and no content type.
        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(462883718, true, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> {
            footer.invoke(item, composer, changed);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
