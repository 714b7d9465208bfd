/*
 * Renders the screen once with a new CardVerificationState, created every time content runs, and
 * with empty handlers.
 */
package app.support

import androidx.compose.runtime.Composable

object ActionsContent {
    @Composable
    fun content() {
        val state = CardVerificationState()
        // Every callback is a no-op
        renderScreen(
            state,
            {},
            { _ -> },
            { _ -> },
            {},
            { _ -> },
            { _ -> },
            {}
        )
    }
}
