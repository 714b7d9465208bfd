/*
 * Renders a top-of-screen alert banner from the AlertMessageViewModel's UI state and forwards
 * incoming one-shot events to that model. On each composition it reads the current state and turns
 * a pending StcError event into an AlertState event via toErrorMessage. It sends that event, or a
 * pending reset event, to model.onEvent wrapped in FailureState. The banner shows and hides
 * through AnimatedVisibility, driven by the state's selected flag, and the private lookups pick
 * icon and colors from the alert type. AlertMessageSurface draws the content and receives the
 * shape, colors, sizes, text, the state holder and the model.
 */
package app.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.swagger.client.model.StcError
import sa.com.brasafen.ui.components.alert.AlertMessageViewModel
import sa.com.brasafen.ui.components.alert.AlertType

@Composable
fun AlertMessage(
    modifier: Modifier = Modifier,
    onFailureEventForError: ConsumableEvent<StcError>? = null,
    evenForReset: ConsumableEvent<AlertState>? = null,
    model: AlertMessageViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least started, so updates pause when the
    // screen is in the background.
    val lifecycle =
        model.uiState.collectAsStateWithLifecycle()
    // The state value is cast to SelectionState; any other state type throws ClassCastException
    // here.
    with(lifecycle.value as SelectionState) {
        val selected = selected
        // With no item, the banner falls back to a fixed text and the Error type, so an empty
        // state still renders with error styling.
        val message = item?.message ?: StringTable.decode(0xb916)
        val code = item?.code
        val alertType = item?.alertType ?: AlertType.Error

        // The StcError event is first mapped to an AlertState event; only a non-null consume()
        // result reaches the model, so a null event or an error with no usable field sends
        // nothing.
        onFailureEventForError.toErrorMessage()?.consume()?.also {
            model.onEvent(FailureState(it))
        }
        evenForReset?.consume()?.also {
            model.onEvent(FailureState(it))
        }
        val shapes = RoundedCornerShape(dimensionResource(ElevationRes.alertCornerRadius))
        val backgroundColor = getAlertBackgroundColor(alertType)
        val textColor = getAlertTextColor(alertType)
        val icon = getAlertIconRes(alertType)
        val iconSize = dimensionResource(ElevationRes.alertIconSize)
        val spacing = dimensionResource(id = ElevationRes.alertContentSpacing)

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Padding and shadow wrap the animated content; entry slides, fades and expands
            // together, and exit reverses all three.
            AnimatedVisibility(
                selected,

                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = ElevationRes.alertHorizontalPadding),
                        top = dimensionResource(id = ElevationRes.alertTopPadding),
                        end = dimensionResource(id = ElevationRes.alertHorizontalPadding)
                    )
                    .shadow(
                        elevation = dimensionResource(DimenRes.alertShadowElevation),
                        shape = shapes,
                        spotColor = ColorPalette3.alertShadow()
                    )
                    // Keep it centered at the top
                    .align(Alignment.TopCenter),
                enter = slideInVertically() + fadeIn() + expandVertically(),
                exit = slideOutVertically() + fadeOut() + shrinkVertically()
            ) {
                with(AlertMessageSurface(
                    shapes,
                    backgroundColor,
                    textColor,
                    icon,
                    iconSize.value,
                    spacing.value,
                    code,
                    message,
                    lifecycle,
                    model
                )) { Content() }
            }
        }

    }
}

/**
 * Consumes the receiver and uses the first usable field: a non-null messageResId becomes the
 * AlertState code even when a message is also present, otherwise a non-empty message becomes the
 * AlertState message. For example, an error with a null messageResId and message "" yields null,
 * as does a null receiver.
 */
fun ConsumableEvent<StcError>?.toErrorMessage(): ConsumableEvent<AlertState>? = this?.consume().let {
    when {
        it != null && (it.messageResId) != null -> {
            ConsumableEvent(
                AlertState(
                    code = it.messageResId
                )
            )
        }

        it != null && (it.message?.length ?: 0) > 0 -> {
            ConsumableEvent(AlertState(message = it.message))
        }

        else -> null
    }
}

/**
 * The when covers both alert types with no else branch, so adding a type forces a new branch here
 * and in the two color lookups.
 */
private fun getAlertIconRes(alertType: AlertType): Int {
    return when (alertType) {
        AlertType.Success -> DrawableRes.alertSuccessIcon
        AlertType.Error -> CardBackgrounds.alertErrorIcon
    }
}

private fun getAlertBackgroundColor(alertType: AlertType): Color {
    return when (alertType) {
        AlertType.Success -> ColorPalette3.alertSuccessBackground()
        AlertType.Error -> ColorPalette3.alertErrorBackground()
    }
}

private fun getAlertTextColor(alertType: AlertType): Color {
    return when (alertType) {
        AlertType.Success -> ColorPalette3.alertSuccessText()
        AlertType.Error -> ColorPalette3.alertErrorText()
    }
}
