package unnamed

/**
 * A key of the "more" sheet: its key code, and the label to show, either a string resource or,
 * when resId is -1, the key's own name.
 */
data class KeyLabel(val code: Int, val resId: Int = -1, val text: String = "")
