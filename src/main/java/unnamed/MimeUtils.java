package unnamed;

import android.webkit.MimeTypeMap;

/**
 * A URL's file extension and the MIME type that extension stands for.
 */
public final class MimeUtils {
    public static String extensionOf(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    public static String mimeTypeOf(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionOf(url));
    }
}
