/*
 * Zero-argument callback that does nothing; WebViewScreen uses it as the default onReload.
 */
package unnamed

object OnReloadNoOp : Function0<Unit> {
    override fun invoke() {
    }

}
