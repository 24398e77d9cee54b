/*
 * Boolean callback that reads its argument and has no other effect.
 */
package unnamed

object BoolFlagSink : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val v = p1
    }
}
