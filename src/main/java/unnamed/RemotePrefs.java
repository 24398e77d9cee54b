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
            StringBuilder Remote_SP_ERROR = new StringBuilder("putRemoteSpString 错误: key = ").append((Object) key).append(", value = ").append((Object) value);
            Log.e("日志", Remote_SP_ERROR.toString());
            MessageQueue messageHelper = MessageQueue.INSTANCE;
            MessageQueue.postMessage("SAVE ERROR!");
            return;
        }
        // Uses the "remote" file with mode 0, which is private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("remote", 0);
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
