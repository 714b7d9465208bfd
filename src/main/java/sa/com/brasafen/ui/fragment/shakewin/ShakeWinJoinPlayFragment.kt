/*
 * Shows the join, play or ended state of one campaign. The campaign status arrives as JSON in the
 * navigation arguments. When campaign details are present, the screen requests a fresh status from
 * CampaignCallbackHandler and redraws when a CampaignStatusEvent arrives. The join button sends a
 * join request, whose outcome comes back as a JoinCampaignException event. EventBus delivery to
 * this fragment only happens between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.shakewin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.support.CampaignCallbackHandler
import app.support.CampaignStatusEvent
import app.support.DateHelper
import app.support.DrawableRes
import app.support.JoinCampaignException
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.ShakeWinNavigation
import app.support.StringRes
import app.support.StringTable
import app.support.UrlOpener
import app.support.newFragmentHelper
import io.swagger.client.model.Campaign
import io.swagger.client.model.GetCampaignStatusResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentShakeWinJoinPlayBinding

class ShakeWinJoinPlayFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * campaignStatus holds the status as a JSON string; it is parsed once in onViewCreated.
     */
    private val args: ShakeWinJoinPlayFragmentArgs by navArgs()

    /**
     * Starts as the parsed argument and is replaced by each non-null status event; the shake
     * button passes on whichever value is current.
     */
    private var campaignStatus: GetCampaignStatusResponse? = null
    /**
     * Always the campaignDetails of campaignStatus; it is copied whenever campaignStatus is
     * assigned from a non-null source.
     */
    private var campaign: Campaign? = null

    /**
     * Assigned in onCreateView, before onViewCreated attaches listeners or any event can update
     * the views.
     */
    private var binding by newFragmentHelper<FragmentShakeWinJoinPlayBinding>()

    override fun getLayoutResId() = LayoutIds.fragmentShakeWinJoinPlay

    /**
     * Dispatches by view identity against the bound views, so a view missing from this list
     * ignores the click.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.termsAndConditionsText -> {
                // The default locale's text direction picks one of two URL table entries: RTL
                // picks the first, everything else the second.
                val url: String = if (LocaleManager.isDefaultRtl()) {
                    StringTable.decode(34589)
                } else {
                    StringTable.decode(34590)
                }
                UrlOpener.openUrl(requireContext(), url)
            }
            binding.joinNowButton -> {
                showProgress(true)
                // With no campaign loaded, the id falls back to 0. The progress indicator stays up
                // until onJoinCampaignResponse hides it.
                CampaignCallbackHandler.getInstance().joinCampaign(campaign?.campaignId ?: 0)
            }
            binding.shakeWinButton -> {
                // The current campaignStatus is sent to the next screen as JSON; it is either the
                // argument value or the last status event's value.
                getNavController().navigate(
                    ShakeWinNavigation.toShakeWin(JsonUtils.toJson2(campaignStatus))
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout named by getLayoutResId, and the result is bound
        // here.
        binding = FragmentShakeWinJoinPlayBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )

        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetCampaignStatusResponseEvent(response: CampaignStatusEvent) {
        // Hides the progress shown when the status fetch or join request was sent. A null status
        // leaves the fields and views unchanged.
        showProgress(false)
        val status = response.status
        if (status != null) {
            campaignStatus = status
            campaign = status.campaignDetails
            // RTL locales use the Ar-suffixed title and description plus campaignImageAr; other
            // locales use the plain fields and campaignImageEn.
            if (LocaleManager.isDefaultRtl()) {
                binding.titleText.text = campaign?.campaignTitleAr
                binding.descriptionText.text = campaign?.campaignDescAr
                binding.image.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        DrawableRes.campaignImageAr,
                        requireContext().theme
                    )
                )
            } else {
                binding.titleText.text = campaign?.campaignTitle
                binding.descriptionText.text = campaign?.campaignDesc
                binding.image.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        DrawableRes.campaignImageEn,
                        requireContext().theme
                    )
                )
            }
            // A missing expire date is replaced by a table string before it is reformatted and
            // inserted into the expire-date format.
            binding.expireDateText.text = getString(
                StringRes.expireDateFormat,
                DateHelper.reformatDateMedium(
                    campaign?.campaignExpireDate
                        ?: StringTable.decode(34595)
                )
            )
            // Controls are picked by campaignStatusId and status. Status id 0 with status 0 shows
            // the join button; id 0 with any other status shows the joined message. Id 1 shows the
            // play message and the shake button, and id 2 shows the ended message. Any other id,
            // including null, changes nothing. Views are only ever made visible here, so anything
            // shown earlier stays shown.
            if (campaign?.campaignStatusId == 0) {
                if (campaignStatus?.status == 0) {
                    binding.joinNowButton.isVisible = true
                } else {
                    binding.playSpendWin.isVisible = true
                    binding.playSpendWin.text = getString(StringRes.joinedCampaignMessage)
                }
            } else if (campaign?.campaignStatusId == 1) {
                binding.playSpendWin.isVisible = true
                binding.playSpendWin.text = getString(StringRes.playCampaignMessage)
                binding.shakeWinButton.isVisible = true
            } else if (campaign?.campaignStatusId == 2) {
                binding.playSpendWin.isVisible = true
                binding.playSpendWin.text = getString(StringRes.endedCampaignMessage)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCampaignResponse(response: JoinCampaignException) {
        showProgress(false)
        // A non-null errorType is shown as an alert and the screen stays as it was. Otherwise the
        // screen switches to the joined message, the same state a status event gives for status id
        // 0 with a non-zero status.
        if (response.errorType != null) {
            postErrorTypeAlerterEvent(response.errorType)
        } else {
            binding.playSpendWin.isVisible = true // set it visible
            binding.playSpendWin.text = getString(StringRes.joinedCampaignMessage)
            binding.joinNowButton.isGone = true
        }
    }

    override fun onStart() {
        super.onStart()
        // This registration is paired with the unregister in onStop, so status and join events
        // posted while the fragment is stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the arguments lack campaignDetails, no fetch is made, progress is never shown, and
        // the title uses its fallback string.
        campaignStatus = JsonUtils.fromJson(
            args.campaignStatus,
            GetCampaignStatusResponse::class.java
        )

        binding.termsAndConditionsText.setOnClickListener(this)
        binding.joinNowButton.setOnClickListener(this)
        binding.joinNowButton.setOnClickListener(this)
        binding.shakeWinButton.setOnClickListener(this)

        if (campaignStatus?.campaignDetails != null) {
            campaign = campaignStatus?.campaignDetails
            showProgress(true)
            CampaignCallbackHandler.getInstance().fetchCampaignStatus()
        }

        // The title is set once from the campaign taken from the arguments; later status events do
        // not change it.
        setTitle(
            if (LocaleManager.isDefaultRtl()) {
                campaign?.campaignTitleAr ?: StringTable.decode(34603)
            } else {
                campaign?.campaignTitle ?: StringTable.decode(34603)
            }
        )
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        binding.termsAndConditionsText.text = getString(StringRes.termsAndConditions)

    }

    companion object
}
