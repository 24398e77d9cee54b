package unnamed;

/**
 * A Completion that can also be finished directly through complete(), which returns a boolean.
 */
public interface Completable extends Completion {
    boolean complete();
}
