/*
 * Holds one empty method whose only content is the experimental Compose UI opt-in marker.
 */
package unnamed;

import androidx.compose.ui.ExperimentalComposeUiApi;

public final class ExperimentalUiStub {
    @ExperimentalComposeUiApi
    public static void touch() {
    }
}
