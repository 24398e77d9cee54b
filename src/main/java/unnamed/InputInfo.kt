/*
 * Shows a modal bottom sheet with one single-line text field plus close and confirm buttons for
 * entering a value. When isVisible is false nothing is composed. Otherwise the field's
 * TextFieldValue lives in a remembered state, and the keyboard Done action and the confirm button
 * are both handed that same holder. The close, Done and confirm actions are objects built from the
 * coroutine scope, the sheet state and the caller's callbacks. Each time the sheet is shown, the
 * field takes focus, the keyboard is requested, and any non-blank initial text is loaded with the
 * cursor at its end.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Нижняя панель для ввода текста, показывается только при isVisible
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputInfo(
    text: String? = null,
    isVisible: Boolean = false,
    maxLength: Int = 0,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onDismissRequest: () -> Unit,
    onInputted: (String) -> Unit,
) {

    // Returning before any remember call means the text and sheet state are dropped while hidden,
    // so every showing starts from an empty field.
    if (!isVisible) return

    val scope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState()

    // The MutableState object itself is passed to the Done and confirm actions, which gives them
    // access to later edits rather than a copy of the text at composition.
    val textFieldState = remember { mutableStateOf(TextFieldValue()) }
    var textFieldValueState by textFieldState

    val focusRequester = remember { FocusRequester() }
    // This may be null, so the effect below calls show() with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current


// Используйте модальное нижнее окно, чтобы показать содержимое панели
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(
                    bottom = 96.dp,
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp
                ),
        ) {
            // Содержимое панели

            val keyboardAction = InputDoneAction(
                keyboardController,
                scope,
                sheetState,
                textFieldState,
                onDismissRequest,
                onInputted
            ) as KeyboardActionScope.() -> Unit

            // Each edit replaces the whole TextFieldValue held in the shared state, and maxLength
            // is passed through unchanged.
            InputTextField(
                value = textFieldValueState,
                onValueChange = { textFieldValueState = it },
                shape = RoundedCornerShape(45.dp),
                modifier = Modifier
                    .focusRequester(focusRequester),
                maxLength = maxLength,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if(visualTransformation is DigitsOnlyTransformation){
                        // Only DigitsOnlyTransformation gets the numeric keyboard; every other
                        // transformation, including None, gets the text keyboard.
                        KeyboardType.Number
                    }else KeyboardType.Text,
                    imeAction = ImeAction.Done,

                    ),
                keyboardActions = KeyboardActions(onDone = keyboardAction),
                singleLine = true,
                visualTransformation = visualTransformation,

            )

            // Keyed on Unit, so it runs once each time the panel becomes visible. It sits in the
            // sheet's content, which is composed after the panel, so the field the focusRequester
            // is attached to exists. Focus is requested first so the shown keyboard targets it.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                keyboardController?.show()

                // Null or blank text, such as "  ", leaves the field empty.
                if(text != null && text.isNotBlank()) {
                    textFieldValueState = TextFieldValue(text)
                    // The second assignment moves the cursor from the start to the end: for "abc"
                    // the selection becomes TextRange(3), a collapsed cursor after the last
                    // character.
                    textFieldValueState =
                        textFieldValueState.copy(selection = TextRange(textFieldValueState.text.length))
                }
            }

            // The two buttons each have weight 1f, so they split the width left after the 16dp
            // spacer equally.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(vertical = 16.dp),
            ) {

                // The close button gets only the scope, sheet state and dismiss callback; it never
                // sees the text or onInputted.
                ElevatedButton(
                    onClick = SheetCloseAction(
                        scope = scope,
                        sheetState = sheetState,
                        sheetDismiss = onDismissRequest
                    ),
                    modifier = Modifier.weight(1f),
                    content = { InputInfoComposables.closeIconLambda.invoke(this, currentComposer, 0) }
                )

                Spacer(modifier = Modifier.width(16.dp))
                // The confirm button receives the same inputs as the Done action except the
                // keyboard controller.
                ElevatedButton(
                    onClick = InputConfirmAction(
                        scope,
                        sheetState,
                        textFieldState,
                        onDismissRequest,
                        onInputted
                    ) as () -> Unit,
                    modifier = Modifier.weight(1f),
                    content = { InputInfoComposables.checkIconLambda.invoke(this, currentComposer, 0) }
                )

            }

        }
    }
}
