/*
 * Compose rendering of one FawazeerGameCalendarDay, where Content lays out a centred column whose
 * icon, label colour and streak icon are chosen from the day's fields. The painter comes from
 * categoryIcon for the question category, while the icon's alpha and colour filter come from
 * dayAlpha and dayColorFilter, which use whether the day is answered and its day type.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDayType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay

/**
 * Renders a single calendar day cell: category icon, day label and an optional streak icon.
 */
class CalendarDayCell(private val day: FawazeerGameCalendarDay) {

    /**
     * Must run inside a composition, since it reads dimensions, drawables and strings through
     * resource composables that follow the current configuration.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.day_cell_horizontal_padding),
                vertical = dimensionResource(R.dimen.day_cell_vertical_padding),
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = categoryIcon(day.questionCategory),
                contentDescription = stringResource(R.string.day_category_icon_description),
                alpha = dayAlpha(day.isAnswered, day.dayType),
                colorFilter = dayColorFilter(day.isAnswered, day.dayType),
            )
            Text(
                text = day.dayLabel,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.day_label_top_padding)),
                color = if (day.dayType == FawazeerDayType.FUTURE) ColorResource.futureDayLabel() else ColorResource.dayLabel(),
                fontSize = dimensionResource(R.dimen.day_label_text_size).value.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.day_label_font)),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )
            // The streak icon is added only for streak days, and its top padding reuses the cell's
            // horizontal padding dimension.
            if (day.isStreak) {
                Image(
                    painter = painterResource(R.drawable.ic_streak),
                    contentDescription = stringResource(R.string.streak_icon_description),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.day_cell_horizontal_padding)),
                )
            }
        }
    }
}
