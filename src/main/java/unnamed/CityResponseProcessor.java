package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The provider-server client of the IPTV wizard: reads its signed answers (SignedResponseParser),
 * and sends its requests with the common parameters every request carries.
 */
public class CityResponseProcessor extends SignedResponseParser {
    public final Context context;
    public final Map<String, Object> params = new HashMap<>();
    public final RemoteProvider remoteProvider = new RemoteProvider();

    public CityResponseProcessor(Context context) {
        this.context = context.getApplicationContext();
        params.put("lang", ThemeUtils.languageIndex());
    }
}
