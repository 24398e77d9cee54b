/*
 * Static one-call wrappers over ContentInfo.Builder and the view translation request and response
 * APIs; noop does nothing.
 */
package unnamed;

import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public final class ContentTranslationHelper {
    public static void noop() {
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * getTextValue and setTextValue share the "android:text" key, so a text value is written to a
     * request and read back from a response under that same key.
     */
    public static TranslationResponseValue getTextValue(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
