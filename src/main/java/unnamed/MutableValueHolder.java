package unnamed;

import java.util.Collection;

/**
 * Pairs ValueSource2 reads with setValue writes.
 */
public interface MutableValueHolder<T> extends ValueSource2<T>, ObservableEmitter<T> {
    boolean accept(Object obj, Collection collection);

    @Override
    T getValue();

    void setValue(T value);
}
