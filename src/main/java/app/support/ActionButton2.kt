/*
 * Renders a Material 3 button whose settings are all fixed when the class is built, with
 * LoadingOrIconContent as its body. Taps go through invokeUnlessLoading, which drops them while
 * loading. Whether the Button itself accepts clicks depends only on isEnabledForClicks. The
 * enabled flag only picks between full width and the theme's fixed button height. Colors and
 * height come from AdaptiveThemeProvider.
 */
package app.support

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

class ActionButton2(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val isPrimary: Boolean,
    private val isLoading: Boolean,
    private val onClick: () -> Unit,
    private val isEnabledForClicks: Boolean,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val tint: Color,
    private val icon: Int?,
    private val label: String,
    private val textStyle: TextStyle,
    private val contentDescription: String,
) {
    @Composable
    fun Content() {
        // The lambda is remembered with isLoading and onClick as keys, so it is rebuilt only when
        // one of them changes.
        Button(
            onClick = remember(isLoading, onClick) { { invokeUnlessLoading(isLoading, onClick) } },
            modifier = modifier
                .animateContentSize()
                .then(
                    if (enabled) {
                        // When enabled is true the button fills the width, and when it is false
                        // the button gets the theme's button height instead; the flag has no
                        // effect on clickability.
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.height(
                            AdaptiveThemeProvider.spacing().buttonHeight()
                        )
                    }
                ),
            enabled = isEnabledForClicks,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isPrimary) {
                    // isPrimary chooses the container color, and the disabled colors below apply
                    // whenever isEnabledForClicks is false.
                    AdaptiveThemeProvider.colors().primaryButton()
                } else {
                    AdaptiveThemeProvider.colors().secondaryButton()
                },
                contentColor = AdaptiveThemeProvider.colors().buttonContent(),
                disabledContainerColor = AdaptiveThemeProvider.colors().buttonDisabled(),
                disabledContentColor = AdaptiveThemeProvider.colors().buttonDisabledContent()
            ),
            contentPadding = contentPadding
        ) {
            // Passes the Button's content scope through Content(this), so the loading or icon
            // content is laid out inside the button row.
            LoadingOrIconContent(
                loading = isLoading,
                tint = tint,
                iconRes = icon,
                text = label,
                style = textStyle,
                contentDescription = contentDescription
            ).Content(this)
        }
    }

    /**
     * When isLoading is true, onClick never runs even though the button still looks enabled and
     * accepts the press.
     */
    private fun invokeUnlessLoading(isLoading: Boolean, onClick: () -> Unit) {
        if (!isLoading) {
            onClick()
        }
    }

}
