/*
 * Holds the network provider, the context and the local database used for remote searches, and
 * reports results through callbacks.
 */
package unnamed;

import android.content.Context;

import com.ixtetro.local.LocalIrDb;
import com.ixtetro.remote.entity.Page;
import com.ixtetro.remote.entity.Remote;

import java.util.List;

public final class RemoteSearchRepository {
    public static int invalidIndex = -1;
    public RemoteProvider remoteProvider;
    public Context appContext;
    public LocalIrDb irDatabase;

    public static void notifyResult(RemoteSearchRepository remoteSearchRepository, List list, BrandsLoadedCallback selectorCallback) {
        // A non-empty list is reported with code 0; a null or empty list is reported with code 1
        // and a null list.
        if (list != null && list.size() > 0) {
            selectorCallback.onBrandsLoaded(0, list);
        } else {
            selectorCallback.onBrandsLoaded(1, null);
        }
    }

    public final void searchDiyRemote(Page page, RemoteResultCallback remoteCallback, List<Remote> list) {
        // Without a network connection, the caller's list goes straight back with code 0 and no
        // request is made. Otherwise DiySearchCallback receives the response for the page, along
        // with the same callback and list.
        if (!NetworkUtils.isAvailable()) {
            remoteCallback.onResult(0, list);
            return;
        }
        DiySearchCallback listener = new DiySearchCallback(remoteCallback, list);
        this.remoteProvider.request("https://developer.ixtetro.com/ir/shtj/remote/search_diy", page, listener);
    }

    public interface Listener {}
}
