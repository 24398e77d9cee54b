package unnamed

/**
 * navigateBack is a suspend call, so callers need a coroutine to send Back.
 */
class NavigateBackCoroutine(
    private val navigator: NavigationState
) {

    // Emits the back navigation event to the navigator's event flow.
    suspend fun navigateBack() {
        navigator.events.emit(NavigationState.NavigationEvent.Back)
    }
}
