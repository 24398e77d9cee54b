/*
 * Zero-argument callback that does nothing; WebViewScreen uses it as the default onBack.
 */
package unnamed

object OnBackNoOp : Function0<Unit> {
    override fun invoke() {
    }

}
