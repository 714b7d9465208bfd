/*
 * Draws the spinning wheel game panel in Compose: a full-width ConstraintLayout with the wheel at
 * the top and, beneath it, one element chosen by the game mode. Drawing, rotation and the stop and
 * reset callbacks are handed to drawSpinWheel. This function only adds the spacer and the
 * mode-specific area. The caller owns all state: the panel reads its parameters and reports play
 * clicks and wheel events back through the lambdas.
 */
@file:JvmName("SpinningWheel")

package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.swagger.client.models.spinninggame.GamePlayerDto
import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode

/**
 * This is the panel which draw the wheel
 */
@Composable
@JvmName("renderSpinWheelPanel")
fun spinningWheelContent(
    luckyItems: List<RowItem>, isPlaying: Boolean = false, gameMode: GameMode,
    rotateDirection: Int = 1, hasBorder: Boolean = true,
    borderColor: Color = Color.White, borderWidth: Dp = 20.dp,
    rotateAngle: Float = 0.0f, selectedLuckyItem: RowItem?,
    player: GamePlayerDto? = null, secondsToSpin: Int,
    playEnabled: Boolean, onPlayClicked: () -> Unit,
    onWheelStopped: ((RowItem?) -> Unit)? = null, onResetWheel: ((RowItem?) -> Unit)? = null
) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // All five references are created on every composition, but each mode constrains only the
        // wheel, the spacer and at most one of avatar, button or message.
        val (wheelRef, spacerRef, avatarRef, buttonRef, msgRef) = createRefs()
        // first draw the wheel
        Box(Modifier.constrainAs(wheelRef) { top.linkTo(parent.top) }) {
            // Arguments are passed by position, so their order must match drawSpinWheel's
            // parameter list. Game mode, player and playEnabled are not passed to it.
            drawSpinWheel(
                luckyItems,
                isPlaying,
                rotateDirection,
                hasBorder,
                borderColor,
                borderWidth,
                rotateAngle,
                secondsToSpin,
                selectedLuckyItem,
                onWheelStopped,
                onResetWheel
            )
        }
        // Only the avatar is anchored below this spacer. The button and the notice link to the
        // wheel's bottom directly and rely on their own bottom padding.
        Spacer(Modifier
            .height(20.dp)
            .constrainAs(spacerRef) { this.top.linkTo(wheelRef.bottom) })

        when (gameMode) {
            GameMode.NOT_STARTED -> {}
            GameMode.CAN_PLAY -> {
                // When playEnabled is false the button stays visible but ignores taps.
                Button(
                    onClick = onPlayClicked, enabled = playEnabled,
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .constrainAs(buttonRef) {
                            top.linkTo(wheelRef.bottom)
                        },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = ColorIds.playButtonBackground)
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.spin_now), color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily
                    )
                }
            }

            GameMode.NOW_PLAYING -> Box(Modifier.constrainAs(avatarRef) { top.linkTo(spacerRef.bottom) }) {
                // show current player avatar
                val avatarTXT = player?.nickName
                    ?.let { Initials.initials(it) }
                // Shared fallback for both the title and the avatar when the player or its fields
                // are null.
                val defaultAvatar = EncodedStrings.get(65973)
                // Example: a player with mobile number only gets that number as the title and the
                // default avatar. A player with nickname "Sam" and no emoji gets "Sam" and Sam's
                // initials. A null player gets the fallback for both.
                val txt = player?.nickName ?: player?.mobileNumber ?: defaultAvatar
                val emojiOrInitials = player?.emoji ?: avatarTXT ?: defaultAvatar
                AvatarTitleBlock.drawAvatarTitle(
                    txt, emojiOrInitials
                )

            }

            GameMode.WAITING_OTHERS_TO_PLAY -> {
                // show the notice
                Text(
                    text = stringResource(id = R.string.waiting_others),
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .constrainAs(msgRef) {
                            // Shares its anchor with the play button, which is fine because the
                            // branches are exclusive.
                            top.linkTo(wheelRef.bottom)
                        }
                        .background(
                            color = colorResource(id = ColorIds.waitingNoticeBackground),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    color = colorResource(id = ColorIds.waitingNoticeText),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }

            GameMode.GAME_ENDED -> {
                // we don't draw anything when game ended
            }
        }


    }
}
