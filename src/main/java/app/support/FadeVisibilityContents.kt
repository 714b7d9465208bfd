package app.support

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The contents AnimationComposables fades in while a list loads: each a full-width shimmering
 * placeholder box.
 */
object FadeVisibilityContents {
    private val placeholder: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withComposed()
                .fillMaxWidth()
                .height(48.dp)
                .background(ColorPalette3.placeholderColor(), RoundedCornerShape(4.dp))
        )
    }

    fun contentOne(): @Composable AnimatedVisibilityScope.() -> Unit = placeholder

    fun contentTwo(): @Composable AnimatedVisibilityScope.() -> Unit = placeholder

    fun contentThree(): @Composable AnimatedVisibilityScope.() -> Unit = placeholder
}
