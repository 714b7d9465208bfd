/*
 * Draws a clickable card with a title stacked over a subtitle on the left and, at the right end,
 * one of two icons picked by the checked flag. The composable sits in the companion of an abstract
 * class, so callers use it without creating an instance. Colors come from ColorPalette3 and sizes
 * from DimenIds resources. The caller's modifier is applied before the card's own width, shadow,
 * background and click handling.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

/**
 * A full-width, clickable card with a title stacked over a subtitle, followed by a status icon
 * chosen by [checked].
 */
abstract class ActionRow {
    companion object {
        @JvmStatic
        @Composable
        fun drawActionRow(
            modifier: Modifier = Modifier,
            title: String,
            subtitle: String,
            checked: Boolean,
            onClick: () -> Unit
        ) {
            // The caller's modifier comes first, so any size or padding it sets wraps the shadowed
            // card. Shadow and background use the same rounded shape so the painted edge matches
            // the shadow. Clickable comes last, so the whole card area, background included,
            // reacts to taps.
            val BoxMod = modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimensionResource(DimenIds.cardElevation),
                shape = RoundedCornerShape(dimensionResource(DimenIds.cornerRadius)),
                spotColor = ColorPalette3.shadowColor()
            )
            .background(
                color = ColorPalette3.cardBackground(),
                shape = RoundedCornerShape(dimensionResource(DimenIds.cornerRadius))
            )
            .clickable(onClick = onClick)
            val contentAlignment = Alignment.TopStart
            // Chosen on each composition, so a new checked value swaps the painter when the card
            // recomposes.
            val iconRes = if (checked) DrawableIds.checkedIcon else DrawableIds.uncheckedIcon
            Box(
                modifier = BoxMod,
                contentAlignment = contentAlignment
            ) {
                Row(
            modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(DimenIds.cardPadding)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
        // Weight 1f gives the text column all width left after the spacer and icon, so long titles
        // wrap instead of pushing the icon off the row.
        Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The line height reuses a dimen resource's number as sp: a 20dp resource
                        // becomes 20.sp, so it scales with the font size setting while the dp
                        // value itself would not.
                        Text(
                            text = title,
                            style = MaterialTheme.typography.labelLarge.copy(
                                color = ColorPalette3.titleText(),
                                lineHeight = dimensionResource(DimenIds.titleLineHeight).value.sp
                            )
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(DimenIds.textSpacing)))
                Text(
                            text = subtitle,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = ColorPalette3.subtitleColor(),
                                lineHeight = dimensionResource(DimenIds.subtitleLineHeight).value.sp
                            )
                        )
                    }

        // The gap before the icon reuses the corner radius dimension rather than a separate
        // spacing value.
        Spacer(modifier = Modifier.width(dimensionResource(DimenIds.cornerRadius)))

                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = StringTable.decode(57407),
                    )
                }
            }
        }
    }
}
