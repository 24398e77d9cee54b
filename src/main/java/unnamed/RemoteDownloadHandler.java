/*
 * Turns the HTTP answer to a remote download into one RemoteResultCallback call. A 200 body is
 * parsed, and only errcode 10000 yields a Remote with status 0.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.icontrol.util.TQResponse;
import com.ixtetro.remote.entity.Remote;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Reads a downloaded remote with its keys; anything but a remote gives status 1 and null.
 */
public final class RemoteDownloadHandler extends RequestCallBack<String> {
    public final RemoteSearchRepository client;
    public final RemoteResultCallback callback;
    public final String remoteId;

    public RemoteDownloadHandler(RemoteSearchRepository client, RemoteResultCallback callback, String remoteId) {
        this.client = client;
        this.callback = callback;
        this.remoteId = remoteId;
    }

    @Override
    public final void onSuccess(ResponseInfo<String> responseInfo) {
        // Any status other than 200, including other 2xx codes, skips parsing and ends as status
        // 1.
        TQResponse response = responseInfo.statusCode == 200 ? JsonParser.parse(responseInfo.result) : null;
        // The anonymous TypeReference keeps the generic type Remote at runtime, so fastjson can
        // bind the data field to it.
        Remote remote = response != null && response.getErrcode() == 10000 ? response.getData(new TypeReference<Remote>() {}) : null;
        this.callback.onResult(remote != null ? 0 : 1, remote);
    }

    @Override
    public final void onFailure(HttpException error, String msg) {
        // A network failure reports the same status 1 as a bad answer, so callers cannot tell the
        // two apart.
        this.callback.onResult(1, null);
    }
}
