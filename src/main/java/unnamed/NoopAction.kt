package unnamed

/**
 * Default close action, which does nothing.
 */
object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
