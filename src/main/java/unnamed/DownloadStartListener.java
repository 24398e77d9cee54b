/*
 * A WebView download listener that does not download anything itself. It hands each download URL
 * to another app by starting a VIEW intent in the browsable category from the WebView's context,
 * and it logs any failure instead of throwing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public final class DownloadStartListener implements DownloadListener {
    public final WebView webView;

    public DownloadStartListener(WebView webView) {
        this.webView = webView;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        View view = this.webView;
        // Throws if the stored WebView is null, before any intent is built.
        Intrinsics.checkNotNullParameter(view, "$this_setDownloadListener");
        try {
            // Only the URL is used; the user agent, content disposition, MIME type and length are
            // ignored.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory("android.intent.category.BROWSABLE");
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            // Failures such as no app being able to handle the URL are logged under the WebView's
            // class name; a null message is logged as the text null.
            Log.e(view.getClass().getName(), String.valueOf(e.getMessage()));
        }
    }
}
