package app.support

import android.os.CountDownTimer
import io.swagger.client.models.spinninggame.GameDetails
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment
import java.util.concurrent.TimeUnit

/**
 * Counts down, once a second, to the game's start date (isStartDate) or end date and shows the
 * time left on the play screen as hours, minutes and seconds of two digits each. When it runs out,
 * the game's details are loaded again, so the screen follows the game's new status.
 */
class GameCountDownTimer(
    millisInFuture: Long,
    val isStartDate: Boolean,
    private val fragment: SpinningGamePlayFragment,
    private val details: GameDetails,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        fragment.updateTimer(pad(seconds / 3600), pad(seconds / 60 % 60), pad(seconds % 60))
    }

    override fun onFinish() {
        fragment.updateTimer(pad(0), pad(0), pad(0))
        val gameId = details.id ?: return
        if (fragment.isAdded) fragment.viewModel.loadGameDetails(gameId)
    }

    private fun pad(value: Long): String = value.toString().padStart(2, '0')
}
