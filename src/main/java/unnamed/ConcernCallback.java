package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.ResponseDTO;
import com.ixtetro.tv.entity.CityProviderRemote;

import java.util.List;

/**
 * Callback for a signed concern-list response. Every path ends in loadFirstRemote, and only full
 * success passes a list.
 */
public final class ConcernCallback extends RequestCallBack<String> {

	public final CityResponseProcessor presenter;

	public ConcernCallback(CityResponseProcessor presenter) {
		this.presenter = presenter;
	}

	/**
	 * Only the first entry is used: its remote is downloaded and saved under its remote_name. A
	 * null or empty list posts "NO DATA!" and downloads nothing.
	 */
	public static void loadFirstRemote(List list) {
		if (list == null || list.isEmpty()) {
			MessageQueue.postMessage("NO DATA!");
			return;
		}
		CityProviderRemote first = (CityProviderRemote) list.get(0);
		RemoteRepository remoteRepository = RemoteRepository.holder.getInstance();
		RemoteRepository.Companion.downloadRemote(first.getRemote_id(), new SaveRemoteAction(first.getRemote_name(), remoteRepository));
	}

	@Override
	public final void onFailure(HttpException exception, String s) {
		loadFirstRemote(null);
	}

	@Override
	public final void onSuccess(ResponseInfo<String> obj) {
		SignedResponseParser parser = this.presenter;
		try {
			if (obj.statusCode == 200) {
				String result = obj.result;
				// parseSignedResponse must return true before parser.response is read.
				if (result != null && parser.parseSignedResponse(result)) {
					ResponseDTO dTO = parser.response;
					// The data is read as a list only when the response type is 0 and the result
					// type is 700.
					if (dTO != null && dTO.getResponseType() == 0 && dTO.getData() != null
							&& dTO.getData().getResultType() == 700) {
						List list = parser.response.getData().getConcernObj(new ConcernTypeToken());
						loadFirstRemote(list);
					} else {
						loadFirstRemote(null);
					}
					// Returning here skips the null calls below.
					return;
				}
			}
			loadFirstRemote(null);
		} catch (Exception exception) {
			// any parse failure is reported as an empty result below
		}
		loadFirstRemote(null);
	}
}
