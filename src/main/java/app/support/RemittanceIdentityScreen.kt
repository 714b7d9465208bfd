/*
 * Renders the identity-details step of a remittance form and connects it to its view model. The
 * route collects the view model's UI state and passes it to a stateless screen. Each user action
 * on that screen becomes an event sent through model.onEvent. The screen is a scrolling form of
 * five text fields above a pinned submit button, with an error dialog and a loading overlay drawn
 * on top. Several state values act as triggers: while one of them is non-null, the route shows the
 * ID-type sheet or a date picker, or posts a result flag to the previous back-stack entry and pops
 * back.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import io.swagger.client.model.StcError
import sa.com.brasafen.data.model.CommonSelectedItem
import sa.com.brasafen.ui.international.additionalinfo.identity.RemittanceAdditionalInfoIdentityViewModel

// ---------------------------------------------------------------------------------------------------------------------
//  Stateless Composable tree.
// ---------------------------------------------------------------------------------------------------------------------

@Composable
fun drawIdentityScreen(
    state: AdditionalInfoState,
    onSubmitClicked: () -> Unit,
    onIdNumberChange: (String) -> Unit,
    onPlaceOfIssueChange: (String) -> Unit,
    onClickIdType: () -> Unit,
    onClickIssueDate: () -> Unit,
    onClickExpiryDate: () -> Unit,
) {
    // The content column spans from the parent's top to the button's top, and the button is
    // anchored to the parent's bottom, so the form scrolls while the submit button stays in view.
    ConstraintLayout(
        modifier = Modifier
            .background(ColorPalette3.screenBackground())
            .fillMaxSize()
    ) {
        val (content, actionButton) = createRefs()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    // Linking the bottom to the button's top keeps the scrollable area from
                    // running underneath the submit button.
                    bottom.linkTo(actionButton.top)
                }
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        ) {
            // The three header labels sit above the card, so they scroll together with the form
            // fields.
            Column(modifier = Modifier.fillMaxSize()) {
                renderThreeLabels(
                    stringResource(StringRes.identity_title),
                    stringResource(StringRes.identity_subtitle),
                    stringResource(StringRes.identity_description)
                )
                // The card uses spacing_primary as its shadow elevation and rounds only its
                // top-start corner. It is padded on the start, top and end but not the bottom.
                Column(
                    modifier = Modifier
                        .shadow(dimensionResource(DimenRes.spacing_primary))
                        .fillMaxSize()
                        .background(
                            ColorPalette3.cardBackground(),
                            RoundedCornerShape(topStart = dimensionResource(DimenRes.spacing_card))
                        )
                        .padding(
                            start = dimensionResource(DimenRes.spacing_card),
                            top = dimensionResource(DimenRes.spacing_primary),
                            end = dimensionResource(DimenRes.spacing_card)
                        )
                ) {
                    // When no ID type has been selected yet, the ID-type field shows fallback text
                    // from StringTable instead of a selection title.
                    val title: String = state.selection?.title ?: StringTable.decode(58962)
                    // Arguments bind by position to drawFormFields' value and error parameters.
                    // Reordering either list changes which state field reaches which text field.
                    drawFormFields(
                        title,
                        state.visible,
                        state.text,
                        state.enabled,
                        state.hint,
                        state.required,
                        state.message,
                        state.focused,
                        state.label,
                        state.editable,
                        onIdNumberChange,
                        onPlaceOfIssueChange,
                        onClickIdType,
                        onClickIssueDate,
                        onClickExpiryDate
                    )
                }
            }

            // Fills the rest of the scroll area, shifted up so it tucks under the card.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = -dimensionResource(DimenRes.spacing_overlap))
                    .background(Color.White)
                    .weight(1f)
            )
        }

        val buttonText = stringResource(StringRes.submit_button)
        // The submit button is enabled only while state.checked is true.
        val buttonEnabled = state.checked
        // The button is constrained only at the bottom, so it keeps its own height and sits below
        // the scrolling content.
        ActionButton3(
            buttonText,
            Modifier.constrainAs(actionButton) {
                bottom.linkTo(parent.bottom)
            },
            isEnabled = buttonEnabled,
            onClickButton = { onSubmitClicked() }
        )
    }

    // The alert is drawn on every composition in which errorEvent holds a non-null value. It sits
    // outside the ConstraintLayout, so it overlays the whole screen.
    val error: StcError? = state.errorEvent?.value
    if (error != null) {
        ErrorDialog.Alert(error.message)
    }
    // This is called on every composition, and state.loading decides whether the loading animation
    // appears.
    showLottieLoading(state.loading)
}

/**
 * Draws a section header followed by five fields, each taking a value and its error flag. The
 * ID-type, issue-date and expiry-date fields are read-only and pass an empty change handler, so
 * they change only through their click callbacks.
 */
@Composable
fun drawFormFields(
    title: String,
    idTypeError: Boolean,
    idNumber: String,
    idNumberError: Boolean,
    placeOfIssue: String,
    placeOfIssueError: Boolean,
    issueDate: String,
    issueDateError: Boolean,
    expiryDate: String,
    expiryDateError: Boolean,
    onIdNumberChange: (String) -> Unit,
    onPlaceOfIssueChange: (String) -> Unit,
    onClickIdType: () -> Unit,
    onClickIssueDate: () -> Unit,
    onClickExpiryDate: () -> Unit,
) {
    renderHeaderRow(stringResource(StringRes.identity_details_title))

    // Picker fields ignore typed input and open their picker through onClick.
    AppTextField(
        title,
        {},
        Modifier.padding(top = dimensionResource(DimenRes.spacing_primary)),
        false,
        readOnly = true,
        isError = idTypeError,
        label = stringResource(StringRes.id_type_label),
        trailingIcon = ComposableSingletons6.idTypeIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        maxLines = 1,
        onClick = onClickIdType
    )

    // The ID number is the first typed field. ImeAction.Next moves focus on, and the field has no
    // top padding, so it sits directly under the ID-type field.
    AppTextField(
        idNumber,
        onIdNumberChange,
        Modifier,
        false,
        isError = idNumberError,
        label = stringResource(StringRes.id_number_label),
        trailingIcon = ComposableSingletons6.idNumberIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        maxLines = 1
    )

    // Place of issue is the last typed field, so it offers Done. The two date fields after it
    // never take keyboard input.
    AppTextField(
        placeOfIssue,
        onPlaceOfIssueChange,
        Modifier.padding(top = dimensionResource(DimenRes.spacing_field)),
        false,
        isError = placeOfIssueError,
        label = stringResource(StringRes.place_of_issue_label),
        trailingIcon = ComposableSingletons6.placeOfIssueIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        maxLines = 1
    )

    // No keyboard options are set because this field is read-only and is filled only from the date
    // picker.
    AppTextField(
        issueDate,
        {},
        Modifier,
        false,
        readOnly = true,
        isError = issueDateError,
        label = stringResource(StringRes.issue_date_label),
        trailingIcon = ComposableSingletons6.issueDateIcon,
        maxLines = 1,
        onClick = onClickIssueDate
    )

    AppTextField(
        expiryDate,
        {},
        Modifier,
        false,
        readOnly = true,
        isError = expiryDateError,
        label = stringResource(StringRes.expiry_date_label),
        trailingIcon = ComposableSingletons6.expiryDateIcon,
        maxLines = 1,
        onClick = onClickExpiryDate
    )
}

/** Modal bottom-sheet list picker. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun drawBottomSheet(
    items: List<CommonSelectedItem>,
    onItemClicked: (String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully expanded. The sheet state and coroutine scope
    // are remembered, so they persist across recompositions while the sheet is shown.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The item content receives the same scope and sheet state as the sheet itself, and it reports
    // a tapped item to onItemClicked as a title and subtitle pair.
    ModalSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
    ) { BottomSheetItemsContent(items, scope, sheetState, onItemClicked).Content() }
}

// ---------------------------------------------------------------------------------------------------------------------
//  Stateful route.
// ---------------------------------------------------------------------------------------------------------------------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun remittanceAdditionalInfoIdentityRoute(
    model: RemittanceAdditionalInfoIdentityViewModel = hiltViewModel(),
    controller: NavController,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Each callback wraps a single event. The two text callbacks carry the new field text inside
    // IdNumberChanged or PlaceOfIssueChanged.
    drawIdentityScreen(
        state,
        { model.onEvent(SubmitClicked) },
        { msg -> model.onEvent(IdNumberChanged(msg)) },
        { msg -> model.onEvent(PlaceOfIssueChanged(msg)) },
        { model.onEvent(IdTypeClicked) },
        { model.onEvent(IssueDateClicked) },
        { model.onEvent(ExpiryDateClicked) }
    )

    // Navigation runs on any composition in which submitEvent holds a non-null value.
    val submitted = state.submitEvent?.value
    if (submitted != null) {
        // Hand a result flag back to the previous screen before leaving.
        val cached = controller.previousBackStackEntry
        // The flag is written before popping, while previousBackStackEntry still refers to the
        // entry below this screen. If there is no previous entry, nothing is written.
        cached?.let { entry -> entry.savedStateHandle.set(StringTable.decode(37509), true) }
        // With inclusive set to false, the back stack is popped down to additionalInfoDestination,
        // which remains on top.
        controller.popBackStack(ViewIds.additionalInfoDestination, false)
    }

    val choices = state.idTypesEvent?.value
    // The sheet stays up while idTypesEvent is non-null. Picking an item sends IdTypeSelected, and
    // dismissing the sheet sends IdTypeSheetDismissed.
    if (choices != null) {
        drawBottomSheet(
            choices,
            { title, subtitle -> model.onEvent(IdTypeSelected(title, subtitle)) },
            { model.onEvent(IdTypeSheetDismissed) }
        )
    }

    val issueVisible = state.issueDatePickerEvent?.value
    if (issueVisible != null) {
        // The issue-date picker uses the default year range. A confirm with null millis sends no
        // event, so only a real selection reaches the view model.
        showDatePickerDialog(
            yearRange = DatePickerDefaults.YearRange,
            onDismissRequest = { model.onEvent(IssueDatePickerDismissed) },
            onConfirm = { millis -> millis?.let { model.onEvent(IssueDateSelected(it)) } }
        )
    }

    val expVisible = state.expiryDatePickerEvent?.value
    if (expVisible != null) {
        // The expiry-date picker mirrors the issue-date picker but sends the expiry events. It has
        // its own trigger, so either picker can be shown independently.
        showDatePickerDialog(
            yearRange = DatePickerDefaults.YearRange,
            onDismissRequest = { model.onEvent(ExpiryDatePickerDismissed) },
            onConfirm = { millis -> millis?.let { model.onEvent(ExpiryDateSelected(it)) } }
        )
    }
}
