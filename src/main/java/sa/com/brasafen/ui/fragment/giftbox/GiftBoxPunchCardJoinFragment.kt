/*
 * Shows a gift box punch card offer passed in as a JSON navigation argument and lets the user open
 * its terms or join it. onViewCreated parses the JSON into giftBoxDetail, fills the views and
 * reveals the join button only when a button of a matching type is present. Tapping join shows
 * progress and calls removePaymentCode with the detail id. The outcome arrives as a
 * GiftBoxDetailResult on the EventBus, which the fragment receives only while started; on success
 * it may pop the back stack and then navigates onward with the result as JSON.
 */
package sa.com.brasafen.ui.fragment.giftbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.Analytics
import app.support.GiftBoxPunchCardJoinDirections
import app.support.GiftBoxDetailResult
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.AnalyticsTracker
import app.support.SingleStringDirections
import app.support.StringRes
import app.support.StringTable
import app.support.UrlOpener
import app.support.loadImage
import app.support.newFragmentHelper
import io.swagger.client.model.GiftBoxDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.presentation.StcBaseFragment.NavIcon
import sa.com.brasafen.databinding.FragmentGiftboxPunchCardJoinBinding

class GiftBoxPunchCardJoinFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * Holds giftBoxDetail as a JSON string and popBackStackId, where 0 means no back stack pop.
     */
    private val args by navArgs<GiftBoxPunchCardJoinFragmentArgs>()
    private var binding: FragmentGiftboxPunchCardJoinBinding by newFragmentHelper()
    /**
     * Assigned in onViewCreated; onClick reads it, which works because the click listeners are
     * also attached there.
     */
    private lateinit var giftBoxDetail: GiftBoxDetail

    override fun getLayoutResId() = LayoutIds.fragmentGiftboxPunchCardJoin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class inflates from getLayoutResId instead of inflating the
        // binding here.
        binding = FragmentGiftboxPunchCardJoinBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxDetailEvent(event: GiftBoxDetailResult) {
        // Progress is hidden on both the error and the success path.
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else {
            AnalyticsTracker.onRegistrationPhone().trackAdjustEventAlt(event.detail.adjustToken)
            // With inclusive false, popBackStackId stays on the stack and only the entries above
            // it are removed before navigating.
            if (args.popBackStackId != 0) {
                navController.popBackStack(args.popBackStackId, false)
            }

            val e: SingleStringDirections = GiftBoxPunchCardJoinDirections.create(JsonUtils.toJson(event.detail))
            navController.navigate(e)

        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so results posted while the fragment is stopped do
        // not reach the handler.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftBoxDetail = JsonUtils.fromJson(args.giftBoxDetail, GiftBoxDetail::class.java)
        setTitle(giftBoxDetail.headerTitle)
        showNavigationIcon(true, NavIcon.DOWN)

        binding.image.loadImage(giftBoxDetail.image)

        binding.titleText.setText(giftBoxDetail.title)
        binding.descriptionText.setText(giftBoxDetail.detailDescription)
        // The expire date text is set only when a date is present; otherwise the view keeps its
        // layout text.
        giftBoxDetail.expireDate?.let {
            binding.expireDateText.setText(getString(StringRes.giftBoxExpireDate, giftBoxDetail.expireDate))
        }

        // If several buttons match, the last one's name is shown; if none match, the button keeps
        // its layout visibility.
        for (button in giftBoxDetail.buttons) {
            if (TextUtils.equals(button.buttonType, StringTable.decode(44495))) {
                binding.joinNowButton.setText(button.name)
                binding.joinNowButton.visibility = View.VISIBLE
            }
        }
        binding.joinNowButton.setOnClickListener(this)

        binding.termsAndConditionsText.setText(InitMessages.getInstance().getString(StringTable.decode(44496)))
        binding.termsAndConditionsText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.termsAndConditionsText -> {
                UrlOpener.openUrl(requireContext(), giftBoxDetail.termsUrl)
            }
            binding.joinNowButton -> {
                showProgress(true)

                // The result is delivered to onGiftBoxDetailEvent
                Analytics.getInstance().removePaymentCode(giftBoxDetail.id)
            }
        }
    }
}
