/*
 * Runs a two-stage spin animation on a shared rotation Animatable each time isPlaying turns true.
 * The wheel spins at constant speed for a count of full turns, then eases into the target angle. A
 * tick sound and vibration run alongside. When the wheel stops it reports the selected item,
 * waits, snaps back to zero and asks the caller to reset.
 */
package app.support

import android.media.MediaPlayer
import android.os.Vibrator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import kotlin.math.ceil

/**
 * rotateDirection multiplies every target angle, so 1 and -1 turn the wheel opposite ways.
 * secondsToSpin sets every duration below.
 */
@Composable
fun spinWheel(
    isPlaying: Boolean,
    rotateAngle: Float,
    rotateAnimation: Animatable<Float, AnimationVector1D>,
    rotateDirection: Int,
    selectedLuckyItem: RowItem?,
    secondsToSpin:Int,
    onWheelStopped: ((RowItem?) -> Unit)? = null,
    onResetWheel: ((RowItem?) -> Unit)? = null,
    onResetAngle: () -> Unit
) {

    val context = LocalContext.current

    var mediaPlayer: MediaPlayer? = remember {null}
    var vibrator: Vibrator? = remember{null}



    // For secondsToSpin = 10 there are ceil(5.8) = 6 constant-speed turns of 1000 ms each, then
    // ceil(2.5) = 3 s of slow-down and ceil(1.7) = 2 s of pause before the reset.
    val rotateCount = ceil(0.58*secondsToSpin)
    val rotateCountPerSeconds = rotateCount.toInt()
    val totalSlowDownSeconds = ceil((0.25*secondsToSpin))
    val slowDownRotateMillis = (1000 * totalSlowDownSeconds).toInt()
    val totalDelaySeconds = ceil(secondsToSpin*0.17)
    val delaySecond = (totalDelaySeconds*1000).toLong()
    // For 10 seconds this gives ceil(8.0) = 8, which is passed to startVibration as is.
    val durationMillisecondsForVibration = ceil(0.8*secondsToSpin).toInt()

    // Releases any playing tick sound and cancels vibration, so neither outlives the wheel.
    onStopEffect {
        mediaPlayer?.let {
            releasePlayer(it)
        }
        vibrator?.cancel()
    }

    // Keyed on isPlaying, so the block restarts when it flips, and only the true case spins.
    LaunchedEffect(key1 = isPlaying) {
        if (isPlaying) {

            // Cancels any earlier vibration before starting a new one, so two never overlap.
            vibrator?.cancel()
            vibrator = ContextProvider.startVibration(context, durationMillisecondsForVibration)
            mediaPlayer = MediaPlayer.create(context, AnimationAssets.WHEEL_TICK_SOUND);
            mediaPlayer?.start()
            rotateAnimation.snapTo(0f)
            // Each 1000 ms linear pass runs 0 to ±360 and restarts. If secondsToSpin is 0 the
            // count is 0, and a single pass is forced instead.
            rotateAnimation.animateTo(
                targetValue = (360f * rotateDirection),
                animationSpec = repeatable(
                    iterations = if (rotateCountPerSeconds > 0) rotateCountPerSeconds else 1,
                    animation = tween(1000,easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                initialVelocity = 0f,
            )
            // A full turn matches 0 degrees, so snapping back causes no visible jump before the
            // final stage.
            rotateAnimation.snapTo(0f)

            //Final wheeling from 0 to final angle
            rotateAnimation.animateTo(
                targetValue = (rotateAngle + 360) * rotateDirection,
                animationSpec = tween(
                    slowDownRotateMillis,
                    easing = CubicBezierEasing(.6f,.8f,.9f,1f)
                )
            )

            mediaPlayer?.let {
                releasePlayer(it)
            }
            // The caller gets the result first. The wheel then stays at the final angle for
            // delaySecond before both resets.
            onWheelStopped?.invoke(selectedLuckyItem)
            delay(delaySecond)
            rotateAnimation.snapTo(0f)
            onResetAngle()
            onResetWheel?.invoke(selectedLuckyItem)

        }
    }
}

/**
 * Stops and releases the player only while it is still playing. Any exception is logged, not
 * thrown.
 */
private fun releasePlayer(mediaPlayer: MediaPlayer) {
    mediaPlayer.apply {
        try {
            if (isPlaying) {
                stop()
                release()
            }
        } catch (e: Exception) {
            ErrorLogger2.error(e, StringTable.decode(48992))
        }
    }
}
