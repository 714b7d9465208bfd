/*
 * Shows one punch card gift box with its steps, terms link and optional join-again button. The
 * detail comes as a JSON navigation argument, is parsed in onCreateView, and onViewCreated then
 * sets the title, listeners and background before populate fills the views. The join-again button
 * calls removePaymentCode with the box id, and any GiftBoxDetailResult received while started
 * replaces the stored detail and repopulates the screen.
 */
package sa.com.brasafen.ui.fragment.giftbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ColorRes
import app.support.ColorResolver
import app.support.GiftBoxDetailResult
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.PunchCardStepsAdapter
import app.support.StringRes
import app.support.StringTable
import app.support.UrlOpener
import app.support.CustomerService
import app.support.loadImage
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.GiftBoxDetail

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentGiftboxPunchCardBinding

class GiftBoxPunchCardFragment : StcBaseFragment(), View.OnClickListener {

    private val args: GiftBoxPunchCardFragmentArgs by navArgs()
    private var binding: FragmentGiftboxPunchCardBinding by newFragmentHelper()

    /**
     * Set in onCreateView from the argument before onViewCreated reads it; replaced by each
     * successful detail event.
     */
    private lateinit var giftBoxDetail: GiftBoxDetail

    override fun getLayoutResId(): Int = LayoutIds.fragment_giftbox_punch_card

    private fun populate() {
        binding.titleText.text = giftBoxDetail.title
        binding.image.loadImage(giftBoxDetail.image)
        binding.titleText.text = giftBoxDetail.title
        binding.descriptionText.text = giftBoxDetail.detailDescription
        // A null expireDate leaves the text the view already shows.
        if (giftBoxDetail.expireDate != null) binding.expireDateText.text =
            getString(StringRes.campaign_expire_date, giftBoxDetail.expireDate)

        val punchCardDetail = giftBoxDetail.punchCardDetail
        binding.freeGiftBoxRecyclerView.isNestedScrollingEnabled = false
        binding.freeGiftBoxRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Requires a non-null punchCardDetail; the steps adapter is rebuilt on every populate.
        binding.freeGiftBoxRecyclerView.adapter =
            PunchCardStepsAdapter(punchCardDetail!!)
        // Hidden first so a repopulate without a matching button clears an earlier one; when
        // several buttons match, the last one's name is shown.
        binding.joinAgainButton.visibility = View.GONE
        if (!CollectionUtils.isEmpty(giftBoxDetail.buttons)) {
            for (button in giftBoxDetail.buttons) {
                if (button.buttonType == StringTable.decode(53427)) {
                    binding.joinAgainButton.visibility = View.VISIBLE
                    binding.joinAgainButton.text = button.name
                }
            }
        }
        // The thank-you block appears only when nextPeriodInfo is non-empty and then shows a
        // localized message with that info.
        if (TextUtils.isEmpty(punchCardDetail.nextPeriodInfo)) {
            binding.thankYouLayout.visibility = View.GONE
        } else {
            binding.thankYouLayout.visibility = View.VISIBLE
            binding.thankYouText.text =
                InitMessages.getInstance().getString(StringTable.decode(53428))
            binding.nextDateText.text = punchCardDetail.nextPeriodInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // giftBoxDetail is already set here because onCreateView runs before onViewCreated.
        setTitle(giftBoxDetail.headerTitle)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        binding.termsAndConditionsText.text = InitMessages.getInstance()
            .getString(StringTable.decode(53439))
        binding.termsAndConditionsText.setOnClickListener(this)
        binding.joinAgainButton.setOnClickListener(this)
        binding.thankYouLayout.setBackgroundColor(
            ColorResolver.instance
                .getColor(requireContext(), ColorRes.thank_you_background)
        )
        populate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentGiftboxPunchCardBinding.bind(view)
        giftBoxDetail = JsonUtils.fromJson(args.giftBoxDetail, GiftBoxDetail::class.java)
        return binding.root
    }

    override fun onClick(v: View) {
        if (v === binding.termsAndConditionsText) {
            UrlOpener.openUrl(requireContext(), giftBoxDetail.termsUrl)
        } else if (v === binding.joinAgainButton) {
            showProgress(true)
            // The spinner stays until onGiftBoxDetailEvent hides it.
            CustomerService.getInstance().removePaymentCode(giftBoxDetail.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxDetailEvent(event: GiftBoxDetailResult) {
        // On error the current detail and views are left unchanged.
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error!!)
        } else {
            giftBoxDetail = event.detail!!
            populate()
        }
    }

    override fun onStart() {
        // Registered only while started, so results arriving while stopped are not delivered here.
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
