@file:JvmName("IconKt")

package app.support

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The material3 Icon of a painter under the name the Java composables call it by: the library's
 * own JVM name carries a hash that Java can't spell. Same parameters and defaults.
 */
@Composable
@JvmName("Icon_ww6aTOc")
fun painterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)
