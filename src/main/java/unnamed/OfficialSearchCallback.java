/*
 * An HTTP callback that merges remotes found by an online search into a local list and reports the
 * outcome through the callback, always with code 0. An HTTP error, a non-200 status, a null body,
 * an unparsed response, an error code other than 10000 or a failed data conversion all report the
 * local list as it is. On success, found remotes are appended unless a local remote shares their
 * first infrared mark. With no local list, the found list is reported directly.
 */
package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.TQResponse;
import com.ixtetro.remote.entity.Remote;

import java.util.List;

public final class OfficialSearchCallback extends RequestCallBack<String> {
    public final RemoteSearchRepository repository;
    public final RemoteResultCallback callback;
    public final List<Remote> localRemotes;

    public OfficialSearchCallback(final RemoteSearchRepository repository, final RemoteResultCallback callback, final List<Remote> localRemotes) {
        this.repository = repository;
        this.callback = callback;
        this.localRemotes = localRemotes;
    }

    @Override
    public final void onFailure(final HttpException ex, final String s) {
        this.callback.onResult(0, this.localRemotes);
    }

    @Override
    public final void onSuccess(final ResponseInfo<String> responseInfo) {
        if (responseInfo.statusCode == 200) {
            final String s = responseInfo.result;
            if (s != null) {
                // A null parse result is handled like a failed request, just below.
                final TQResponse tqResponse = JsonParser.parse(s);
                if (tqResponse == null) {
                    this.callback.onResult(0, this.localRemotes);
                    return;
                }
                // Only error code 10000 counts as success; any other code reports the local list
                // unchanged.
                if (tqResponse.getErrcode() == 10000) {
                    List<Remote> data;
                    try {
                        data = tqResponse.getData(new RemoteListTypeReference());
                    } catch (Exception ex) {
                        this.callback.onResult(0, this.localRemotes);
                        return;
                    }
                    // Found remotes are added to localRemotes itself, so the list given to the
                    // constructor is changed in place and then reported.
                    if (this.localRemotes != null) {
                        if (data != null) {
                        // Append only remotes whose first infrared mark is not already in the local list.
                        outer:
                            for (final Remote remote : data) {
                                this.repository.getClass();
                                // A null found remote skips the match check and is appended.
                                if (remote != null) {
                                    for (final Remote remote2 : this.localRemotes) {
                                        try {
                                            // A matching first infrared mark jumps to the next
                                            // found remote without adding this one. When a remote
                                            // has no keys or no infrareds, the exception is
                                            // swallowed and the pair counts as no match, so a
                                            // found remote can still be appended.
                                            if (remote2.getKeys().get(0).getInfrareds().get(0).getIr_mark() != remote.getKeys().get(0).getInfrareds().get(0).getIr_mark()) {
                                                continue;
                                            }
                                            continue outer;
                                        } catch (Exception ex2) {
                                        }
                                    }
                                }
                                this.localRemotes.add(remote);
                            }
                        }
                        this.callback.onResult(0, this.localRemotes);
                        return;
                    }
                    // With no local list, the converted data is reported as it is, and it may be
                    // null.
                    this.callback.onResult(0, data);
                    return;
                }
                this.callback.onResult(0, this.localRemotes);
                return;
            }
        }
        this.callback.onResult(0, this.localRemotes);
    }
}
