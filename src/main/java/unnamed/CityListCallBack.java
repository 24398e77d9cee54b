/*
 * An HTTP callback that loads a city list. On a 200 response it has the processor check and parse
 * the signed body. When the parsed response is a success of the expected result type, it replaces
 * the stored CityProvider rows with the returned list. A failure, another status, an unparsable
 * body or any thrown exception ends without touching the stored rows.
 */
package unnamed;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ixtetro.icontrol.util.ResponseDTO;
import com.ixtetro.tv.entity.CityProvider;

import java.util.List;

public final class CityListCallBack extends RequestCallBack<String> {
    public final CityResponseProcessor processor;
    public final CityListListener callback;

    public CityListCallBack(final CityResponseProcessor processor, final CityListListener callback) {
        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final HttpException error, final String msg) {
        this.callback.getClass();
    }

    @Override
    public final void onSuccess(final ResponseInfo<String> responseInfo) {
        // Any exception raised while parsing or reading the response is caught and dropped here,
        // so onSuccess never throws.
        try {
            // The processor is used through its SignedResponseParser type, and its response field
            // is read only after parseSignedResponse has returned true.
            final SignedResponseParser signedResponseParser = this.processor;
            if (responseInfo.statusCode == 200) {
                final String s = responseInfo.result;
                if (s != null && signedResponseParser.parseSignedResponse(s)) {
                    final ResponseDTO response = signedResponseParser.response;
                    // A response is accepted only when its type is 0, it has data, and that data's
                    // result type is 930; any other response takes the else branch.
                    if (response != null && response.getResponseType() == 0 && response.getData() != null
                            && response.getData().getResultType() == 930) {
                        // CityListTypeReference supplies the full List<CityProvider> generic type,
                        // so the payload is converted into city entries and not into untyped maps.
                        final List concernObj = signedResponseParser.response.getData().getConcernObj(new CityListTypeReference());
                        this.callback.getClass();
                        // A null or empty list leaves the stored cities as they are, so a reply
                        // with no cities cannot clear the table.
                        if (concernObj != null && concernObj.size() > 0) {
                            try {
                                // Deleting before saving makes the table hold just the new list. A
                                // failed delete is ignored, though, so saveAll can then add rows
                                // beside the old ones.
                                DbAccess.db.deleteAll(CityProvider.class);
                            } catch (Exception ex) {
                            }
                            try {
                                // A failed save is ignored as well. After a successful delete,
                                // that leaves the table empty.
                                DbAccess.db.saveAll(concernObj);
                            } catch (Exception ex2) {
                            }
                        }
                    } else {
                        this.callback.getClass();
                    }
                    return;
                }
            }
            this.callback.getClass();
        } catch (Exception ex3) {
        }
    }
}
