package app.support

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.swagger.client.model.StcError
import kotlinx.coroutines.delay
import sa.com.brasafen.ui.components.AlertType

/**
 * Helpers for the timed alert banner: colours, icon and constraints chosen per AlertType.
 */
object ErrorDialog {
    private fun applyEndConstraint(
        scope: ConstrainScope,
        type: AlertType,
        reference: ConstrainedLayoutReference
    ) {
        // The end edge always sits 4.dp before the reference's start, whatever the type.
        scope.end.linkTo(reference.start, 4.dp)
    }

    fun constrainEnd(
        scope: ConstrainScope,
        type: AlertType,
        reference: ConstrainedLayoutReference
    ) = applyEndConstraint(scope, type, reference)

    /**
     * These `when`s have no else branch, so adding an AlertType case fails compilation until each
     * one handles it.
     */
    private fun getBackgroundColor(type: AlertType) = when (type) {
        AlertType.Success -> ColorPalette3.successBackground()
        AlertType.Error -> ColorPalette3.errorBackground()
    }

    private fun getContentColor(type: AlertType) = when (type) {
        AlertType.Success -> ColorPalette3.successContent()
        AlertType.Error -> ColorPalette3.errorContent()
    }

    private fun getIconResId(type: AlertType) = when (type) {
        AlertType.Success -> DrawableRes.ic_alert_success
        AlertType.Error -> R.drawable.ic_alert_error
    }

    private fun borderForType(
        modifier: Modifier,
        width: Dp,
        color: Color,
        shape: Shape,
        type: AlertType
    ) = modifier.then(
        Modifier.border(width, color, shape)
    )

    fun applyBorder(
        modifier: Modifier,
        width: Dp,
        color: Color,
        shape: Shape,
        type: AlertType
    ) = borderForType(modifier, width, color, shape, type)

    /**
     * Shows a banner that hides itself after four seconds; the default type is Error.
     */
    @Composable
    fun Alert(
        message: String?,
        @StringRes messageResId: Int? = null,
        type: AlertType = AlertType.Error,
        onClose: () -> Unit = { }
    ) {
        // Remembered, so once hidden the banner stays hidden across recompositions until Alert
        // leaves and re-enters composition.
        var showAlert by remember { mutableStateOf(true) }

        // Keyed on Unit, so the timer starts once per entry into composition and is not restarted
        // when message or type change.
        LaunchedEffect(Unit) {
            delay(4000)
            // This only hides the banner, and the exit animation then runs.
            showAlert = false
        }

        val interactionSource = remember { MutableInteractionSource() }

        // Corner radius and inner spacing share the same 16sdp dimension.
        val shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
        val backgroundColor = getBackgroundColor(type)
        val contentColor = getContentColor(type)
        val iconResId = getIconResId(type)
        val spacing = dimensionResource(R.dimen._16sdp)
        val widthSize = dimensionResource(R.dimen._1sdp)

        Box(contentAlignment = Alignment.TopStart) {
            // There is padding on the start, end and top only, so the banner hangs 24sdp below the
            // top of the Box.
            AnimatedVisibility(
                visible = showAlert,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen._24sdp),
                        end = dimensionResource(R.dimen._24sdp),
                        top = dimensionResource(R.dimen._24sdp),
                    )
                    .align(Alignment.TopCenter),
                enter = slideInVertically() + fadeIn() + expandVertically(),
                exit = slideOutVertically() + fadeOut() + shrinkVertically(),
            ) {
                AlertContent(backgroundColor, shape, type, spacing, contentColor, interactionSource, onClose, iconResId, widthSize, messageResId, message)
            }
        }
    }

    /**
     * The banner itself: type icon at the start, the message, and the close icon at the end; a tap
     * anywhere on it calls onClose. A string resource wins over the raw message.
     */
    @Composable
    private fun AlertContent(
        backgroundColor: Color,
        shape: Shape,
        type: AlertType,
        spacing: Dp,
        contentColor: Color,
        interactionSource: MutableInteractionSource,
        onClose: () -> Unit,
        iconResId: Int,
        widthSize: Dp,
        @StringRes messageResId: Int?,
        message: String?
    ) {
        ConstraintLayout(
            modifier = applyBorder(Modifier.fillMaxWidth(), widthSize, contentColor, shape, type)
                .background(backgroundColor, shape)
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClose)
                .padding(spacing)
        ) {
            val (icon, text, close) = createRefs()
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
            Text(
                text = if (messageResId != null) stringResource(messageResId) else message.orEmpty(),
                color = contentColor,
                modifier = Modifier.constrainAs(text) {
                    start.linkTo(icon.end, 8.dp)
                    constrainEnd(this, type, close)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
            )
            Icon(this, type, close, contentColor)
        }
    }

    /**
     * A string resource wins over the raw message; with neither, nothing is shown.
     */
    @Composable
    fun showError(error: StcError) {
        // Neither branch passes a type, so both show the Error style.
        if (error.messageResId != null) Alert(stringResource(error.messageResId))
        else if (!error.message.isNullOrEmpty()) Alert(error.message)
    }

    @Composable
    fun Icon(scope: ConstraintLayoutScope, type: AlertType, reference: ConstrainedLayoutReference, tint: Color) {
        AlertIcon(scope, type, reference, tint)
    }

    @Composable
    private fun AlertIcon(
        scope: ConstraintLayoutScope,
        type: AlertType,
        reference: ConstrainedLayoutReference,
        tint: Color
    ) {
        Icon(
            painter = painterResource(R.drawable._12sdp),
            contentDescription = stringResource(R.string.alert_icon_description),
            modifier = with(scope) {
                // The icon is pinned to the parent's end and centred vertically between its top
                // and bottom.
                Modifier.constrainAs(reference) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            tint = tint,
        )
    }
}
