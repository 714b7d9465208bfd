/*
 * Draws a top-aligned column with a top bar, an unsized spacer and one line of text. The bar's
 * title and subtitle come from string resources.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object CallVerificationScreen {

    @Composable
    fun render() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar's back and click actions go to this object's own private handlers by
            // function reference.
            AppTopBar(
                title = stringResource(R.string.top_bar_title),
                label = stringResource(R.string.top_bar_subtitle),
                onBack = ::onDismiss,
                onClick = ::onConfirm,
            )

            Spacer(Modifier)

            Text(aHf.a(50692))
        }
    }

    private fun onDismiss() {}

    private fun onConfirm() {}
}
