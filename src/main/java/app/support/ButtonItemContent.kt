/*
 * Renders a full-width, 56dp-tall, square-cornered, flat green button inside a lazy list item. The
 * click handler and enabled flag are fixed when the object is built, and the label is a string
 * resource styled by getTextStyle.
 */
package app.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Holds only the click callback and the enabled state, so a new instance is needed to change
 * either.
 */
class ButtonItemContent(
    private val onClick: () -> Unit,
    private val enabled: Boolean
) {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called where a lazy item scope
     * is the receiver, such as inside an item block.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        Button(
            onClick = onClick,
            enabled = enabled,
            shape = RoundedCornerShape(0.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF03BB86)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            Text(
                text = getContinueText(),
                style = getTextStyle()
            )
        }
    }

    @Composable
    private fun getContinueText(): String = stringResource(StringRes.continueText)

    /** The button's label style: the theme's button text in white, on the green button. */
    @Composable
    private fun getTextStyle(): TextStyle = AppTheme.typography().labelLarge.copy(color = Color.White)
}
