package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * ConsumerIrHolder's store of IR codes: a cache shared by every store, one of its own, and the
 * context it was made with.
 */
public final class IrCodeStore {
    public static HashMap<Object, Object> globalCache;
    public HashMap<Object, Object> localCache;
    public Context context;
}
