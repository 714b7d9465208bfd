package app.support

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import io.swagger.client.model.StcError

/**
 * The customer status screen's top bar: the registration title with a close button that calls
 * onCloseButtonClicked.
 */
@Composable
fun renderTopBar(onCloseButtonClicked: () -> Unit) {
    AppTopBar(
        title = stringResource(id = R.string.registration_title),
        onBack = onCloseButtonClicked,
    )
}

/**
 * The terms line shown at the foot of the customer status card.
 */
@Composable
fun termsText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.terms_and_conditions_text),
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall.copy(color = ColorPalette3.captionColor()),
    )
}

/**
 * Shows the status check's failure once, as a message, when alertMessageState holds one that has
 * not been consumed yet.
 */
@Composable
fun alertMessage(alertMessageState: ConsumableEvent<*>?) {
    val context = LocalContext.current
    alertMessageState?.consumeIfAvailable { error ->
        AppConfig.getInstance().showMessage(context, (error as? StcError)?.message)
    }
}
