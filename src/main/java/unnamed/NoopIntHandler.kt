/*
 * A shared key handler that ignores the code it receives.
 */
package unnamed

object NoopIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
