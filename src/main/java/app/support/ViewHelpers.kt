/*
 * Small view and lifecycle helpers: number formatting, trimming text with a StringTable default,
 * collecting a flow only while resumed, and enabling a button with a matching background colour.
 * Each extension form only forwards to the plain function.
 */
package app.support

import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

fun formatLong(value: Long): String =
    String.format(StringTable.decode(79428), value)

/**
 * Null and whitespace-only text both give the fallback, and other text comes back trimmed. For
 * example, "  ab " gives "ab".
 */
fun trimOrDefault(value: String?, fallback: String = StringTable.decode(79423)): String =
    value?.trim()?.takeIf { it.isNotEmpty() } ?: fallback

/** The same, called on the text itself: text.trimOrDefault(fallback). */
@JvmName("trimOrDefaultOf")
fun String?.trimOrDefault(fallback: String = StringTable.decode(79423)): String = trimOrDefault(this, fallback)

fun <T> observeFlow(owner: LifecycleOwner, flow: SharedFlow<T>, onEvent: (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        // Collection restarts on each resume and is cancelled when the owner drops below RESUMED.
        // Events emitted while paused reach onEvent only if the flow replays them. Cancelling the
        // returned Job stops the whole loop.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect { onEvent(it) }
        }
    }

fun setButtonEnabled(button: Button, enabled: Boolean) {
    button.isEnabled = enabled
    // The background colour follows the state: ColorRes.m when enabled, ColorRes.v when disabled.
    button.setBackgroundColor(
        ContextCompat.getColor(button.context, if (enabled) ColorRes.m else ColorRes.v)
    )
}

/** The same, called on the button: button.setButtonEnabled(enabled). */
@JvmName("setButtonEnabledOf")
fun Button.setButtonEnabled(enabled: Boolean) = setButtonEnabled(this, enabled)
