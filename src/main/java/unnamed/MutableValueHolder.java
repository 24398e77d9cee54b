package unnamed;

import java.util.Collection;

/**
 * Pairs StateValueSource reads with setValue writes.
 */
public interface MutableValueHolder<T> extends StateValueSource<T>, ObservableEmitter<T> {
    boolean accept(Object obj, Collection collection);

    @Override
    T getValue();

    void setValue(T value);
}
