package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * One class serves two consumers. Id 0 sends strings to IntentSanitizer.b, and any other id sends
 * them to IntentSanitizer.a.
 */
public final class StringSanitizerConsumer implements Consumer {
    public final int id;

    public StringSanitizerConsumer(int i) {
        this.id = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                IntentSanitizer.b((String) obj);
                break;
            default:
                IntentSanitizer.a((String) obj);
                break;
        }
    }
}
