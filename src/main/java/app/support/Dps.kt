@file:JvmName("Dps")

package app.support

import androidx.compose.ui.unit.Dp

/** Dp(value) for the Java callers: on the JVM a Dp is its float value. */
fun dp(value: Float): Float = Dp(value).value
