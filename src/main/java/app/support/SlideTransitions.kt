/*
 * Builds horizontal slide transitions for Compose screens that run for the platform's medium
 * animation time with FastOutSlowIn easing. Each offset lambda receives the full width and returns
 * it unchanged, or negated when reversed. For a 1080-pixel width, the slide starts or ends at 1080
 * (the right edge), or at -1080 (the left edge) when reversed. The duration is read from the
 * application's resources on every call.
 */
package app.support

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

object SlideTransitions {
    fun slideOut(reversed: Boolean): ExitTransition {
        val context = MainApplication.getInstance().applicationContext
        val mediumAnimTime =
            context.resources.getInteger(android.R.integer.config_mediumAnimTime)
        return slideOutHorizontally(
            animationSpec = tween(
                durationMillis = mediumAnimTime,
                easing = FastOutSlowInEasing
            )
        ) { inwardOffset(reversed, it) }
    }

    private fun outwardOffset(reversed: Boolean, offset: Int): Int {
        return if (reversed) -offset else offset
    }

    fun slideIn(reversed: Boolean): EnterTransition {
        val context = MainApplication.getInstance().applicationContext
        val mediumAnimTime =
            context.resources.getInteger(android.R.integer.config_mediumAnimTime)
        return slideInHorizontally(
            animationSpec = tween(
                durationMillis = mediumAnimTime,
                easing = FastOutSlowInEasing
            )
        ) { outwardOffset(reversed, it) }
    }

    private fun inwardOffset(reversed: Boolean, offset: Int): Int {
        return if (reversed) -offset else offset
    }
}
