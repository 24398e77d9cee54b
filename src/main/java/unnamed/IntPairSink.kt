/*
 * Converts both Number arguments to Int locally and has no other effect.
 */
package unnamed

object IntPairSink : Function2<Number, Number, Unit> {
    override fun invoke(p1: Number, p2: Number) {
        val start = p1.toInt()
        val size = p2.toInt()
    }

}
