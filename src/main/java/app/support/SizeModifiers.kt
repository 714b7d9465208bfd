@file:JvmName("SizeModifiersKt")

package app.support

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation's Modifier.height under the name the Java composables call it by: the library's own
 * JVM name carries a hash that Java can't spell. On the JVM the Dp is its float value.
 */
@JvmName("height_3ABfNKs")
fun sizedHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
