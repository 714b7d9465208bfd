/*
 * Draws a card-like header row: a fixed icon on the left and a column holding the title and an
 * optional clickable action line. The action line shows only when actionText is given. Its
 * trailing icon shows only when actionIconRes is also given. Clicks reach onClick only through
 * that action line.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Passing null for actionText hides the whole action line, and onClick then can never fire.
 * iconDescription is read only when the action icon is drawn.
 */
@Composable
fun ActionRow(
    modifier: Modifier,
    title: String,
    color: Color = ColorPalette3.titleText(),
    actionText: String? = null,
    actionIconRes: Int? = null,
    iconDescription: String = StringTable.decode(3971),
    onClick: () -> Unit = {}
) {
    // Remembered so the same source survives recomposition; it is paired below with a null
    // indication, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Background comes before padding in the chain, so the 6dp rounded fill also covers the 12dp
    // inner padding.
    Row(
        modifier.fillMaxWidth()
            .background(ColorPalette3.cardBackground(), RoundedCornerShape(6.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Always drawn from the same drawable, whatever title or action is passed.
        Image(
            painterResource(DrawableRes.headerIcon),
            contentDescription = StringTable.decode(3972)
        )
        // The 8dp start padding is the only gap between the icon and the text.
        Column(
            Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(FontRes.regular)
                ),
                lineHeight = 20.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
            // The 16dp top padding belongs to this row, so the gap under the title exists only
            // when an action is shown.
            if (actionText != null) {
                // The clickable sits on this inner row, not the outer card, so tapping the title
                // or icon does nothing.
                Row(
                    modifier = Modifier
                        .padding(0.dp, 16.dp, 0.dp, 0.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Its color is fixed, unlike the title's color parameter, and it sets no
                    // lineHeight.
                    Text(
                        text = actionText,
                        color = ColorPalette3.actionText(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(
                            Font(FontRes.regular)
                        ),
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                        )
                    )
                    // Checked inside the action branch, so an icon with no actionText is never
                    // shown.
                    if (actionIconRes != null) {
                        Image(
                            painterResource(actionIconRes),
                            contentDescription = iconDescription,
                            modifier = Modifier
                                .padding(5.dp, 0.dp, 0.dp, 0.dp)
                        )
                    }
                }
            }
        }
    }
}
