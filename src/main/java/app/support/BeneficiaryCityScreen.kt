/*
 * Shows a screen where the user picks a beneficiary city for a remittance, and passes the model's
 * results out through callbacks. beneficiaryCityScreen collects the view model's uiState, sends a
 * start event once, and draws buildCityBody with the model's onEvent as the only event sink. Taps
 * on the city field, sheet dismissal and the action button become events sent to the model, which
 * answers by changing state. One-shot fields in the state are read on recomposition and turned
 * into calls to onConfirm, onDateOfBirth and onMessage. renderScaffold shows the same body inside
 * a ModalSheet.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityViewModel
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceConfirmationArgs
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceDateOfBirthArgs

/**
 * Holds no state of its own: everything drawn comes from the RemittanceState passed in or
 * collected from the model.
 */
object BeneficiaryCityScreen {

    /**
     * model defaults to hiltViewModel(), so the caller supplies only the three result callbacks.
     */
    @Composable
    fun beneficiaryCityScreen(
        model: RemittanceBeneficiaryCityViewModel = hiltViewModel(),
        onConfirm: (String, String) -> Unit,
        onDateOfBirth: (String, String) -> Unit,
        onMessage: (String) -> Unit,
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each read of its value in composition makes this function recompose when uiState emits.
        val state = model.uiState.collectAsStateWithLifecycle()
        // The bound reference is the one sink handed to every child, so every UI event ends in
        // model.onEvent.
        val send = model::onEvent

        // Keyed on Unit, so the start event (NoneOption) is sent once when this call enters the composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            send(NoneOption.INSTANCE)
        }

        // The body gets the current snapshot and sends its events straight to the model.
        buildCityBody(
            state = toUiState(state),
            onEvent = send,
        )

        // The loading indicator follows isLoading again on every recomposition.
        showLottieLoading(toUiState(state).isLoading)

        // Each result is read through consumeIfAvailable, and its handler gets the held value. For
        // the city update, the handler only reports back to the model with EmptyCallOptions.
        toUiState(state).updateBottomSheetEvent?.consumeIfAvailable { send(EmptyCallOptions.INSTANCE) }
        toUiState(state).confirmationEvent?.consumeIfAvailable { args ->
            onConfirmationResult(onConfirm, args)
        }
        toUiState(state).openDobEvent?.consumeIfAvailable { args ->
            onDateOfBirthResult(onDateOfBirth, args)
        }
        // errorEvent holds an error. When its message is null, the generic error string is shown
        // instead.
        val genericError = stringResource(CommonStringRes.genericError)
        toUiState(state).errorEvent?.consumeIfAvailable { error ->
            onMessage(error.message ?: genericError)
        }
    }

    /**
     * Dismissing the sheet does not hide it here; it only sends BooleanWrapper(false) through
     * onBackPressed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderScaffold(
        state: RemittanceState,
        onEvent: (SealedMarker) -> Unit,
    ) {
        val sendEvent = onEvent
        // Bottom and top padding both come from the navigation bar insets, so the sheet keeps
        // clear of the system navigation bar.
        val padding = WindowInsets.navigationBars.asPaddingValues()
        ModalSheet(
            modifier = Modifier.padding(
                bottom = padding.calculateBottomPadding(),
                top = padding.calculateTopPadding(),
            ),
            onDismissRequest = {
                onBackPressed(sendEvent)
            },
        ) {
            renderCityBody(state = state, onEvent = sendEvent)
        }
    }

    /**
     * Public pass-through to buildCityBody, so callers can draw the body with their own state and
     * event sink.
     */
    @Composable
    fun renderCityBody(
        state: RemittanceState,
        onEvent: (SealedMarker) -> Unit,
    ) {
        buildCityBody(state, onEvent)
    }

    /**
     * Lays out the title, the subtitle and a card holding the city field, with the action button
     * pinned to the bottom centre of the same Box.
     */
    @Composable
    private fun buildCityBody(
        state: RemittanceState,
        onEvent: (SealedMarker) -> Unit,
    ) {
        // Box lets the button align to BottomCenter over the column instead of following it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .padding(top = dimensionResource(DimenRes.contentTopPadding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(StringRes.screenTitle),
                    modifier = Modifier.padding(horizontal = dimensionResource(DimenRes.horizontalPadding)),
                    color = ColorPalette3.titleTextColor(),
                    style = MaterialTheme.typography.labelLarge.copy(fontSize = 20.sp, lineHeight = 30.sp),
                )
                Text(
                    text = stringResource(StringRes.screenSubtitle),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(DimenRes.horizontalPadding),
                        vertical = dimensionResource(DimenRes.contentTopPadding),
                    ),
                    color = ColorPalette3.subtitleColor(),
                    fontSize = 14.sp,
                )

                // The card fills the rest of the space under the texts and is padded down by
                // cardTopPadding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = dimensionResource(DimenRes.cardTopPadding))
                        .cardStyle(dimensionResource(DimenRes.cardDimension)),
                ) {
                    // Shows the chosen city's title; while state.city is null, the text from
                    // EncodedStrings.decode is shown instead.
                    val cityTitle = state.city?.title ?: EncodedStrings.decode(57293)
                    // The field is read-only. A tap sends BooleanWrapper(true), and the city
                    // comes back through state.city.
                    FilledTextField(
                        modifier = Modifier.padding(
                            top = dimensionResource(DimenRes.horizontalPadding),
                            start = dimensionResource(DimenRes.fieldHorizontalPadding),
                            end = dimensionResource(DimenRes.fieldHorizontalPadding),
                        ),
                        text = cityTitle,
                        onValueChange = {
                            // Typed text is ignored; the city is picked from the sheet.
                        },
                        readOnly = true,
                        trailingIcon = CityFieldDefaults.trailingIcon,
                        onClick = {
                            sendBooleanEvent(onEvent, true)
                        },
                    )
                }
            }

            // The button stays disabled until state.isSaveEnabled is true. A tap sends
            // ActionButtonClicked.
            ActionButton3(
                text = stringResource(StringRes.actionButton),
                modifier = Modifier.align(Alignment.BottomCenter),
                isEnabled = state.isSaveEnabled,
                onClickButton = { onCloseClick(onEvent) },
            )
        }

        // The sheet is composed only while this flag is true, so opening and closing depend on the
        // model changing it in response to the BooleanWrapper events.
        if (state.isBottomSheetVisible) {
            renderScaffold(state, onEvent)
        }
    }

    /**
     * Dismissing the sheet sends BooleanWrapper(false), so the model decides whether the sheet
     * stays open.
     */
    private fun onBackPressed(onEvent: (SealedMarker) -> Unit) {
        sendBooleanEvent(onEvent, false)
    }

    /**
     * Called with true from the city field tap and with false from sheet dismissal.
     */
    private fun sendBooleanEvent(event: (SealedMarker) -> Unit, value: Boolean) {
        event(BooleanWrapper(value))
    }

    /**
     * Called by the action button; ActionButtonClicked carries no payload.
     */
    private fun onCloseClick(onEvent: (SealedMarker) -> Unit) {
        onEvent(ActionButtonClicked)
    }

    /**
     * Passes transaction, then remittanceAnalytics, as the two strings of onConfirm.
     */
    private fun onConfirmationResult(
        onEvent: (String, String) -> Unit,
        args: RemittanceConfirmationArgs,
    ) {
        onEvent(args.transaction, args.remittanceAnalytics)
    }

    /**
     * Passes transaction, then purposeTransferId, as the two strings of onDateOfBirth.
     */
    private fun onDateOfBirthResult(
        onEvent: (String, String) -> Unit,
        args: RemittanceDateOfBirthArgs,
    ) {
        onEvent(args.transaction, args.purposeTransferId)
    }

    /**
     * Reading state.value inside composition subscribes the caller, so each call site recomposes
     * when the model emits a new state.
     */
    private fun toUiState(state: State<RemittanceState>): RemittanceState =
        state.value

}
