@file:JvmName("RoundedCornerShapeKt")

package app.support

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * The foundation RoundedCornerShape of one corner size in dp, under the name the Java theme calls
 * it by: the library's own JVM name carries a hash that Java can't spell.
 */
@JvmName("RoundedCornerShape_0680j_4")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
