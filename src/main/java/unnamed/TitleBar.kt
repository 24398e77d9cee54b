/*
 * Renders a top bar with a back button, then either a centered title or a search field, then a
 * trailing search button. The default title comes from title(), which reads the connection flags
 * on DeviceHolder.instance. In search mode the caller owns the text through searchText and
 * onSearchTextChange. The field takes focus and opens the keyboard when it appears, and the Done
 * key hides the keyboard before calling onSearch.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevio.rcb.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Shows the connected text if either deviceState or secondaryState is true. Throws if instance is
 * null.
 */
@Composable
fun title(): String {
    // deviceState is checked first, and secondaryState is read only when it is false. So either
    // flag being true gives the connected text. For example, false then true still shows
    // connected. A null instance throws IllegalStateException at whichever read happens first.
    return if ((DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init "))
            .deviceState.value
    ) {
        stringResource(R.string.title_bar_text_usb_connected)
    } else {
        if ((DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init "))
                .secondaryState.value
        ) {
            stringResource(R.string.title_bar_text_usb_connected)
        } else {
            // Reached only when both flags are false.
            stringResource(R.string.title_bar_text_usb_disconnected)
        }
    }
}

/**
 * titleText defaults to title(), so any caller that leaves it out needs DeviceHolder.instance
 * already set, or composition throws. searchIconVisible defaults to showSearch unless it is
 * passed.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TitleBar(
    titleText: String = title(),
    navIcon: ImageVector = Icons.AutoMirrored.Outlined.ArrowBack,
    searchIcon: ImageVector = Icons.Outlined.Search,
    showSearch: Boolean = false,
    searchText: String = "",
    containerColor: Color = MaterialTheme.colorScheme.surface,
    searchIconVisible: Boolean = showSearch, // show icon if we're in search or someone requests otherwise
    onSearchTextChange: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        // Soft keyboard
        val focusRequester = remember { FocusRequester() }
        // The controller can be null, and every use goes through ?., so without one the keyboard
        // is neither shown nor hidden.
        val keyboard = LocalSoftwareKeyboardController.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description.
            IconButton(onClick = { onBackClick() }) { Icon(navIcon, null) }

            if (showSearch) {
                OutlinedTextField(
                    value = searchText,
                    onValueChange = onSearchTextChange,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f)
                        .focusRequester(focusRequester),
                    shape = RoundedCornerShape(45.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { keyboard?.hide(); onSearch() }),
                    singleLine = true
                )

                // Focus when we enter search
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs once each time the field enters composition.
                    // Effects run after composition, so focusRequester is already attached through
                    // the field's modifier when focus is requested.
                    focusRequester.requestFocus()
                    keyboard?.show()
                }
            } else {
                // The two spacers have equal weights, so the title sits centered between the two
                // buttons.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    titleText,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.weight(1f))
            }

            // Alpha 0 with enabled false hides and disables the button but keeps its space. The
            // title therefore stays centered and the row does not shift when visibility changes.
            IconButton(
                onClick = { onSearch() },
                modifier = Modifier.alpha(if (searchIconVisible) 1f else 0f),
                enabled = searchIconVisible
            ) { Icon(searchIcon, null) }
        }
    }
}
