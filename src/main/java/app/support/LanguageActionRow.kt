package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The onboarding pager's top row: the current language's name, which opens the language picker,
 * and a close icon that leaves the pager.
 */
@Composable
fun ActionRow(
    languageName: String,
    modifier: Modifier,
    onLanguageClick: () -> Unit,
    onSkip: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = languageName,
            color = ColorPalette3.titleText(),
            modifier = Modifier.clickable(onClick = onLanguageClick)
        )
        Image(
            painter = painterResource(DrawableRes.closeIcon),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onSkip)
        )
    }
}
