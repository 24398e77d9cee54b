/*
 * Handles the HTTP reply to a request whose body, once the presenter's parseSignedResponse accepts
 * it, holds a list of CityProviderRemote entries. Each outcome ends in
 * FirstRemoteLoader.loadFirstRemote, which receives the list on success and null otherwise,
 * including on any exception thrown while parsing.
 */
package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.ResponseDTO;

import java.util.List;

public final class ConcernCallback extends RequestCallBack<String> {

	public final CityResponseProcessor presenter;
	public final FirstRemoteLoader listener;

	public ConcernCallback(CityResponseProcessor presenter, FirstRemoteLoader remote) {
		this.presenter = presenter;
		listener = remote;
	}

	@Override
	public final void onFailure(HttpException exception, String s) {
		FirstRemoteLoader.loadFirstRemote(null);
	}

	@Override
	public final void onSuccess(ResponseInfo<String> obj) {
		SignedResponseParser parser = this.presenter;
		try {
			if (obj.statusCode == 200) {
				String result = obj.result;
				if (result != null && parser.parseSignedResponse(result)) {
					ResponseDTO dTO = parser.response;
					// Success requires response type 0, non-null data and result type 700;
					// anything else is reported as null.
					if (dTO != null && dTO.getResponseType() == 0 && dTO.getData() != null
							&& dTO.getData().getResultType() == 700) {
						List list = parser.response.getData().getConcernObj(new ConcernTypeToken());
						FirstRemoteLoader.loadFirstRemote(list);
					} else {
						FirstRemoteLoader.loadFirstRemote(null);
					}
					return;
				}
			}
			FirstRemoteLoader.loadFirstRemote(null);
			return;
		} catch (Exception exception) {
			// any parse failure is reported as an empty result below
		}
		FirstRemoteLoader.loadFirstRemote(null);
	}
}
