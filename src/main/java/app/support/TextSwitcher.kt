/*
 * Cycles forever through a list of strings: every duration milliseconds the current text slides up
 * and fades out while the next one slides up and fades in over 500 ms. Four remembered Animatables
 * hold the vertical offset and alpha of each of the two Text elements. A LaunchedEffect keyed on
 * currentIndex runs one round, advances the index and snaps the values back to rest, and the new
 * key starts the next round. The list must not be empty, since the next index wraps by its size.
 */
package app.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedTextSwitcher(list: List<String>, duration: Long = 1500){
    var currentIndex by remember { mutableStateOf(0) }
    // Wraps to the start: with three items, index 2 gives (2+1)%3 = 0. A one-item list makes both
    // texts the same string.
    val nextIndex = (currentIndex+1)%list.size

    // Offsets are translationY values in pixels. Because remember keeps them across
    // recompositions, only the snaps at the end of a round return them to rest.
    val oldTextOffset = remember { Animatable(0f) }
    val oldTextAlpha = remember { Animatable(1f) }
    val newTextOffset = remember { Animatable(0f) }
    val newTextAlpha = remember { Animatable(0f) }

    // After the delay, slide the current text out and the next one in, then reset for the next round
    LaunchedEffect ( currentIndex ){
        // The current text stays still this long before each transition. With the default of 1500,
        // one full cycle takes about 2000 ms.
        delay(duration)

        // All four tweens are launched as child coroutines, so they run at the same time rather
        // than one after another.
        val job1 = launch {
            oldTextOffset.animateTo(
                targetValue = -30f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing)
            )
        }

        val job2 = launch {
            // The new text rises further (80) than the old one (30) while it fades in.
            newTextOffset.animateTo(
                targetValue = -80f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing)
            )
        }

        val job3 = launch {
            oldTextAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing)
            )
        }

        val job4 = launch {
            newTextAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing)
            )
        }
        // Waiting for all four jobs holds the swap until every tween is done, about 500 ms after
        // the delay.
        job1.join()
        job2.join()
        job3.join()
        job4.join()

        // Changing the key restarts the effect for the next pair. The snaps make the new current
        // text opaque at rest and hide the following one again.
        currentIndex = nextIndex
        oldTextOffset.snapTo(0f)
        newTextOffset.snapTo(0f)
        oldTextAlpha.snapTo(1f)
        newTextAlpha.snapTo(0f)
    }

    // The current text is drawn bold and the next one light, so a string changes weight once it
    // becomes current.
    val oldText = list[currentIndex]
    val newText = list[nextIndex]

    Text(
        text = oldText,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.paddingStart),
                end = dimensionResource(R.dimen.margin_small)
            )
            .graphicsLayer(
                alpha = oldTextAlpha.value,
                translationY = oldTextOffset.value
            ),
        style = TextStyle(

            color = ColorPalette3.textColor(),
            fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.impact)),
            lineHeight = dimensionResource(R.dimen.text_size_small).value.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )


    )

    // Starts fully transparent, so it is only seen during the transition.
    Text(
        text = newText,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.paddingStart),
                end = dimensionResource(R.dimen.margin_small)
            )
            .graphicsLayer(
                alpha = newTextAlpha.value,
                translationY = newTextOffset.value
            ),

        style = TextStyle(

            color = ColorPalette3.textColor(),
            fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
            fontWeight = FontWeight.Light,
            fontFamily = FontFamily(Font(R.font.impact)),
            lineHeight = dimensionResource(R.dimen.text_size_small).value.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true
            )
        )


    )

}
