/*
 * Wraps ShimmerModifier.shimmer in a composed modifier chained onto the receiver.
 */
package app.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.withComposed(): Modifier = composed(factory = { ShimmerModifier.shimmer(this) })
