package unnamed;

import com.alibaba.fastjson.JSON;
import com.ixtetro.icontrol.util.TQResponse;

public final class JsonParser {
    // The app's navigation, set once the navigation graph is built.
    public static NavigationActions navigationActions;

    // The IR-code server's answer, or null when the text is not one.
    public static TQResponse parse(String json) {
        try {
            return JSON.parseObject(json, TQResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
