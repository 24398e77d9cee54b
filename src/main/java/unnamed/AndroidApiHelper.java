/*
 * Static one-call wrappers over Android framework APIs. They build a LocaleSpan from a LocaleList,
 * look up a system pointer icon by a fixed type code, and expose the GNSS measurements callback
 * class. They also set a content-trigger delay on a JobInfo builder and deliver a measurements
 * event to a callback. The methods share no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.PointerIcon;

public final class AndroidApiHelper {
    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static Class<?> getGnssCallbackClass() {
        return GnssMeasurementsEvent.Callback.class;
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long durationMs) {
        builder.setTriggerContentUpdateDelay(durationMs);
    }

    public static void dispatchGnssMeasurements(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent event) {
        callback.onGnssMeasurementsReceived(event);
    }
}
