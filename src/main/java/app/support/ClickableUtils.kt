/*
 * Wraps Compose's clickable modifier so that each click passes through a remembered Debouncer2
 * press state instead of calling the action directly. clickableWithIndication gets the press state
 * from rememberPressState and enables the clickable only while that state reports ready. It routes
 * every click through runOnClick, which hands the action to the state's trigger.
 */
package app.support

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableUtils {
    private fun runOnClick(
        pressState: Debouncer2,
        onClick: () -> Unit
    ) {
        pressState.trigger {
            onClick()
        }
    }

    @Composable
    fun rememberPressState(enabled: Boolean = true): Debouncer2 {
        val pressState = remember { Debouncer2() }
        // This runs on every recomposition, so the ready flag always follows the current enabled
        // argument, while remember keeps the same Debouncer2 instance across recompositions.
        pressState.setReady(enabled)

        return pressState
    }

    @Composable
    fun clickableWithIndication(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, perform: () -> Unit): Modifier {
        val pressState = rememberPressState(enabled)

        val indication =
            modifier.then(
                Modifier.clickable(interactionSource = interactionSource, indication = indication, enabled = pressState.isReady(), onClickLabel = onClickLabel, role = role) {
                    runOnClick(
                        pressState,
                        perform,
                    )
                },
            )

        return indication
    }
}
