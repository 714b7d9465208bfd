package app.support

import android.view.animation.Animation
import sa.com.brasafen.ui.fragment.panel.AccountSelectorFragment

class AccountPagerAnimationListener(
    private val fragment: AccountSelectorFragment,
    private val accounts: List<io.swagger.client.model.CustomerAccount>,
    private val animation: Animation
) : Animation.AnimationListener {
    // Once the outgoing animation ends, swap in the new accounts and play the follow-up animation.
    override fun onAnimationEnd(anim: Animation) {
        // The accounts are set before the next animation starts, so the incoming pager shows them.
        // The amount is read when the animation ends.
        fragment.setCurrentPagerAccounts(accounts, StringRes.accountsPagerTitle, fragment.amount)
        fragment.binding.pagerContainer.startAnimation(animation)
    }

    override fun onAnimationRepeat(anim: Animation) {}

    override fun onAnimationStart(anim: Animation) {}
}
