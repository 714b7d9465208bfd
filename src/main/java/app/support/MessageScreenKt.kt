/*
 * Builds a full-screen status message in Compose: an optional icon, title and message are centered
 * in a scrollable area that takes all leftover height, followed by an optional link and one action
 * button at the bottom. Each optional part is drawn only when its argument is non-null (or, for
 * the icon, non-zero), together with its trailing spacer, so an absent part leaves no gap. The
 * screen draws its own background and status bar padding.
 */
@file:JvmName("MessageScreenKt")

package app.support

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Only onButtonClick is required; with every other default the screen shows just the background
 * and a button labelled with the default action string.
 */
@Composable
@JvmName("MessageScreen")
fun MessageScreen(
    title: String? = null,
    message: String? = null,
    @DrawableRes iconId: Int = 0,
    backgroundColor: Color = ColorPalette3.screenBackground(),
    link: String? = null,
    onLinkClick: () -> Unit = {},
    buttonText: String? = null,
    onButtonClick: () -> Unit
) {
    // Bottom arrangement keeps the link and button at the foot of the screen, below the weighted
    // content column.
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // weight(1f) gives this column all height not used by the link and button, and the scroll
        // lets long text grow without pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Equal vertical padding at the top and bottom of the scroll content keeps the
            // centered block clear of both edges.
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.screen_vertical_padding)))

            // An icon id of 0 means no icon
            iconId.takeIf { it != 0 }?.let{
                Image(painter = painterResource(id = it), contentDescription = title.toString())
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.icon_bottom_spacing)))
            }

            title?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.text_horizontal_padding)),
                    text = it,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                    ),
                    color = ColorPalette3.titleColor()
                )
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.text_bottom_spacing)))
            }

            message?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.text_horizontal_padding)),
                    text = it,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = ColorPalette3.messageColor(),
                        textAlign = TextAlign.Center,
                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                    )
                )
                Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.text_bottom_spacing)))
            }


            Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.screen_vertical_padding)))

        }

        // The link sits outside the scroll area, so it stays visible just above the button.
        link?.let {
            StyledText(text = link, onClick = onLinkClick)
        }

        // Falls back to the default action label when no button text is given.
        ActionButton3(
            text = buttonText ?: stringResource(id = R.string.default_action_label),
            onClickButton = onButtonClick,
        )

    }
}
