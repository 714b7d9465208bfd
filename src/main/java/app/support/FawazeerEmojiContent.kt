/*
 * Wraps the emoji-selection content in an object that is called with a Composer and an Int. invoke
 * passes both to a lambda that runs content(), which reads the shared emojiState. It shows a
 * pending error once, lays out a title, a description and the emoji grid, and then shows a loading
 * animation from the enabled flag. Tapping an emoji sends that emoji's code to the view model.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.key
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import sa.com.brasafen.ui.fawazeer.emojibottomsheet.FawazeerEmojiViewModel

/**
 * emojiState is read through .value inside content(), so recomposition follows changes to the
 * state.
 */
internal class FawazeerEmojiContent(
    private val emojiState: State<FawazeerState>,
    private val viewModel: FawazeerEmojiViewModel
) : Function2<Composer, Int, Unit> {

    // A composable lambda is compiled to a function of the composer and the changed flags
    private val composableContent: @Composable () -> Unit = { content() }

    /**
     * Passes the composer and flags unchanged to composableContent. The caller must supply the
     * composer of the current composition.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p0: Composer, p1: Int) {
        (composableContent as (Composer, Int) -> Unit).invoke(p0, p1)
    }

    @Composable
    private fun content() {
        // The event is consumed once, and its error stays shown until the next event.
        key(emojiState.value.error) {
            // remember keeps the consumed result across recompositions that have the same error
            // object. As a result, consume() runs once for each new error object.
            val error = remember { emojiState.value.error?.consume() }
            error?.let { ErrorDialog.showError(it) }
        }
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = DimenRes.padding_start),
                end = dimensionResource(id = DimenRes.padding_end)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = StringRes.fawazeer_emoji_title),
                color = ColorPalette3.titleText(),
                style = AppTheme.typography.titleMedium.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
            // The spacer and the description's bottom padding use the same spacing dimension.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(
                        id = DimenRes.spacing
                    )
                )
            )
            Text(
                text = stringResource(id = StringRes.fawazeer_emoji_description),
                modifier = Modifier.padding(bottom = dimensionResource(id = DimenRes.spacing)),
                color = ColorPalette3.bodyText(),
                style = AppTheme.typography.bodySmall.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
            // The grid gets the whole current state. Each tap wraps the emoji's code in a
            // TokenWrapper and hands it to the view model.
            emojiGrid(state = emojiState.value) {
                viewModel.onEvent(
                    TokenWrapper(
                        it.code
                    )
                )
            }
        }
        // The loading animation is emitted after the column and driven only by the loading flag (enabled).
        showLottieLoading(emojiState.value.enabled)
    }
}
