package app.support

import androidx.compose.runtime.Composable

object ActionsContent {
    @Composable
    fun content() {
        // A fresh default state is built on every recomposition, because it is not remembered.
        val state = ScreenState()
        // Every callback is a no-op
        RemittanceAdditionalInfoScreen2.renderScreen(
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
