/*
 * Rename form laid out as a padded column: a single-line text field bound to a caller-owned name
 * state, then a right-aligned row of dismiss and confirm buttons. Typing writes straight into that
 * state, and confirming hands its current value to onConfirm.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.RenameDialogContent(
    nameState: MutableState<String>,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // The two paddings add up: 16dp on every side plus another 32dp on top, so the top inset is
    // 48dp.
    Column(
        Modifier
            .padding(16.dp)
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val name = nameState.value
        AppTextField(
            name,
            { nameState.value = it },
            Modifier,
            shape = RoundedCornerShape(10.dp),
            maxLength = 20,
            singleLine = true
        )
        Spacer(Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(onDismiss, content = MyRcListSingletons.dismissContent)
            Spacer(Modifier.width(16.dp))
            // Enabled only while the text is not blank, so "" or "   " cannot be confirmed; the
            // value passed on is not trimmed.
            TextButton(
                { onConfirm(nameState.value) },
                enabled = name.isNotBlank(),
                content = MyRcListSingletons.confirmContent
            )
        }
    }
}
