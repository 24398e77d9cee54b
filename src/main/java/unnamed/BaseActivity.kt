package unnamed

import androidx.activity.ComponentActivity

/**
 * The base of the app's Compose activities.
 */
open class BaseActivity : ComponentActivity()
