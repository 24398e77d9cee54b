package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The profile tab of the home graph.
 */
@Composable
fun ProfileGraphComposable(onNavigateToTabBarRoute: (String) -> Unit, appConfig: RcbAppConfig?, modifier: Modifier = Modifier) {
    Profile(onNavigateToTabBarRoute = onNavigateToTabBarRoute, modifier = modifier, onSettingChanged = appConfig)
}

// A switch row of the profile screen.
data class SettingItem(val id: Int, @StringRes val titleResId: Int, val isChecked: Boolean)

// Told when a profile setting has changed, to apply it.
fun interface SettingChangeListener {
    fun onSettingChanged()
}

// What the app's host gives the app's content: it applies the settings.
interface RcbAppConfig : SettingChangeListener

// A (String) -> Unit that ignores its argument, for previews.
object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
