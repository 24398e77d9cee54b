package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.PreferenceUtils;

import com.ixtetro.tv.entity.CityProviderRemote;

import java.util.List;

/**
 * One class serves three functional interfaces. The kind field picks each method's branch, and
 * unlisted kinds take that method's default.
 */
public final class DelegatingFunctionAdapter implements SnapPositionInLayout, DoubleFunction, Function {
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
        RemoteRepository remoteRepository = RemoteRepository.Companion.getInstance();
        // The download is saved under the first entry's remote name.
        RemoteRepository.downloadRemote(remoteId, new SaveRemoteAction(remoteName, remoteRepository));
    }

    @Override
    public final Object apply(Object object) {
        // Kind 5 takes a List; every other kind treats the argument as a Long.
        switch (this.kind) {
            case 5: {
                return WorkSpec.a((List) object);
            }
            default: {
                return PreferenceUtils.a((Long) object);
            }
        }
    }

    @Override
    public final double invoke(double d) {
        // Only kinds 2 and 3 have their own functions.
        switch (this.kind) {
            case 2: {
                return ColorSpaces.a(d);
            }
            case 3: {
                return ColorSpaces.b(d);
            }
            default: {
                return Rgb.g(d);
            }
        }
    }

    @Override
    public final int position(int n, int n2, int n3, int n4, int n5) {
        // Only kind 0 uses the snap position; every other kind uses the pager's.
        switch (this.kind) {
            case 0: {
                return SnapPositionInLayout.Companion.a(n, n2, n3, n4, n5);
            }
            default: {
                return PagerStateKt.a(n, n2, n3, n4, n5);
            }
        }
    }
}
