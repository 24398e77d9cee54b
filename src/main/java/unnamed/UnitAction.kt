package unnamed

/**
 * Shared no-argument callback whose invoke does nothing at all.
 */
object UnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
