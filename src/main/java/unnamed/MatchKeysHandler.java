package unnamed;

import com.ixtetro.icontrol.util.TQResponse;
import com.ixtetro.remote.entity.MatchKey;
import com.ixtetro.remote.entity.MatchPage;
import com.ixtetro.remote.entity.Remote;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One step of matching: from the appliance type's match keys, in seq order, takes the first key
 * not yet failed as the page's next_key and asks the server for the remotes to test it with. The
 * callback gets 0 and the candidates, 6001 when every key has failed, or 1 when the keys or the
 * candidates could not be had.
 */
public final class MatchKeysHandler extends RequestCallBack<String> {
    public static final String URL = "https://developer.ixtetro.com/ir/shtj/remote/match_remotes";
    public final RemoteResultCallback callback;
    public final RemoteSearchRepository client;
    public final MatchPage page;
    // Handed on from loadMatchKeys with the callbacks; a step does not read it.
    public final boolean retryEnabled;

    public MatchKeysHandler(RemoteResultCallback callback, RemoteSearchRepository client, MatchPage page, boolean retryEnabled) {
        this.callback = callback;
        this.client = client;
        this.page = page;
        this.retryEnabled = retryEnabled;
    }

    // The match keys of the page's appliance type, or null when they could not be loaded.
    public final void onLoaded(List<MatchKey> matchKeys) {
        if (matchKeys == null) {
            callback.onResult(1, null);
            return;
        }
        List<MatchKey> keys = new ArrayList<>(matchKeys);
        Collections.sort(keys);
        List<Integer> failedKeys = page.getFailedKeys();
        for (MatchKey key : keys) {
            if (failedKeys == null || !failedKeys.contains(key.getKey_type())) {
                page.setNext_key(key.getKey_type());
                client.remoteProvider.request(URL, page, this);
                return;
            }
        }
        callback.onResult(6001, null);
    }

    @Override
    public final void onFailure(HttpException error, String msg) {
        callback.onResult(1, null);
    }

    @Override
    public final void onSuccess(ResponseInfo<String> responseInfo) {
        TQResponse response = responseInfo.statusCode == 200 && responseInfo.result != null ? JsonParser.parse(responseInfo.result) : null;
        if (response == null || response.getErrcode() != 10000) {
            callback.onResult(1, null);
            return;
        }
        List<Remote> remotes = response.getData(new RemoteListTypeRef());
        callback.onResult(0, remotes != null ? remotes : new ArrayList<Remote>());
    }
}
