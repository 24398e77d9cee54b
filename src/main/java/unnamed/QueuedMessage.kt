package unnamed

import androidx.annotation.StringRes

/**
 * A message waiting for the snackbar: its text, or a string resource when message is null; id
 * tells two posts of the same text apart.
 */
data class QueuedMessage(val message: String?, @StringRes val resId: Int, val id: Long)
