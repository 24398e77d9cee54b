/*
 * Casts each value the callback receives to String, so a non-String value throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class EvaluateJsCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
        int i = WebViewProgressClient.ZERO;
    }
}
