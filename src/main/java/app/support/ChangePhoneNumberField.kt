/*
 * Shows a single-line numeric field that displays the view model's uiState description and sends
 * each edit back as an OnPhoneNumberChanged event, so the typed text only appears once the view
 * model updates its state. Focus changes are kept in local state and decide the trailing icon.
 * When the field is not focused and a message is present, a check icon appears. Otherwise, when an
 * error is present, an edit button sends EditPhoneNumber.
 */
package app.support

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.R
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel

@Composable
fun ChangePhoneNumberContent(
    modifier: Modifier = Modifier,
    viewModel: ChangePhoneNumberViewModel = hiltViewModel()
) {
    // Remembered so the same requester stays attached to the modifier across recompositions.
    val focusRequester = remember { FocusRequester() }

    // True while the field has focus; it starts false, so the check icon can show before the user
    // first taps the field.
    val state = remember { mutableStateOf(false) }

    // Collection pauses while the lifecycle is below STARTED, so the field keeps the last value it
    // received.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    BrasaFenTextField(
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // hasFocus is also true when a child of this node holds focus.
                state.value = it.hasFocus
            },
        value = uiState.value.description,
        onValueChange = {
            viewModel.onEvent(
                ChangePhoneNumberEvent.OnPhoneNumberChanged(
                    it
                )
            )
        },
        isError = false,
        textStyle = TextFieldStyle.default,
        trailingIcon = {
            if (!state.value && uiState.value.message != null) {
                // Focusing the field hides this icon even when a message is still present.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    tint = SuccessGreen
                )
            } else if (uiState.value.error != null) {
                // This branch is reached only when the check branch fails, so a focused field with
                // both a message and an error shows the edit button, and with neither it shows no
                // icon.
                IconButton(onClick = {
                    viewModel.onEvent(
                        ChangePhoneNumberEvent.EditPhoneNumber
                    )
                }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = null,
                        tint = DarkGrey3,
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
        ),
        singleLine = true,
    )
}
