/*
 * Holds parameters for one feedback of an integer kind, plus a haptic type. Every field but kind
 * has a default, and timestamp defaults to construction time in milliseconds.
 */
package app.support

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

data class FeedbackConfig(
    val kind: Int,
    val speed: Float = 2000f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val padding: Float = 0f,
    val scale: Float = 0f,
    val alpha: Float = 0f,
    val radius: Float = 0f,
    val angle: Float = 0f,
    val count: Int = 0,
    val hapticType: HapticFeedbackType = HapticFeedbackType.LongPress,
    val timestamp: Long = System.currentTimeMillis()
) {
}
