package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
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
import io.swagger.client.model.StcError

object BeneficiaryCityScreen {

    @Composable
    fun beneficiaryCityScreen(
        model: RemittanceBeneficiaryCityViewModel = hiltViewModel(),
        onConfirm: (String, String) -> Unit,
        onDateOfBirth: (String, String) -> Unit,
        onMessage: (String) -> Unit,
    ) {
        // Collection pauses while the lifecycle is below STARTED. toUiState reads the latest value
        // each time it is called.
        val state = model.uiState.collectAsStateWithLifecycle()
        val send = model::onEvent

        // Keyed on Unit, so ScreenStarted is sent once when this call enters the composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            send(ScreenStarted)
        }

        buildCityBody(
            state = toUiState(state),
            onEvent = send,
        )

        LoadingIndicator(toUiState(state).isLoading)

        // Each result is read through consume, and its handler gets the held value. For documents,
        // the handler only reports back to the model with ResultHandled.
        toUiState(state).documents?.consume { send(ResultHandled) }
        toUiState(state).limit?.consume { args ->
            onConfirmationResult(onConfirm, args)
        }
        toUiState(state).tax?.consume { args ->
            onDateOfBirthResult(onDateOfBirth, args)
        }
        // amount holds an error. When its message is null, the generic error string is shown
        // instead.
        val stcError: StcError? = toUiState(state).amount?.value
        if (stcError != null) {
            val message = stcError.message ?: stringResource(CommonStringRes.genericError)
            onMessage(message)
        }
    }

    @Composable
    fun renderScaffold(
        state: BeneficiaryCityUiState,
        onEvent: (BeneficiaryCityEvent) -> Unit,
    ) {
        val sendEvent = onEvent
        val padding = WindowInsets.navigationBars.asPaddingValues()
        // The navigation-bar insets pad both edges of the sheet, which keeps its content clear of
        // the system bars.
        ModalSheet(
            modifier = Modifier.padding(
                bottom = padding.calculateBottomPadding(),
                top = padding.calculateTopPadding(),
            ),
            onDismiss = {
                onBackPressed(sendEvent)
            },
        ) {
            renderCityBody(state = state, onEvent = sendEvent)
        }
    }

    @Composable
    fun renderCityBody(
        state: BeneficiaryCityUiState,
        onEvent: (BeneficiaryCityEvent) -> Unit,
    ) {
        buildCityBody(state, onEvent)
    }

    @Composable
    private fun buildCityBody(
        state: BeneficiaryCityUiState,
        onEvent: (BeneficiaryCityEvent) -> Unit,
    ) {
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
                    color = TitleTextColor,
                    style = AppTypography.labelLarge.copy(fontSize = 20.sp, lineHeight = 30.sp),
                )
                Text(
                    text = stringResource(StringRes.screenSubtitle),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(DimenRes.horizontalPadding),
                        vertical = dimensionResource(DimenRes.contentTopPadding),
                    ),
                    color = SubtitleTextColor,
                    fontSize = 14.sp,
                )

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = dimensionResource(DimenRes.cardTopPadding))
                        .cardStyle(dimensionResource(DimenRes.cardDimension)),
                ) {
                    // Until a city is chosen, the field shows the string from
                    // EncodedStrings.decode.
                    val cityTitle = state.city?.title ?: EncodedStrings.decode(57293)
                    // The field is read-only. A tap sends ToggleCitySheet(true), and the city
                    // comes back through state.city.
                    FilledTextField(
                        modifier = Modifier.padding(
                            top = dimensionResource(DimenRes.horizontalPadding),
                            start = dimensionResource(DimenRes.fieldHorizontalPadding),
                            end = dimensionResource(DimenRes.fieldHorizontalPadding),
                        ),
                        value = cityTitle,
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

            // The button stays disabled until state.isUrgent is true. A tap sends
            // ActionButtonClicked.
            ActionButton(
                text = stringResource(StringRes.actionButton),
                modifier = Modifier.align(Alignment.BottomCenter),
                enabled = state.isUrgent,
                onClick = { onCloseClick(onEvent) },
            )
        }

        if (state.isVerified) {
            renderScaffold(state, onEvent)
        }
    }

    /**
     * Dismissing the sheet sends ToggleCitySheet(false), so the model decides whether the sheet
     * stays open.
     */
    private fun onBackPressed(onEvent: (BeneficiaryCityEvent) -> Unit) {
        sendBooleanEvent(onEvent, false)
    }

    private fun sendBooleanEvent(event: (BeneficiaryCityEvent) -> Unit, value: Boolean) {
        event(ToggleCitySheet(value))
    }

    private fun onCloseClick(onEvent: (BeneficiaryCityEvent) -> Unit) {
        onEvent(ActionButtonClicked)
    }

    private fun onConfirmationResult(
        onEvent: (String, String) -> Unit,
        args: RemittanceConfirmationArgs,
    ) {
        // Forwards the transaction and its analytics unchanged to the caller's confirmation
        // callback.
        onEvent(args.transaction, args.remittanceAnalytics)
    }

    private fun onDateOfBirthResult(
        onEvent: (String, String) -> Unit,
        args: RemittanceDateOfBirthArgs,
    ) {
        // Forwards the transaction and purposeTransferId unchanged to the caller's date-of-birth
        // callback.
        onEvent(args.transaction, args.purposeTransferId)
    }

    /**
     * Reading value inside a composable subscribes the caller, so a new state triggers
     * recomposition.
     */
    private fun toUiState(state: State<BeneficiaryCityUiState>): BeneficiaryCityUiState =
        state.value

}
