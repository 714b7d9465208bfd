/*
 * Draws a full-screen notice built from string resources plus one label held by a Hilt-provided
 * view model. The model's uiState is collected with lifecycle awareness and drives two things. A
 * missing label sends a NoneSentinel event, and isEnabled being true calls onBack. One outer
 * column holds a back icon at the top, a centred column (icon, title, subtitle, message, label)
 * and a bottom action button. Both buttons call onBack.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sa.com.brasafen.ui.fragment.profile.changephonenumber.exceedtriesnumber.ExceedTriesNumberViewModel

/**
 * Every parameter has a default, so callers may pass nothing; the model then comes from
 * hiltViewModel for the current ViewModelStoreOwner.
 */
@Composable
fun ExceedTriesNumberScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    model: ExceedTriesNumberViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the reads below see the last
    // emitted state, and each new state recomposes this function.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // This runs during composition, so NoneSentinel is sent again on every recomposition until the
    // model supplies a label.
    if (uiState.value.label == null) {
        model.onEvent(NoneSentinel)
    }
    // Like the event above, this runs during composition, so onBack is called again on each
    // recomposition for as long as isEnabled stays true.
    if (uiState.value.isEnabled) {
        onBack()
    }

    // Arrangement.Bottom matters little here, because the weighted inner column takes all height
    // left by the back button and action button, which pins the action button to the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette3.screenBackground()),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {

        // Back button
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(
                    start = dimensionResource(DimenRes.backButtonStartPadding),
                    top = dimensionResource(DimenRes.backButtonTopPadding)
                )
        ) {
            ChevronLeftIcon()
        }

        // Main content
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(DimenRes.contentHorizontalPadding)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Icon
            Image(
                painter = painterResource(DrawableRes.exceedTriesIcon),
                contentDescription = EncodedStrings.get(53066),
                modifier = Modifier.padding(dimensionResource(DimenRes.iconPadding))
            )

            // All spacing and sizes come from DimenRes, so layout changes belong in the dimension
            // resources rather than here.
            Spacer(modifier = Modifier.height(dimensionResource(DimenRes.iconBottomSpacing)))

            // Title
            Text(
                text = stringResource(StringRes.exceedTriesTitle),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = ColorPalette3.textPrimary(),
                    fontSize = dimensionResource(DimenRes.titleTextSize).value.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(DimenRes.titleLineHeight).value.sp
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(DimenRes.titleBottomSpacing)))

            // As in the title, fontSize and lineHeight reuse a dp dimension's number as sp. A 16dp
            // resource gives 16sp, which then scales with the user's font-size setting.
            Text(
                text = stringResource(StringRes.exceedTriesSubtitle),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = ColorPalette3.textSecondary(),
                    fontSize = dimensionResource(DimenRes.subtitleTextSize).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(DimenRes.subtitleLineHeight).value.sp
                )
            )

            // This vertical gap reuses contentHorizontalPadding, so changing that dimension also
            // moves the side padding of the content column.
            Spacer(modifier = Modifier.height(dimensionResource(DimenRes.contentHorizontalPadding)))

            // lineHeight here uses titleTextSize, not a body line height, so resizing the title
            // also changes line spacing in this text and the label below.
            Text(
                text = stringResource(StringRes.exceedTriesMessage),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.textPrimary(),
                    fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(DimenRes.titleTextSize).value.sp
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(DimenRes.bodyBottomSpacing)))

            // Shows the encoded fallback until uiState.label becomes non-null.
            Text(
                text = uiState.value.label ?: EncodedStrings.get(53067),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette3.textPrimary(),
                    fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(DimenRes.titleTextSize).value.sp
                )
            )

        }

        // Bottom action button
        ActionButton3(
            text = stringResource(StringRes.exceedTriesAction),
            onClickButton = onBack
        )
    }
}
