package app.support

import androidx.compose.ui.graphics.Color

/**
 * Singleton holding fixed colours. Only PALETTE_4 is exposed, as the primary colour.
 * Each value is a packed ARGB integer converted by Color.
 */
object ColorPalette2 {
    private val PALETTE_1 = Color(4294966511L)
    private val PALETTE_2 = Color(4294964943L)
    private val PALETTE_3 = Color(4294960495L)
    private val PALETTE_4 = Color(4294958400L)
    private val PALETTE_5 = Color(4290749744L)
    private val PALETTE_6 = Color(4286541344L)

    val primaryColor: Color
        get() = PALETTE_4
}
