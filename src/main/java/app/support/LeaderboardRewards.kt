/*
 * Shows a leaderboard's rewards inside a modal bottom sheet. showRewardsSheet builds the sheet
 * state and a coroutine scope, opens ModalSheet, and hands both, along with the rewards and the
 * dismiss callback, to CardSheetContent, whose Content() draws the sheet body. renderReward draws
 * one reward row: an icon picked from the reward type and money tier, the value text, a currency
 * label for money rewards, an optional award badge, the rank range, and a divider.
 * renderRewardList lays out a title, subtitle, a card wrapping AccountListComposable and a bottom
 * button, using ConstraintLayout. The dismiss callback passed into each entry point is the only
 * way these composables report back.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import app.support.aHf

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeadeboardReward
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerRewardType

/**
 * Entry point for the sheet; each recomposition reuses the remembered sheet state and scope, so
 * the same objects reach ModalSheet and CardSheetContent.
 */
@Composable
fun showRewardsSheet(
    rewards: List<FawazeerLeadeboardReward>,
    onSheetDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the Material3 sheet open straight to its full height
    // instead of stopping at a half-expanded position.
    val sheetState: SheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is bound to this composition and is cancelled when the sheet leaves it, so any
    // work launched with it cannot outlive the sheet.
    val scope = rememberCoroutineScope()
    ModalSheet(onDismissRequest = onSheetDismissRequest, sheetState = sheetState) {
        // with() makes the CardSheetContent instance the receiver so Content() resolves as its
        // member; the instance is not remembered, so a new one is built on every recomposition of
        // this lambda.
        with(CardSheetContent(rewards, scope, sheetState, onSheetDismissRequest)) {
            Content()
        }
    }
}

/**
 * Draws a single reward row; it reads only the reward's type, amount, award flag and rank bounds.
 */
@Composable
fun renderReward(reward: FawazeerLeadeboardReward) {
    // Icon tier depends on the money amount per winner
    val icon = when (reward.rewardType) {
        // Worked tiers: 25000 gives aq, 2500 gives lM, 999 gives mZ, and zero or negative amounts
        // also fall under the below-1000 case and give mZ.
        FawazeerRewardType.MONEY -> when {
            reward.rewardPerWinner >= 10000 -> DrawableRes.aq
            reward.rewardPerWinner in 1000..9999 -> DrawableRes.lM
            reward.rewardPerWinner < 1000 -> DrawableRes.mZ
            else -> DrawableRes.mZ
        }
        else -> DrawableRes.D
    }
    // Only the two card types show a fixed label; MONEY and every other type format
    // rewardPerWinner with AmountFormatter, using the same second argument in both branches.
    val rewardValue = when (reward.rewardType) {
        FawazeerRewardType.MONEY -> AmountFormatter.format(reward.rewardPerWinner, aHf.a(63368))
        FawazeerRewardType.SIGNATURE_CARD -> stringResource(StringRes.ns)
        FawazeerRewardType.PLATINUM_CARD -> stringResource(StringRes.LC)
        else -> AmountFormatter.format(reward.rewardPerWinner, aHf.a(63368))
    }
    // Resolved on every call, but shown only for MONEY rewards further down.
    val currencyText = stringResource(StringRes.lu)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween sends the icon-and-value group to the start edge and the rank group to the
        // end edge of the padded row.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = DimenRes.bk)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = DimenRes.bk))
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A square of cF by cF clipped to a circle for the background; the icon is drawn
                // at its own size (ContentScale.None) and centred in it.
                Box(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .width(dimensionResource(id = DimenRes.cF))
                        .height(dimensionResource(id = DimenRes.cF))
                        .background(
                            color = ColorPalette3.alertErrorBackground(),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = stringResource(id = StringRes.Vp),
                        contentScale = ContentScale.None,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Font size takes the numeric value of a dp dimension and reads it as sp, so a
                    // 16dp resource becomes 16sp and scales with the user's font size.
                    Text(
                        text = rewardValue!!,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = dimensionResource(id = DimenRes.z)),
                        style = TextStyle(
                            color = ColorPalette3.textPrimary(),
                            fontSize = dimensionResource(id = DimenRes.bI).value.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(FontRes.g)),
                            textAlign = TextAlign.Center,
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = true
                            )
                        ),
                    )
                    // Card rewards therefore show just their label, with no currency text beside
                    // it.
                    if (reward.rewardType == FawazeerRewardType.MONEY) {
                        Text(
                            text = currencyText,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = dimensionResource(id = DimenRes.bh)),
                            style = TextStyle(
                                color = ColorPalette3.textPrimary(),
                                fontSize = dimensionResource(id = DimenRes.bO).value.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(FontRes.g)),
                                textAlign = TextAlign.Center,
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = true
                                )
                            ),
                        )
                    }
                }
            }
            // Rank group: the badge, when present, comes before the rank text in the same row.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The badge depends only on isAward, independent of the reward type or amount.
                if (reward.isAward) {
                    Image(
                        painter = painterResource(id = DrawableRes.bB),
                        contentDescription = stringResource(id = StringRes.eP),
                        contentScale = ContentScale.None
                    )
                }
                // startRank and endRank are passed as the two format arguments of CM in that
                // order, e.g. ranks 4 and 10 fill its first and second placeholders.
                Text(
                    text = stringResource(
                        id = StringRes.CM,
                        reward.startRank,
                        reward.endRank
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = ColorPalette3.mutedTextColor(),
                        fontSize = dimensionResource(id = DimenRes.cY).value.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(FontRes.g)),
                        textAlign = TextAlign.Right,
                        lineHeight = dimensionResource(id = DimenRes.cY).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }
        }
        // Divider line: padding is applied before background, so the start inset of bD stays
        // uncoloured and only the rest of the width is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = DimenRes.D))
                .padding(start = dimensionResource(id = DimenRes.bD))
                .background(ColorPalette3.divider())
        )
    }
}

/**
 * Sheet body with header texts, the reward card and a dismiss button.
 */
@Composable
fun renderRewardList(
    rewardList: List<FawazeerLeadeboardReward>,
    onDismissRequest: () -> Unit,
) {
    // Caps the body at 93% of the height it is offered, leaving the remainder of the sheet empty.
    Box(Modifier.fillMaxHeight(0.93f), contentAlignment = Alignment.TopStart) {
        ConstraintLayout(modifier = Modifier.padding(top = dimensionResource(id = DimenRes.aw))) {
            // Two references: the content column is positioned relative to the button through
            // BannerConstraintsApplier, and the button through ParentEdgesConstraint2.
            val (card, button) = createRefs()

            // Background is set before the padding modifiers, so the surface colour also fills the
            // aw-sized inset on the start, end and bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette3.surface())
                    .padding(
                        start = dimensionResource(id = DimenRes.aw),
                        end = dimensionResource(id = DimenRes.aw),
                        bottom = dimensionResource(id = DimenRes.aw),
                    )
                    .constrainAs(card, BannerConstraintsApplier(button)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        id = StringRes.XL
                    ),
                    style = TextStyle(
                        color = ColorPalette3.textPrimary(),
                        fontSize = dimensionResource(id = DimenRes.bI).value.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(FontRes.b)),
                        lineHeight = dimensionResource(id = DimenRes.ax).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
                // Subtitle sits z below the title, in a lighter weight and muted colour.
                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = DimenRes.z)),
                    text = stringResource(
                        id = StringRes.lZ
                    ),
                    style = TextStyle(
                        color = ColorPalette3.subtitleColor(),
                        fontSize = dimensionResource(id = DimenRes.cY).value.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(FontRes.a)),
                        lineHeight = dimensionResource(id = DimenRes.cR).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
                // The card colour comes from a color resource while elevation comes from dimension
                // v.
                Card(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = DimenRes.aw))
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colorResource(id = ColorIds.z)),
                    elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = DimenRes.v))
                ) {
                    // The whole list is handed over in one piece; the card adds no per-item layout
                    // of its own.
                    AccountListComposable(rewardList)
                }
            }

            // constrainAs runs before the top padding, so the bD gap is added inside the space the
            // constraint gives the button; a click only forwards to onDismissRequest.
            ActionButton3(
                text = stringResource(id = StringRes.pq),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(button, ParentEdgesConstraint2)
                    .padding(top = dimensionResource(id = DimenRes.bD)),
                onClickButton = { onDismissRequest() }
            )
        }
    }
}
