package unnamed;

import android.content.Context;

public class StringResources {
    // Resolves a string resource by its name, as Key.getLocalName looks up its labels.
    public static int getStringResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
