/*
 * Bridges WebView callbacks into Compose state. onPageStarted writes the page URL into the
 * navigation holder's current entry and sets the loading flag, and onPageFinished resets that
 * flag. Request interception has three outcomes. Asset URLs are read from the APK assets. Static
 * resource types are read from a web_cache directory, where each file is keyed by a digest of its
 * URL. Any other request goes to the default handling. Link handling sends URLs that are not valid
 * to an external activity. A first-hand network URL that differs from urlState is passed to
 * onUrlChanged instead of being loaded in place.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Serves bundled assets and cached static files to the WebView and routes link loads. Page start
 * sets loadingState and page finish clears it.
 */
public final class LocalWebViewClient extends WebViewClient {
    /**
     * Called with the new network URL from shouldOverrideUrlLoading, before urlState is updated,
     * so the callback still sees the previous URL in urlState.
     */
    public final Function1<String, Unit> onUrlChanged;
    /**
     * Holds the last URL passed to onUrlChanged. Comparing against it stops a second hand-off of
     * the same URL.
     */
    public final MutableState<String> urlState;
    /**
     * Its current entry receives the URL of every page that starts loading, including redirects
     * and links this client lets the WebView load itself.
     */
    public final NavigationState pageUrlHolder;
    public final MutableState<Boolean> loadingState;

    public LocalWebViewClient(Function1<? super String, Unit> function1, MutableState<String> mutableState, NavigationState navigationState, MutableState<Boolean> mutableState2) {
        this.onUrlChanged = (Function1<String, Unit>) function1;
        this.urlState = mutableState;
        this.pageUrlHolder = navigationState;
        this.loadingState = mutableState2;
    }

    @Override
    public void onPageFinished(WebView webView, String string2) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onPageFinished(webView, string2);
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public void onPageStarted(WebView webView, String string2, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onPageStarted(webView, string2, bitmap);
        this.pageUrlHolder.getCurrentEntry().setValue(string2);
        this.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // If the view or the request is null, both interception branches are skipped and the
        // method falls through to the default handling at the end.
        if (webView != null && webResourceRequest != null) {
            String string4 = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
            WebResourceResponse response = null;
            // Asset URLs always return from this branch. When the asset is missing, response stays
            // null, and WebView then treats the request as not intercepted.
            if (StringsKt.startsWith(string4, "file:///android_asset/", false)) {
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                try {
                    String url = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                    String fileName = url.substring(StringsKt.lastIndexOf(url, "/", StringsKt.getLastIndex(url), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
                    // If the URL has no dot, lastIndexOf returns -1, substring(0) keeps the whole
                    // URL, and opening the asset then fails into the catch below.
                    String extension = url.substring(StringsKt.lastIndexOf(url, ".", StringsKt.getLastIndex(url), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                    String contentType = MimeUtils.mimeTypeOf(url);
                    // Assets are stored in a folder named after their file extension
                    InputStream inputStream = context.getAssets().open(extension + "/" + fileName);
                    WebResourceResponse assetResponse = new WebResourceResponse(contentType, "UTF-8", inputStream);
                    // The wildcard access-control header lets scripts from any origin read the
                    // served bytes.
                    assetResponse.setResponseHeaders(MapsKt.mapOf(new Pair<>("access-control-allow-origin", "*")));
                    response = assetResponse;
                } catch (Exception exception) {
                    // Failures are logged under the request's class name, and null is returned.
                    Log.e(webResourceRequest.getClass().getName(), String.valueOf(exception.getMessage()));
                }
                return response;
            }
            String string2 = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            string2 = MimeUtils.extensionOf(string2);
            // Only these extensions are looked up in the cache; every other value drops through to
            // the default handling at the end.
            if (Intrinsics.areEqual(string2, "ico") || Intrinsics.areEqual(string2, "bmp") || Intrinsics.areEqual(string2, "gif") || Intrinsics.areEqual(string2, "jpeg") || Intrinsics.areEqual(string2, "jpg") || Intrinsics.areEqual(string2, "png") || Intrinsics.areEqual(string2, "svg") || Intrinsics.areEqual(string2, "webp") || Intrinsics.areEqual(string2, "css") || Intrinsics.areEqual(string2, "js") || Intrinsics.areEqual(string2, "json") || Intrinsics.areEqual(string2, "eot") || Intrinsics.areEqual(string2, "otf") || Intrinsics.areEqual(string2, "ttf") || Intrinsics.areEqual(string2, "woff")) {
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                try {
                    String url = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                    String cacheLocation;
                    // The external cache is used when external storage is mounted, and the
                    // internal cache otherwise. mkdirs creates web_cache on first use and does
                    // nothing if it already exists.
                    if (Intrinsics.areEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                        File cacheDir = new File(context.getExternalCacheDir(), "web_cache");
                        cacheDir.mkdirs();
                        cacheLocation = cacheDir.getAbsolutePath();
                        Intrinsics.checkNotNull(cacheLocation);
                    } else {
                        File cacheDir = new File(context.getCacheDir(), "web_cache");
                        cacheDir.mkdirs();
                        cacheLocation = cacheDir.getAbsolutePath();
                        Intrinsics.checkNotNull(cacheLocation);
                    }
                    // The whole URL, query included, is hashed, so two URLs that differ only in
                    // their query string map to different cache files.
                    byte[] bytes = url.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    HashBytes hashBytes = new HashBytes(bytes);
                    hashBytes.text = url;
                    // Cached files are named by the hex digest of their URL
                    File file = new File(cacheLocation, hashBytes.digest().hexString());
                    // This method only reads from web_cache and never writes to it, so a missing
                    // file returns null and the WebView fetches the resource itself.
                    if (file.exists() && file.isFile()) {
                        String contentType = MimeUtils.mimeTypeOf(url);
                        FileInputStream inputStream = new FileInputStream(file);
                        WebResourceResponse cachedResponse = new WebResourceResponse(contentType, "UTF-8", inputStream);
                        cachedResponse.setResponseHeaders(MapsKt.mapOf(new Pair<>("access-control-allow-origin", "*")));
                        response = cachedResponse;
                    }
                } catch (Exception exception) {
                    Log.e(webResourceRequest.getClass().getName(), String.valueOf(exception.getMessage()));
                }
                return response;
            }
        }
        // Reached for null arguments and for URLs that neither branch handles.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView == null || webResourceRequest == null) {
            return false;
        }
        String url = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // URLs that URLUtil rejects, such as a custom app scheme, are handed to an external
        // activity. The WebView load is cancelled even when no activity can open the URL, because
        // the exception is only logged.
        if (!URLUtil.isValidUrl(url)) {
            try {
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, webResourceRequest.getUrl()));
            } catch (Exception exception) {
                Log.e(LocalWebViewClient.class.getName(), String.valueOf(exception.getMessage()));
            }
            return true;
        }
        // Below API 24, valid URLs are always left to the WebView, since
        // WebResourceRequest.isRedirect only exists from API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return false;
        // Only non-redirect http or https loads are taken over; redirects and other valid schemes
        // load in place.
        if (!webResourceRequest.isRedirect() && URLUtil.isNetworkUrl(url)) {
            MutableState<String> urlState = this.urlState;
            // Example: a link to the URL already held in urlState returns false, and the WebView
            // loads it. A different URL is passed to onUrlChanged, stored in urlState, and the
            // WebView's own load is cancelled.
            if (!Intrinsics.areEqual(url, urlState.getValue())) {
                this.onUrlChanged.invoke(url);
                urlState.setValue(url);
                return true;
            }
        }
        return false;
    }
}
