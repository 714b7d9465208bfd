/*
 * Draws the spinning-game wheel for a fragment. render builds labelled slots from the prizes,
 * assigns each sector a range, and passes them with the display state to spinningWheelContent. A
 * play click takes a random angle from the view model, finds the sector at that angle and reports
 * both back; wheel-stop and reset go straight to the view model.
 */
package app.support

import androidx.compose.runtime.Composable

import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.SlotDto

import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment
import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode

internal class SpinningWheelContent(
    private val prizes: List<SlotDto>,
    private val fragment: SpinningGamePlayFragment,
    private val playEnabled: Boolean,
    private val gameMode: GameMode,
    private val spinAngle: Float,
    private val embeddedPrize: RowItem?,
    private val gamePlayer: GamePlayerDto?,
    private val remainingAttempts: Int,
    private val showWheelRing: Boolean
) {

    /**
     * The lambda passes the same sectors list that render drew, so the chosen sector matches the
     * wheel the user sees.
     */
    private fun spinWheel(fragment: SpinningGamePlayFragment, sectors: List<RowItem>) {
        val angle = fragment.viewModel.getRandomAngle()
        val chosen = findSectorAtAngle(sectors, angle)
        fragment.viewModel.onPlayClicked(angle, chosen)
    }

    @Composable
    fun render() {
        val randomLabel = fragment.getString(R.string.wheel_slot_label)
        val sectors = assignSectorRanges(
            buildSlots(prizes, randomLabel)
        )

        spinningWheelContent(
            luckyItems = sectors,
            gameMode = gameMode,
            hasBorder = showWheelRing,
            rotateAngle = spinAngle,
            selectedLuckyItem = embeddedPrize,
            player = gamePlayer,
            secondsToSpin = remainingAttempts,
            playEnabled = playEnabled,
            onPlayClicked = { spinWheel(fragment, sectors) },
            onWheelStopped = fragment.viewModel::onWheelStopped,
            onResetWheel = fragment.viewModel::onResetWheel
        )
    }
}
