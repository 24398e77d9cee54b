/*
 * Static wrappers over platform builder setters and a RenderNode constructor, each passing its
 * arguments to one framework call.
 */
package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class ComposeApiHelpers {
    public static RenderNode createComposeRenderNode() {
        // Each call returns a new RenderNode; "Compose" is its debug name.
        return new RenderNode("Compose");
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
