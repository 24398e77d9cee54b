/*
 * Converts its Number argument to Int locally and has no other effect.
 */
package unnamed

object IntSink : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        val value = p1.toInt()
    }
}
