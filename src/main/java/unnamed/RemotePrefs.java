package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RemotePrefs {

    public static void putRemoteSpString(Context context, String key, String value) {
        // A null or blank key or value aborts the save. The failure is
        // logged and shown, and nothing is stored.
        if (key == null || StringsKt.isBlank(key) || value == null || StringsKt.isBlank(value)) {
            StringBuilder message = new StringBuilder("putRemoteSpString 错误: key = ").append(key).append(", value = ").append(value);
            Log.e("日志", message.toString());
            MessageQueue.postMessage("SAVE ERROR!");
            return;
        }
        // Uses the "remote" file, private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("remote", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (editor != null) {
            editor.putString(key, value);
        }
        if (editor != null) {
            // apply() writes to disk asynchronously. In-memory reads see the new value
            // immediately.
            editor.apply();
        }
    }
}
