package app.support

import androidx.compose.ui.graphics.Color

/**
 * Singleton; the values are computed once.
 * Compose's Color(Long) reads each argument as 0xAARRGGBB. The values decrease steadily from
 * shadeA to shadeJ.
 */
object ColorPalette6 {
    val white = Color(4294967295L)
    val shadeA = Color(4294309880L)
    val shadeB = Color(4292928742L)
    val shadeC = Color(4290890190L)
    val shadeD = Color(4288786357L)
    val shadeE = Color(4286747805L)
    val shadeF = Color(4284709252L)
    val shadeG = Color(4283392362L)
    val shadeH = Color(4282075471L)
    val shadeI = Color(4280823861L)
    val shadeJ = Color(4280100141L)
}
