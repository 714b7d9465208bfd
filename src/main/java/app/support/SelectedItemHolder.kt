/*
 * Keeps the current FeedbackConfig in Compose state, null until setCurrent is first called;
 * composables reading it recompose when it changes.
 */
package app.support

import androidx.compose.runtime.mutableStateOf

class SelectedItemHolder {
    private val current = mutableStateOf<FeedbackConfig?>(null)

    fun setCurrent(item: FeedbackConfig) {
        updateCurrent(item)
    }

    private fun updateCurrent(item: FeedbackConfig) {
        current.value = item
    }

    fun getCurrent(): FeedbackConfig? = current.value
}
