/*
 * Renders a form with two phone-keyboard fields and a three-part date of birth row. Each field
 * reads its text from the CheckCustomerStatusViewModel's collected UI state and reports edits back
 * as events. Typed input must pass a length check before it reaches the model. The day and month
 * boxes ignore typing and are filled only through DateOfBirthPickerLauncher. Boolean MutableState
 * flags drive the flow: Next on the second field opens the day picker, a picked day opens the
 * month picker, and a picked month moves focus to the year field, which raises the soft keyboard.
 */
@file:JvmName("DateOfBirthFields")

package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.customerStatus.CheckCustomerStatusViewModel

/**
 * Focus requesters and flags are kept in remember so they survive recomposition. Each requester
 * lets one step hand focus to the next field, and the two picker flags are the only way either
 * picker gets shown.
 */
@Composable
fun DateOfBirthScreen(
    manager: FragmentManager,
    modifier: Modifier = Modifier,
    model: CheckCustomerStatusViewModel = hiltViewModel()
) {
    // The state is collected with lifecycle awareness, so title, subtitle, description, footer and
    // url are re-read whenever the model emits a new state.
    val state = model.uiState.collectAsStateWithLifecycle()

    val focusManager = LocalFocusManager.current

    // This can be null when no software keyboard controller is available, which
    // showKeyboardOnFocus checks for.
    val controller = LocalSoftwareKeyboardController.current

    val requester = remember { FocusRequester() }
    val secondRequester = remember { FocusRequester() }
    val dayRequester = remember { FocusRequester() }
    val monthRequester = remember { FocusRequester() }
    val yearRequester = remember { FocusRequester() }

    // firstFocused and secondFocused mirror the focus of the two top fields and feed their
    // leading-icon content. The picker flags are set to true to request a picker and reset to
    // false once it has been launched.
    val firstFocused = remember { mutableStateOf(false) }
    val secondFocused = remember { mutableStateOf(false) }
    val showDayPicker = remember { mutableStateOf(false) }
    val showMonthPicker = remember { mutableStateOf(false) }

    // Picking a day stores it and opens the month picker next.
    if (readFlag(showDayPicker)) {
        val current = unwrapUiState(state)
        // The stored day is text, so "07" becomes 7, while a missing or non-numeric value is
        // passed on as null.
        val day = current.description?.toIntOrNull()
        val onDayPicked: (String) -> Unit = { onPickerFieldInput(model, monthRequester, showMonthPicker, it) }
        // The launch runs during composition. The flag is cleared on the next line so the
        // recomposition caused by that write does not launch the picker a second time.
        DateOfBirthPickerLauncher.show(manager, StringRes.day, 31, day, onDayPicked)
        setPickerFlag(showDayPicker, false)
    }
    if (readFlagAlt(showMonthPicker)) {
        val current = unwrapUiState(state)
        val month = current.footer?.toIntOrNull()
        // After a month is picked, focus lands on the year field, and the year field's focus
        // listener then shows the keyboard.
        val onMonthPicked: (String) -> Unit = { submitAndMoveFocus(model, focusManager, yearRequester, it) }
        DateOfBirthPickerLauncher.show(manager, StringRes.month, 12, month, onMonthPicked)
        // setDayPickerVisible writes any flag it is given. Here it clears the month flag after the
        // launch.
        setDayPickerVisible(showMonthPicker, false)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenRes.field_spacing)),
        horizontalAlignment = Alignment.Start
    ) {
        // title backs the first field, and onShortNameInput drops any edit longer than 15
        // characters.
        val text = unwrapUiState(state).title
        val onFirstChange: (String) -> Unit = { onShortNameInput(it, model) }
        val firstModifier = Modifier
            .focusRequester(requester)
            .onFocusChanged { updateFocusFlag(it, firstFocused) }
        // Next on this field moves focus to the second field through secondRequester.
        FilledTextField(text, onFirstChange, firstModifier, false, singleLine = true, label = ComposableSingletons.INSTANCE.lambda2 as @Composable () -> Unit, leadingIcon = {
            CustomerStatusEffect(firstFocused, state, model).invoke(currentComposer, 0)
        }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next), keyboardActions = KeyboardActions(onNext = {
            requestFocusOnAction(secondRequester, this)
        }))
        val secondText = unwrapUiState(state).subtitle
        val onSecondChange: (String) -> Unit = { onShortInput(model, it) }
        val secondModifier = Modifier
            .focusRequester(secondRequester)
            .onFocusChanged { updateFocusState(it, secondFocused) }
        // Next here does not move focus. It sets showDayPicker, so the following composition opens
        // the day picker.
        FilledTextField(secondText, onSecondChange, secondModifier, false, singleLine = true, label = ComposableSingletons.INSTANCE.lambda4 as @Composable () -> Unit, leadingIcon = {
            CheckCustomerStatusContent(secondFocused, state, model).content(currentComposer, 0)
        }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next), keyboardActions = KeyboardActions(onNext = {
            showPickerOnAction(showDayPicker, this)
        }))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(StringRes.date_of_birth), style = MaterialTheme.typography.bodySmall.copy(color = ColorPalette3.captionColor()))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenRes.date_field_spacing)),
                verticalAlignment = Alignment.Top
            ) {
                // When no day has been picked, a fixed StringTable text is shown. Typing is
                // discarded by ignoreInputAlt, and a click sets showDayPicker, so the picker is
                // the only way to set a day.
                val dayText = unwrapUiState(state).description ?: StringTable.decode(6986)
                val onDayChange = ::ignoreInputAlt
                val dayModifier = Modifier
                    .weight(1f)
                    .focusRequester(dayRequester)
                FilledTextField(
                    dayText,
                    onDayChange,
                    dayModifier,
                    false,
                    true,
                    placeholder = ComposableSingletons.INSTANCE.lambda1 as @Composable () -> Unit,
                    onClick = {
                        openPicker(showDayPicker)
                    },
                    singleLine = true
                )
                // The month box works the same way: footer or the same fallback text, typing
                // ignored, and a click sets showMonthPicker.
                val monthText = unwrapUiState(state).footer ?: StringTable.decode(6986)
                val onMonthChange = ::ignoreInput
                val monthModifier = Modifier
                    .weight(1f)
                    .focusRequester(monthRequester)
                FilledTextField(
                    monthText,
                    onMonthChange,
                    monthModifier,
                    false,
                    true,
                    placeholder = ComposableSingletons.INSTANCE.lambda3 as @Composable () -> Unit,
                    onClick = {
                        openOtherPicker(showMonthPicker)
                    },
                    singleLine = true
                )
                // url holds the year. It is the only date part typed by hand, and its length is
                // capped by retryCount in onLimitedInput.
                val yearText = unwrapUiState(state).url
                val onYearChange: (String) -> Unit = { onLimitedInput(it, model, state) }
                val yearModifier = Modifier
                    .weight(1f)
                    .focusRequester(yearRequester)
                    .onFocusChanged {
                        // Focus requested in code after a month pick also reaches this listener,
                        // so the keyboard appears then too, not only on a tap.
                        showKeyboardOnFocus(controller, it)
                    }
                FilledTextField(
                    text = yearText,
                    onValueChange = onYearChange,
                    modifier = yearModifier,
                    isError = false,
                    placeholder = ComposableSingletons.INSTANCE.lambda5 as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    singleLine = true
                )
            }
        }
    }
}

/**
 * This is a public wrapper over unwrapUiState. onLimitedInput uses it to read retryCount at the
 * moment of each keystroke.
 */
fun getUiStateValue(state: State<CheckCustomerStatusState>): CheckCustomerStatusState {
    return unwrapUiState(state)
}

// Read-only field: the value only changes through the picker.
private fun ignoreInput(s: String) {

}

// Read-only field: the value only changes through the picker.
private fun ignoreInputAlt(s: String) {

}

/**
 * Sends NationalIdChangedEvent only for input of up to 15 characters. A 16-character input sends
 * nothing, so the model never receives it.
 */
private fun onShortInput(model: CheckCustomerStatusViewModel, s: String) {
    if (s.length <= 15) {
        model.onEvent(
            NationalIdChangedEvent(
                s
            )
        )
    }
}

/**
 * The click handler is passed straight to IconButton, and the icon content comes from
 * ComposableSingletons.
 */
@Composable
fun BackIconButton(function: () -> Unit) {
    IconButton(onClick = function, content = ComposableSingletons.INSTANCE.lambda6 as @Composable () -> Unit)
}

/**
 * Acts only when focus is gained. Losing focus does not hide the keyboard, and a null controller
 * is skipped.
 */
private fun showKeyboardOnFocus(controller: SoftwareKeyboardController?, state: FocusState) {
    if (state.hasFocus && controller != null) {
        controller.show()
    }
}

/**
 * Writes the value into whichever flag it gets. In this file it is only used to set and clear
 * showMonthPicker.
 */
private fun setDayPickerVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The state must hold a CheckCustomerStatusState; any other value makes this cast throw.
 */
private fun unwrapUiState(state: State<*>): CheckCustomerStatusState = state.value as CheckCustomerStatusState

/**
 * Handles a click on the day box by raising showDayPicker.
 */
private fun openPicker(state: MutableState<Boolean>) {
    setPickerFlag(state, true)
}

// The leading-icon lambdas (CustomerStatusEffect, CheckCustomerStatusContent) read the focus flags
// under these names.
fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

/**
 * Performs the same read as isFlagSet.
 */
fun isFlagSetPublic(state: MutableState<Boolean>): Boolean = state.value

/**
 * readFlag and readFlagAlt both return the flag. Reading value during composition subscribes the
 * screen, so a later write to the flag triggers recomposition.
 */
private fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readFlagAlt(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * The length limit comes from state. With retryCount 4, "1990" is sent as NonInstantiable3 and
 * "19901" is not. Because state is read on every call, a changed retryCount applies to the next
 * keystroke.
 */
private fun onLimitedInput(s: String, model: CheckCustomerStatusViewModel, state: State<CheckCustomerStatusState>) {
    if (s.length <= getUiStateValue(state).retryCount) {
        model.onEvent(
            NonInstantiable3(
                s
            )
        )
    }
}

/**
 * Applies the same 15-character cap as onShortInput, but sends PhoneNumberChangedEvent for the
 * first field.
 */
private fun onShortNameInput(s: String, model: CheckCustomerStatusViewModel) {
    if (s.length <= 15) {
        model.onEvent(
            PhoneNumberChangedEvent(
                s
            )
        )
    }
}

/**
 * Copies the field's focus into the flag through setPickerFlag, which writes any flag it is given.
 */
private fun updateFocusState(state: FocusState, mutableState: MutableState<Boolean>) {
    setPickerFlag(mutableState, state.hasFocus)
}

/**
 * Copies the first field's focus into firstFocused, which its leading-icon content reads.
 */
private fun updateFocusFlag(state: FocusState, mutableState: MutableState<Boolean>) {
    setFocusFlag(mutableState, state.hasFocus)
}

private fun setFocusFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun openOtherPicker(state: MutableState<Boolean>) {
    setDayPickerVisible(state, true)
}

/**
 * This is the Next handler of the second field. It only raises showDayPicker.
 */
private fun showPickerOnAction(mutableState: MutableState<Boolean>, scope: KeyboardActionScope) {
    setPickerFlag(mutableState, true)
}

/**
 * This plain setter is shared by the day picker flag and by secondFocused.
 */
private fun setPickerFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Callback for a picked day. It sends the day first, then raises showMonthPicker so the month
 * picker opens on the next composition, then focuses the month box.
 */
private fun onPickerFieldInput(
    model: CheckCustomerStatusViewModel,
    requester: FocusRequester,
    mutableState: MutableState<Boolean>,
    s: String
) {
    model.onEvent(DayOfBirthChangedEvent(s))
    setPickerVisible(mutableState, true)
    requester.requestFocus()
}

/**
 * Callback for a picked month. moveFocus(Next) runs first and focus is then requested directly on
 * the year field, so the year field ends up focused whatever comes next in the focus order.
 */
private fun submitAndMoveFocus(model: CheckCustomerStatusViewModel, manager: FocusManager, requester: FocusRequester, s: String) {
    model.onEvent(MonthOfBirthChangedEvent(s))
    manager.moveFocus(FocusDirection.Next)
    requester.requestFocus()
}

private fun setPickerVisible(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}

/**
 * This keyboard action handler moves focus to the field attached to the given requester.
 */
private fun requestFocusOnAction(focusRequester: FocusRequester, keyboardActionScope: KeyboardActionScope) {
    focusRequester.requestFocus()
}
