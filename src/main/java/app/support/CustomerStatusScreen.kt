/*
 * Builds a Compose screen for checking a customer's status from the state and collaborators given
 * at construction. Content draws a top bar, then a scrolling body with a text column, a shadowed
 * card holding the date-of-birth picker and terms text, and an action button, and lays an alert
 * over everything. The button's enabled flag and the alert both come from uiState. A tap on the
 * button clears focus before sending the device to the view model.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import sa.com.brasafen.ui.customerStatus.CheckCustomerStatusViewModel

/**
 * Holds everything Content needs: the fragment manager goes only to DateOfBirthScreen, and onRetry
 * is wired only to the top bar's close button.
 */
class CustomerStatusScreen(
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
    private val fragmentManager: FragmentManager,
    private val uiState: State<CheckCustomerStatusState>,
    private val focusManager: FocusManager,
    private val viewModel: CheckCustomerStatusViewModel,
) {
    @Composable
    fun Content(scope: BoxScope) {
        // Box stacks its children, so the alert added after this Column is drawn on top of the
        // whole screen rather than placed in the flow.
        Box(modifier = modifier.fillMaxSize().background(ColorPalette3.screenBackground())) {
            Column {
                renderTopBar(onCloseButtonClicked = { onRetry() })
                // weight(1f) gives this column the height left under the top bar, and its own
                // scroll lets the content run past that height.
                Column(
                    modifier =
                        Modifier
                            .padding(top = dimensionResource(DimenRes.contentTopPadding))
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                ) {
                    LabeledTextColumn(
                        modifier =
                            Modifier
                                .padding(horizontal = dimensionResource(DimenRes.defaultPadding)),
                    )
                    Spacer(modifier = Modifier.padding(top = dimensionResource(DimenRes.sectionSpacing)))
                    // Shadow and background use the same shape, rounded only at the top-start
                    // corner, so the shadow outline matches the painted card.
                    Column(
                        modifier =
                            Modifier
                                .weight(1f)
                                .shadow(
                                    elevation = dimensionResource(DimenRes.cardElevation),
                                    shape =
                                        RoundedCornerShape(
                                            topStart = dimensionResource(id = DimenRes.defaultPadding),
                                            topEnd = 0.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp,
                                        ),
                                    spotColor = ColorPalette3.shadowColor(),
                                ).background(
                                    color = ColorPalette3.surfaceColor(),
                                    shape =
                                        RoundedCornerShape(
                                            topStart = dimensionResource(id = DimenRes.defaultPadding),
                                            topEnd = 0.dp,
                                            bottomEnd = 0.dp,
                                            bottomStart = 0.dp,
                                        ),
                                ),
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        // A second scroll container inside the card, so the card keeps its
                        // weighted height while its inner content scrolls separately.
                        Column(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .verticalScroll(rememberScrollState())
                                    .padding(dimensionResource(DimenRes.defaultPadding)),
                        ) {
                            DateOfBirthScreen(manager = fragmentManager)
                            // This weighted spacer takes the leftover height, which pushes the
                            // terms text to the bottom of the card when the content above is
                            // short.
                            Spacer(modifier = Modifier.weight(1f))
                            termsText(modifier = Modifier.padding(dimensionResource(DimenRes.defaultPadding)))
                        }
                    }
                    // Reading uiState.value here ties the enabled flag to recomposition, so the
                    // button toggles whenever the state changes.
                    ActionButton3(
                        text = stringResource(StringRes.actionButtonLabel),
                        isEnabled = uiState.value.isEnabled,
                        onClickButton = { clearFocusAndSendEvent(focusManager, viewModel) }
                    )
                }
            }
            // The alert content comes from the state's extras and is read again on each
            // recomposition, like the button flag.
            alertMessage(
                alertMessageState = uiState.value.extras
            )
        }
    }

    /**
     * Clearing focus first dismisses any active input before the event goes out; the event wraps
     * the device taken from the application instance.
     */
    private fun clearFocusAndSendEvent(
        focusManager: FocusManager,
        viewModel: CheckCustomerStatusViewModel
    ) {
        focusManager.clearFocus()
        viewModel.onEvent(DeviceItem(MainApplication.getInstance().device))
    }
}
