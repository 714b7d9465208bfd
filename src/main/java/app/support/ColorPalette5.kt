package app.support

import androidx.compose.ui.graphics.Color

/**
 * Each colour is built once at class load through Compose's Color(Long). Only PRIMARY_LIGHT
 * and ACCENT are exposed.
 */
object ColorPalette5 {
    private val ACCENT = Color(4283367564L)
    private val PRIMARY_LIGHT = Color(4294242552L)
    private val PRIMARY = Color(4291078872L)
    private val PRIMARY_DARK = Color(4287190450L)
    private val BACKGROUND_LIGHT = Color(4281598045L)
    private val BACKGROUND_DARK = Color(4279894062L)

    val primaryLightColor: Color
        get() = PRIMARY_LIGHT

    val accentColor: Color
        get() = ACCENT
}
