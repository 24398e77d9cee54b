/*
 * Supplies the default view-model creation extras for an owner.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHelper {
    public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory factory) {
        // The factory argument is ignored; the result is always the empty extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
