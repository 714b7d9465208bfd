package app.support

import androidx.compose.ui.graphics.Color

// The calendar day label colours CalendarDayCell reads, written from their caller on ColorPalette3
object ColorResource {
    fun dayLabel(): Color = ColorPalette3.textColor()
    fun futureDayLabel(): Color = ColorPalette3.hintColor()
}
