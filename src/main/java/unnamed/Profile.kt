/*
 * Renders the profile tab inside a scaffold whose bottom bar switches tabs. The tab is a
 * scrollable column with three navigation rows, a list of toggle settings and a footer text
 * button. The flip-screen setting is seeded from the "setting" shared preferences and kept in a
 * remembered state list. On each toggle the new value is written back, a Bluetooth scan is started
 * on the hosting MainActivity two seconds later, and the optional listener is notified.
 * SettingItemRow only draws one setting; Profile owns its state and decides what a toggle does.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.MainActivity
import com.raltevio.rcb.R
import com.raltevio.rcb.activity.OpenPrivacyPolicyLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Profile(
    onNavigateToTabBarRoute: (route: String) -> Unit,
    modifier: Modifier = Modifier,
    onSettingChanged: SettingChangeListener? = null,
) {
    RcbScaffold(
        modifier = modifier,
        bottomBar = {
            NavigationBarComposable(
                routes = TabBarRoute.entries.toTypedArray(),
                selectedRoute = TabBarRoute.PROFILE.route,
            ) { route -> onNavigateToTabBarRoute(route) }
        }
    ) { paddingValues ->
        val context = LocalContext.current
        // This preference is read on every recomposition, but only the first read counts, because
        // remember keeps the list it built the first time.
        val sharedPref = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val flipScreen = sharedPref?.getBoolean("KEY_SETTING_FLIP_SCREEN", false) ?: false
        // The remember call has no keys, so a preference changed elsewhere shows up only after
        // this composable leaves and re-enters composition.
        val settingItems = remember {
            mutableStateListOf(
                SettingItem(
                    id = 1,
                    titleResId = R.string.profile_text_flip_screen,
                    isChecked = flipScreen,
                )
            )
        }

        Column(modifier = Modifier
            .fillMaxSize()
            .bg()
            .padding(paddingValues)
            .verticalScroll(state = rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RowItem(
                title = stringResource(R.string.profile_text_privacy_policy),
                onClick = OpenPrivacyPolicyLambda { url: String -> JsonParser.navigationActions?.navigateToWeb(url) } as () -> Unit,
            )
            RowItem(
                title = stringResource(R.string.profile_text_user_agreement),
                onClick = OpenUserAgreementAction.instance as () -> Unit,
            )
            RowItem(
                title = stringResource(R.string.profile_text_about_us),
                onClick = AboutUsNavigator.INSTANCE as () -> Unit,
            )
            settingItems.forEachIndexed { index, settingItem ->
                SettingItemRow(
                    item = settingItem,
                    onCheckedChange = {
                        settingItems[index] =
                            settingItem.copy(isChecked = !settingItem.isChecked)
                        when (settingItem.id) {
                            // Only id 1, the flip-screen item seeded above, is persisted. Other
                            // ids skip this branch but still notify the listener.
                            1 -> {
                                // This reads settingItems[index] after the replacement above, so
                                // it stores the new value; apply writes it asynchronously.
                                context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                                    .putBoolean("KEY_SETTING_FLIP_SCREEN", settingItems[index].isChecked)
                                    .apply()
                                // The new scope is not tied to the composition, so the scan still
                                // runs if the screen has gone. When the context is not a
                                // MainActivity, nothing happens.
                                CoroutineScope(Dispatchers.IO).launch {
                                    delay(2000)
                                    (context as? MainActivity)?.startBluetoothScan()
                                }
                            }
                        }
                        onSettingChanged?.onSettingChanged()
                    },
                )
                // Dividers are drawn only between items, so a one-item list gets none here; the
                // divider below then closes the list.
                if (index < settingItems.lastIndex) HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            // weight(1f) gives the box the column's leftover height, and BottomCenter puts the
            // footer at its bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter,
            ) {
                TextButton(
                    onClick = {},
                ) {
                    Text(
                        text = stringResource(R.string.profile_icp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * The row is stateless: the switch shows item.isChecked and passes taps to onCheckedChange, so it
 * only moves when the caller supplies an updated item.
 */
@Composable
fun SettingItemRow(
    item: SettingItem,
    onCheckedChange: (Boolean) -> Unit,
) {
    // fillMaxWidth fixes the width to the full constraint, so size(64.dp) in effect only sets the
    // height to 64dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(64.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(id = item.titleResId),
            style = MaterialTheme.typography.titleMedium,
            overflow = TextOverflow.Ellipsis,
        )
        Switch(
            checked = item.isChecked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                uncheckedThumbColor = MaterialTheme.colorScheme.outline,
                uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant,
            )
        )
    }
}
