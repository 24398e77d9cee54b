/*
 * Zero-argument callback that does nothing; WebViewScreen uses it as the default onForward.
 */
package unnamed

object OnForwardNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
