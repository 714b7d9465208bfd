package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The dashboard's failed-load sections: a centred try-again button that calls onRetry.
 */
@Composable
fun ProfileErrorView(modifier: Modifier, onRetry: () -> Unit) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextButton(onClick = onRetry) {
            Text(text = stringResource(StringRes.tryAgainButton))
        }
    }
}

@Composable
fun CalendarErrorView(onRetry: () -> Unit) = ProfileErrorView(Modifier, onRetry)
