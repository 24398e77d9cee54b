/*
 * Static helpers that create a new WebView tracing-config builder and mark a JobInfo builder as
 * important while the app is in the foreground.
 */
package unnamed;

import android.app.job.JobInfo;
import android.webkit.TracingConfig;

public final class AndroidBuilderFactory {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
