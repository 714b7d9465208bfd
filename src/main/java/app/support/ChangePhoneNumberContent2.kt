/*
 * Renders the change-phone-number screen as a full-size box holding a top bar, a scrolling body
 * and an action button below that body. The body shows the current number, formatted for display
 * from phoneNumberState, followed by the entry content. The button reads the newPhoneNumber field
 * of the ButtonState in uiState, is enabled only while that field is non-empty, and on click
 * forwards it to the view model as a TextItem event. An alert drawn over the whole layout takes
 * its input from the same state.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel

/**
 * Holds every input the screen uses, so renderScreen needs no data arguments. The states are read
 * during composition, so changes to them recompose the parts that read them.
 */
internal class ChangePhoneNumberContent2(
    private val modifier: Modifier,
    private val onBackClick: () -> Unit,
    private val context: Context,
    private val phoneNumberState: MutableState<String>,
    private val uiState: State<ButtonState>,
    private val viewModel: ChangePhoneNumberViewModel
) {
    @Composable
    fun renderScreen(scope: BoxScope) {
        // Fills the whole screen with the ColorPalette3 background, however little content the
        // column holds.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ColorPalette3.backgroundColor()),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                renderTopBar(onCloseButtonClicked = onBackClick)
                // weight(1f) gives the scrolling body all the height left after the top bar and
                // the button. This keeps the button fixed at the bottom while only the body
                // scrolls.
                Column(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = DimenRes.scrollTopPadding))
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(state = rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    EmptyState(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = DimenRes.margin)
                        )
                    )
                    // A Spacer with only top padding takes that padding as its height, separating
                    // the empty-state view from the card below.
                    Spacer(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = DimenRes.spacing)
                        )
                    )
                    // Shadow and background use the same rounded top-start shape, so the shadow
                    // follows the card's rounded corner. The other three corners stay square.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .shadow(
                                elevation = dimensionResource(id = DimenRes.shadowElevation),
                                shape = RoundedCornerShape(
                                    topStart = dimensionResource(id = DimenRes.margin)
                                ),
                                spotColor = ColorPalette3.shadowColor()
                            )
                            .background(
                                color = ColorPalette3.primaryTextColor(),
                                shape = RoundedCornerShape(
                                    topStart = dimensionResource(id = DimenRes.margin)
                                )
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(id = DimenRes.margin)
                            )
                        )
                        // Current phone number, formatted
                        val formattedPhone = PhoneNumberNormalizer
                            .getInstance(context)
                            .formatInternational(getText(phoneNumberState))
                        // The formatted number is recomputed on each recomposition from the
                        // current phoneNumberState value, then shown in SearchField.
                        SearchField(
                            Modifier.padding(
                                horizontal = dimensionResource(id = DimenRes.margin)
                            ),
                            formattedPhone
                        )

                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(
                                    id = DimenRes.spacing
                                )
                            )
                        )

                        ChangePhoneNumberScreen.ChangePhoneNumberContent(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = DimenRes.margin)
                            )
                        )
                    }
                }

                // Placed outside the scrolling column so it stays visible. isNotEmpty means a
                // single character such as "5" already enables it; no format check happens here.
                ActionButton3(
                    text = stringResource(id = StringRes.buttonLabel),
                    isEnabled = uiState.unwrapState().newPhoneNumber.isNotEmpty(),
                    onClickButton = { submitPhoneNumber(viewModel, uiState) }
                )
            }
            // Drawn after the column inside the Box, so the alert sits above the rest of the
            // screen. It receives secondaryAction from the current state.
            AlertMessage(onFailureEventForError = uiState.unwrapState().secondaryAction)
        }
    }

    /**
     * Reads the state when the click happens, not when the button was composed, so the latest
     * newPhoneNumber is the one submitted.
     */
    private fun submitPhoneNumber(model: ChangePhoneNumberViewModel, state: State<ButtonState>) {
        model.onEvent(
            TextItem(
                state.unwrapState().newPhoneNumber
            )
        )
    }

    /**
     * Reading value inside a composable is what subscribes that composable to later changes of
     * this state.
     */
    private fun State<ButtonState>.unwrapState(): ButtonState = value

    private fun getText(state: State<String>): String = state.value
}
