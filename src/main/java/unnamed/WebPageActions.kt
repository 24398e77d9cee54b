package unnamed

/**
 * The web route's back and close: both leave the page.
 */
class WebPageBackAction(private val navigationActions: NavigationActions) : () -> Unit {
    override fun invoke() = navigationActions.navigateUp()
}

class WebPageCloseAction(private val navigationActions: NavigationActions) : () -> Unit {
    override fun invoke() = navigationActions.navigateUp()
}
