/*
 * Accepts a URL string and ignores it; WebViewScreen uses it as the default onUrlChanged.
 */
package unnamed

object UrlConsumer : Function1<String, Unit> {

    override fun invoke(p1: String) {
    }

}
