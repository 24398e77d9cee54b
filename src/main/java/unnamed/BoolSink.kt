/*
 * Takes a Boolean argument and returns without any other effect.
 */
package unnamed

object BoolSink : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val b: Boolean = p1
    }

}
