package unnamed

/**
 * Default close action, which does nothing.
 * Shared instance with arity 0. Invoking it has no side effects.
 */
object NoopClickAction : () -> Unit {
    override fun invoke() {
    }
}
