/*
 * Handles the answer to an HTTP remote search. Each outcome ends in one onResult(0, remotes) call
 * on the list passed in. That list gains the answer's remotes only when the server replies 200,
 * the body parses, errcode is 10000 and the data is non-empty.
 */
package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.TQResponse;

import java.util.List;

public final class DiySearchCallback extends RequestCallBack<String> {
    public final RemoteResultCallback callback;
    /**
     * The caller's list, extended in place. Any remotes already in it stay ahead of the appended
     * ones.
     */
    public final List remotes;

    public DiySearchCallback(RemoteResultCallback callback, List remotes) {
        this.callback = callback;
        this.remotes = remotes;
    }

    @Override // com.lidroid.xutils.http.callback.RequestCallBack
    public final void onFailure(HttpException httpException, String str) {
        this.callback.onResult(0, this.remotes);
    }

    @Override // com.lidroid.xutils.http.callback.RequestCallBack
    public final void onSuccess(ResponseInfo<String> responseInfo) {
        if (responseInfo.statusCode == 200 && responseInfo.result != null) {
            TQResponse response = JsonParser.parse(responseInfo.result);
            if (response == null) {
                this.callback.onResult(0, this.remotes);
                return;
            }
            // Only errcode 10000 adds data. Any other code, like a failed parse or transfer, still
            // reports the list unchanged.
            if (response.getErrcode() == 10000) {
                List<?> data = response.getData(new RemoteListTypeRef());
                if (data != null && data.size() != 0) {
                    this.remotes.addAll(data);
                }
                this.callback.onResult(0, this.remotes);
                return;
            }
            this.callback.onResult(0, this.remotes);
            return;
        }
        this.callback.onResult(0, this.remotes);
    }
}
