/*
 * Starts a download for the first entry of a city provider remote list. It reads that entry's
 * remote id and name, then passes a SaveRemoteAction built from the name and the shared
 * RemoteRepository instance as the download callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ixtetro.tv.entity.CityProviderRemote;

import java.util.List;

/**
 * Downloads the first remote of a provider list; callers create it with a kind that nothing reads.
 */
public final class FirstRemoteLoader {
    public final int kind;

    public FirstRemoteLoader(int n) {
        this.kind = n;
    }

    public static void loadFirstRemote(List list) {
        // A null or empty list ends here after posting a user message, so get(0) below always has
        // an element to read.
        if (list == null || list.isEmpty()) {
            MessageQueue.postMessage("NO DATA!");
            return;
        }
        String remoteId = ((CityProviderRemote) list.get(0)).getRemote_id();
        Intrinsics.checkNotNullExpressionValue(remoteId, "getRemote_id(...)");
        String remoteName = ((CityProviderRemote) list.get(0)).getRemote_name();
        Intrinsics.checkNotNullExpressionValue(remoteName, "getRemote_name(...)");
        RemoteRepository remoteRepository = RemoteRepository.holder.getInstance();
        RemoteRepository.Companion.downloadRemote(remoteId, new SaveRemoteAction(remoteName, remoteRepository));
    }
}
