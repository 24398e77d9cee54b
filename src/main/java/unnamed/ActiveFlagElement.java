package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that carries a mutable active flag, false on creation.
 */
public final class ActiveFlagElement extends AbstractCoroutineContextElement {
	/**
	 * A single shared key, so a context lookup by KEY finds whichever instance was added.
	 */
	public static final ActiveFlagElement.Key KEY = new ActiveFlagElement.Key();
	public boolean active;

	public ActiveFlagElement() {
		super(KEY);
	}

	public static final class Key implements CoroutineContext.Key<ActiveFlagElement> {
	}
}
