package sa.com.brasafen.ui.fragment.shakewin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.support.CampaignCallbackHandler
import app.support.ClickListenerWrapper
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.LuckyStarResult
import app.support.ShakeWinResultNavigation
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper
import io.swagger.client.model.Campaign
import io.swagger.client.model.CampaignLuckyStarResponse
import io.swagger.client.model.CampaignPresent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentShakeWinResultBinding

class ShakeWinResultFragment : StcBaseFragment() {

    /**
     * Parsed from the arguments; supplies the id for the draw request and is passed, as JSON, to
     * the present details screen.
     */
    private var campaign: Campaign? = null
    private var present: CampaignPresent? = null

    private var binding by newFragmentHelper<FragmentShakeWinResultBinding>()

    private val args: ShakeWinResultFragmentArgs by navArgs()

    override fun getLayoutResId() = LayoutIds.fragmentShakeWinResult

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCampaignLuckyStarResponseEvent(response: LuckyStarResult) {
        showProgress(false)
        val luckyStarResponse = response.response
        if (luckyStarResponse != null) {
            showPrize(luckyStarResponse)
        } else {
            binding.continueButton.text = getString(StringRes.backButtonLabel)
            binding.continueButton.isGone = true
            postErrorTypeAlerterEvent(getString(StringRes.genericError))
            mainWeakHandler?.postDelayed({
                // Passing true also removes the start destination itself from the back stack, not
                // just the screens above it.
                getNavController().popBackStack(ViewIds.shakeWinStartDestination, true)
            }, 1500)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShakeWinResultBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    private fun showPrize(prize: CampaignLuckyStarResponse) {
        // Only an explicit true counts as a win; a false or null isWinnerStatus falls through to
        // the lose branch.
        if (prize.isWinnerStatus == true) { // win
            binding.shakeWinTitle.text = getString(StringRes.winnerTitle)
            val campaignPresents = prize.campaignPresents
            // The title and description default to the plain fields and are swapped for the
            // Ar-suffixed fields under an RTL default locale.
            var title = campaignPresents.presentTitle
            var desc = campaignPresents.presentDesc
            if (LocaleManager.isDefaultRtl()) {
                title = campaignPresents.presentTitleAr
                desc = campaignPresents.presentDescAr
            }
            binding.shakeWinPrizeTitle.text = title
            binding.shakeWinDescription.text = desc
            binding.shakeWinLogo.setImageResource(
                when(campaignPresents.presentTypeId) {
                    1 -> DrawableRes.presentTypeOneIcon
                    2 -> DrawableRes.presentTypeTwoIcon
                    else -> DrawableRes.presentDefaultIcon
                }
            )
            // set ui component visibility
            binding.shakeWinPrizeTitle.isVisible = true
            binding.shakeWinLogo.isVisible = true
            binding.shakeWinLoseImage.isGone = true
            binding.continueButton.text = getString(StringRes.claimPrize)
            binding.continueButton.isVisible = true
            binding.continueButton.setOnClickListener(ClickListenerWrapper {
                // The campaign from the arguments and the whole draw response are sent on as JSON
                // strings.
                getNavController().navigate(
                    ShakeWinResultNavigation.toPresentDetails(JsonUtils.toJson2(campaign), JsonUtils.toJson2(prize))
                )
            })
        } else { // lost
            binding.shakeWinTitle.text = getString(StringRes.loserTitle)
            // isInvisible keeps the logo's and title's layout space, unlike isGone used for the
            // lose image in the win branch.
            binding.shakeWinLogo.isInvisible = true
            binding.shakeWinLoseImage.isVisible = true
            binding.shakeWinPrizeTitle.isInvisible = true
            binding.shakeWinDescription.text = getString(StringRes.loserDescription)
            binding.continueButton.text = getString(StringRes.backButtonLabel)
            binding.continueButton.isVisible = true
            binding.continueButton.setOnClickListener(ClickListenerWrapper {
                getNavController().popBackStack(ViewIds.shakeWinStartDestination, true)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before calling super, so no event is delivered once the stop has begun.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.shakeWinResultTitle)
        // The navigation icon is hidden, so the continue button or the error timeout is the
        // screen's own way out.
        showNavigationIcon(false)

        campaign = JsonUtils.fromJson(args.campaign, Campaign::class.java)
        present = JsonUtils.fromJson(args.present, CampaignPresent::class.java)

        if (campaign != null) {
            showProgress(true)
            // The campaign is known to be non-null here, but its campaignId may still be null, in
            // which case -1 is requested.
            CampaignCallbackHandler.getInstance().requestLuckyStar(campaign?.campaignId ?: -1)
        } else {
            postErrorTypeAlerterEvent(getString(StringRes.genericError))
            mainWeakHandler?.postDelayed({
                getNavController().popBackStack(ViewIds.shakeWinStartDestination, true)
            }, 1500)
        }
    }
}
