/*
 * Draws the trust-device screen in Compose and turns its two taps into view model events. The
 * header link sends UnregisterEvent and the bottom button sends VerifyDeviceEvent. No state is
 * read back, so only scrolling changes the screen. The class is also a Function3, and invoke
 * forwards to the stored lambda, which calls Content.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel

class TrustDeviceContent6(
	private val viewModel: TrustDeviceViewModel
) : Function3<BoxScope, Composer, Int, Unit> {
	// Compose compiles this lambda into a function of scope, composer and change flags
	private val content: @Composable BoxScope.() -> Unit = { Content(this) }

	@Composable
	fun Content(boxScope: BoxScope) {
		Column(Modifier.background(ColorPalette3.background()), Arrangement.Top, Alignment.Start) {
			Row(Modifier.padding(top = dimensionResource(DimenRes.mediumSpacing), end = dimensionResource(DimenRes.smallPadding)), Arrangement.Start, Alignment.Top) {
				// The weighted Spacer takes all free width, which pushes the tappable
				// icon-and-text link to the row's end.
				Spacer(Modifier.weight(1f))
				Row(Modifier.clickable { this@TrustDeviceContent6.onLearnMoreClick() }, Arrangement.Start, Alignment.CenterVertically) {
					// Width and height come before the end padding, so the padding sits inside the
					// icon box: a 24dp size with 4dp padding draws the picture 20dp wide.
					Image(painterResource(DrawableRes.headerIcon), StringTable.decode(18224), Modifier.width(dimensionResource(DimenRes.iconSize)).height(dimensionResource(DimenRes.iconSize)).padding(end = dimensionResource(DimenRes.iconEndPadding)))
					// The dimension's raw number is reused as sp, so a 14dp resource gives 14sp
					// text that follows the font scale.
					Text(stringResource(StringRes.headerActionText), style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette3.linkColor(), fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp, fontWeight = FontWeight(400), textAlign = TextAlign.Center, platformStyle = PlatformTextStyle(true)))
				}
			}

			Column(Modifier.fillMaxSize().statusBarsPadding().background(ColorPalette3.background()), Arrangement.Bottom, Alignment.CenterHorizontally) {
				// Weight with fill true gives this column all height left over after the action
				// row and button. Only this part scrolls, while those two stay at the bottom.
				Column(Modifier
					.weight(1.0f, true)
					.verticalScroll(rememberScrollState())
					.padding(start = dimensionResource(DimenRes.contentHorizontalPadding), end = dimensionResource(DimenRes.contentHorizontalPadding)), Arrangement.Center, Alignment.CenterHorizontally) {
					Image(androidx.compose.ui.res.painterResource(DrawableRes.trustDeviceIllustration), StringTable.decode(18225), Modifier.absolutePadding(left = dimensionResource(DimenRes.smallPadding)))
					Spacer(Modifier.height(dimensionResource(DimenRes.mediumSpacing)))
					Text(stringResource(StringRes.trustDeviceTitle), style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette3.titleColor(), fontSize = dimensionResource(DimenRes.titleTextSize).value.sp, fontWeight = FontWeight(700), textAlign = TextAlign.Center, platformStyle = PlatformTextStyle(true)))
					// Padding on an empty Spacer counts on both sides, so an 8dp value leaves a
					// 16dp gap.
					Spacer(Modifier.padding(dimensionResource(DimenRes.titleBodySpacing)))
					Text(stringResource(StringRes.trustDeviceMessage), style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette3.bodyTextColor(), fontSize = dimensionResource(DimenRes.bodyTextSize).value.sp, fontWeight = FontWeight(400), textAlign = TextAlign.Center, lineHeight = dimensionResource(DimenRes.bodyLineHeight).value.sp, platformStyle = PlatformTextStyle(true)))
				}
				// Shadow comes before the white background, so it is drawn around an opaque
				// surface.
				Box(Modifier.shadow(elevation = dimensionResource(DimenRes.smallPadding), ambientColor = Color.Black).background(Color.White), Alignment.TopStart) {
					ActionRow(Modifier.padding(dimensionResource(DimenRes.actionRowPadding)), stringResource(StringRes.actionRowText), ColorPalette3.linkColor())
				}
				ActionButton3(stringResource(StringRes.continueButtonText)) { this@TrustDeviceContent6.onContinueClick() }
			}
		}
	}
	/**
	 * The cast works only because the lambda has the compiled scope, composer and flags shape.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
		(content as Function3<BoxScope, Composer, Int, Unit>).invoke(scope, composer, changed)
	}
	private fun onContinueClick() {
		this.viewModel.onEvent(VerifyDeviceEvent)
	}
	private fun onLearnMoreClick() {
		this.viewModel.onEvent(UnregisterEvent)
	}
}
