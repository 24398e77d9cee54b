/*
 * Touches ComposeUiNode.Companion in a static block and provides an empty method marked with the
 * experimental Compose UI annotation.
 */
package unnamed;

import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeUiUtils {
    static {
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    }

    @ExperimentalComposeUiApi
    public static void optInExperimentalUi() {}
}
