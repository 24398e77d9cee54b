/*
 * Compose visual transformation that displays only the digit characters of a field's text and
 * leaves the stored text unchanged. filter builds the digit string and pairs it with a
 * DigitsOffsetMapping over the same input, so cursor and selection positions translate in both
 * directions.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.Collections;

@StabilityInferred(parameters = 1)
public final class DigitsOnlyTransformation implements VisualTransformation {

    @Override
    public final TransformedText filter(AnnotatedString src) {
        // Every non-digit is dropped, so "a1b2" is shown as "12", and an input with no digits is
        // shown as empty.
        CharSequence inputText = src.getText();
        StringBuilder stringBuilder = new StringBuilder();
        int length = inputText.length();
        for (int i = 0; i < length; i++) {
            char charAt = inputText.charAt(i);
            if (Character.isDigit(charAt)) {
                stringBuilder.append(charAt);
            }
        }
        String filteredText = stringBuilder.toString();
        // The shown text gets empty span and paragraph lists, so any styling on the input is not
        // carried over.
        return new TransformedText(new AnnotatedString(filteredText, Collections.emptyList(), Collections.emptyList()), new DigitsOffsetMapping(inputText));
    }

    /**
     * Maps cursor offsets past the dropped characters: an offset in the input counts the digits
     * before it, and the shown digit n stands at the input's n-th digit.
     */
    static final class DigitsOffsetMapping implements OffsetMapping {
        private final CharSequence input;

        DigitsOffsetMapping(CharSequence input) {
            this.input = input;
        }

        @Override
        public int originalToTransformed(int offset) {
            int digits = 0;
            // The characters before offset are scanned and counted only if they are digits. For
            // "a1b2", offset 3 covers 'a', '1' and 'b' and maps to 1.
            for (int i = 0; i < offset; i++) {
                if (Character.isDigit(input.charAt(i))) {
                    digits++;
                }
            }
            return digits;
        }

        @Override
        public int transformedToOriginal(int offset) {
            for (int i = 0, digits = 0; i < input.length(); i++) {
                // The post-increment compares the count of earlier digits, and && bumps it only on
                // digits. For "a1b2", offset 1 passes '1' (count 0) and matches '2' at index 3.
                if (Character.isDigit(input.charAt(i)) && digits++ == offset) {
                    return i;
                }
            }
            // An offset past the last digit maps to the end of the input, e.g. offset 2 in "a1b2"
            // maps to 4.
            return input.length();
        }
    }
}
