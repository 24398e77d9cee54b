package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import com.ixtetro.tv.entity.CityProviderRemote;

import java.util.List;

/**
 * Holds loadFirstRemote. The kind field is kept for the callers that create instances with it.
 */
public final class DelegatingFunctionAdapter {
    public final int kind;

    public DelegatingFunctionAdapter(int n) {
        this.kind = n;
    }

    /**
     * Only the first entry is used. A null or empty list posts "NO DATA!" and downloads nothing.
     */
    public static void loadFirstRemote(List list) {
        if (list == null || list.isEmpty()) {
            Object object = MessageQueue.INSTANCE;
            MessageQueue.postMessage("NO DATA!");
            return;
        }
        String remoteId = ((CityProviderRemote) list.get(0)).getRemote_id();
        Intrinsics.checkNotNullExpressionValue(remoteId, "getRemote_id(...)");
        String remoteName = ((CityProviderRemote) list.get(0)).getRemote_name();
        Intrinsics.checkNotNullExpressionValue(remoteName, "getRemote_name(...)");
        RemoteRepository remoteRepository = RemoteRepository.holder.getInstance();
        // The download is saved under the first entry's remote name.
        RemoteRepository.Companion.downloadRemote(remoteId, new SaveRemoteAction(remoteName, remoteRepository));
    }
}
