package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Remembers a layout node's composite key hash and applies it to the node.
 */
public final class CompositeKeyHashUpdater {
    public static void updateCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(hash), setCompositeKeyHash);
    }
}
