package unnamed

/**
 * Default for onCancel, which does nothing when it is called.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
