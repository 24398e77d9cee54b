/*
 * Counts a preview parameter provider's values by walking its whole sequence; both methods give
 * the same number.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

public final class PreviewParameterCounter {
    public static final int getValueCount(PreviewParameterProvider previewParameterProvider) throws IOException {
        // count consumes the sequence to its end, so an endless sequence never returns.
        return SequencesKt.count(previewParameterProvider.getValues());
    }

    public static final int getCount(PreviewParameterProvider previewParameterProvider) throws IOException {
        return getValueCount(previewParameterProvider);
    }
}
