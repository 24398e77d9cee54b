/*
 * HTTP callback for a match-key request. On success it parses the JSON body, hands the handler
 * only the keys whose appliance type matches, and then saves the full unfiltered list on a new
 * thread. Every other outcome calls the handler with null: a transport failure, a status other
 * than 200, a null body, an unparsed body, an error code other than 10000, or a null or empty data
 * list.
 */
package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.TQResponse;
import com.ixtetro.remote.entity.MatchKey;

import java.util.ArrayList;
import java.util.List;

public final class MatchKeyCallback extends RequestCallBack<String> {
    public final MatchKeysHandler callback;
    public final int applianceType;

    public MatchKeyCallback(MatchKeysHandler callback, int applianceType) {
        this.callback = callback;
        this.applianceType = applianceType;
    }

    @Override // com.lidroid.xutils.http.callback.RequestCallBack
    public final void onFailure(HttpException httpException, String msg) {
        this.callback.onLoaded(null);
    }

    @Override // com.lidroid.xutils.http.callback.RequestCallBack
    public final void onSuccess(ResponseInfo<String> responseInfo) {
        if (responseInfo.statusCode == 200) {
            String result = responseInfo.result;
            if (result != null) {
                TQResponse item2 = JsonParser.parse(result);
                // Only error code 10000 continues; any other code, or a parse result of null,
                // falls through to onLoaded(null).
                if (item2 != null && item2.getErrcode() == 10000) {
                    List<MatchKey> response = item2.getData(new MatchKeyListType());
                    if (response != null && response.size() > 0) {
                        ArrayList<MatchKey> arrayList = new ArrayList<>();
                        // For example, with appliance types [1, 2, 1] and applianceType 1, the
                        // handler gets two keys while all three are saved.
                        for (MatchKey matchKey : response) {
                            if (matchKey.getAppliance_type() == this.applianceType) {
                                arrayList.add(matchKey);
                            }
                        }
                        // The filtered list can be empty but is never null here. The handler is
                        // called before the save thread starts, so the database may still hold the
                        // old keys when it runs.
                        this.callback.onLoaded(arrayList);
                        new Thread(new MatchKeySaveTask(response)).start();
                        // The return skips the fallback call below, so the handler runs once per
                        // response.
                        return;
                    }
                }
            }
        }
        this.callback.onLoaded(null);
    }
}
