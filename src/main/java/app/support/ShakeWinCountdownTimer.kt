/*
 * Counts down four seconds on a ShakeWinAnimationFragment, updating its countdown text each
 * second; when time runs out it pauses the animation, hides the countdown and navigates to a
 * campaign destination built from the fragment's campaign as JSON. Both callbacks first check that
 * the fragment is at least STARTED, so while stopped ticks change nothing and navigation is
 * skipped.
 */
package app.support

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Lifecycle

import sa.com.brasafen.ui.fragment.shakewin.ShakeWinAnimationFragment

class ShakeWinCountdownTimer(
    private val fragment: ShakeWinAnimationFragment
) : CountDownTimer(4000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.binding.countdownText.post { updateCountdownText(fragment, millisUntilFinished) }
        }
    }

    override fun onFinish() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            with(fragment) {
                binding.animationView.pauseAnimation()
                binding.countdownContent.visibility = View.GONE
                val campaignJson = JsonUtils.toJson(campaign)
                val action = CampaignNavigation.create(campaignJson, false, false, StringTable.decode(25207))
                getNavController().navigate(action)
            }
        }
    }

    companion object {

        private fun updateCountdownText(fragment: ShakeWinAnimationFragment, timetoCount: Long) {
            // Integer division truncates, so 2999 ms left shows 2.
            fragment.binding.countdownText.text = ((timetoCount / 1000)).toString()
        }
    }
}
