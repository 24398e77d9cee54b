package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Entry view over a map builder. Membership and removal compare both key and value.
 */
public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends p<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<? extends K, ? extends V> element = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        return ((xn) this).e.e(element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<? extends K, ? extends V> element = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        wn mapBuilder = ((xn) this).e;
        mapBuilder.getClass();
        mapBuilder.c();
        int index = mapBuilder.g(element.getKey());
        // A negative index means the key is absent.
        if (index < 0) {
            return false;
        }
        Object[] values = mapBuilder.f;
        Intrinsics.checkNotNull(values);
        if (!Intrinsics.areEqual(values[index], element.getValue())) {
            return false;
        }
        mapBuilder.k(index);
        return true;
    }
}
