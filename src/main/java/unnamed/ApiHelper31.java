/*
 * Static helpers for Android framework types: two unchecked casts from Object, a ContentInfo
 * builder seeded from an existing ContentInfo, a setter for that builder's link URI, and an empty
 * method.
 */
package unnamed;

import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.translation.ViewTranslationCallback;

public final class ApiHelper31 {
    public static OutcomeReceiver asOutcomeReceiver(Object completionContinuation) {
        // Throws ClassCastException when the object is not an OutcomeReceiver; the
        // translation-callback cast below behaves the same way.
        return (OutcomeReceiver) completionContinuation;
    }

    public static ContentInfo.Builder createContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static ViewTranslationCallback asViewTranslationCallback(Object viewCompatAccessibilityDelegate) {
        return (ViewTranslationCallback) viewCompatAccessibilityDelegate;
    }

    public static void noopTranslation() {
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
