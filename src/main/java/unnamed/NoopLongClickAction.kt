package unnamed

/**
 * Default long-click action of a grid button, which does nothing.
 */
object NoopLongClickAction : () -> Unit {
    override fun invoke() {
    }
}
