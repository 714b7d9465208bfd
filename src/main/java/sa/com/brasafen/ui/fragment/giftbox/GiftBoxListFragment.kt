/*
 * Shows the customer's gift boxes as a list that is rebuilt from event bus results after each
 * resume. onResume empties the list and asks the customer service for the profile. Boxes from
 * GiftBoxListEvent are appended, and a CampaignStatusEvent may put one campaign entry at the top.
 * Each change is followed by a data-set notify and populate, which switches between the list and
 * the empty layout. Tapping an entry either opens the campaign destination directly or requests
 * that box's detail, whose GiftBoxDetailResult then picks the destination.
 */
package sa.com.brasafen.ui.fragment.giftbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.support.CampaignCallbackHandler
import app.support.CampaignStatusEvent
import app.support.CustomerService
import app.support.CustomerStore
import app.support.DrawableRes
import app.support.GiftBoxActionHandler
import app.support.GiftBoxAdapter
import app.support.GiftBoxDetailResult
import app.support.GiftBoxListEvent
import app.support.Builders
import app.support.GiftBoxTypes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.DialogManager
import app.support.SnackbarBuilder
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.GetCampaignStatusResponse
import io.swagger.client.model.GiftBox

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentGiftBoxListBinding

@SuppressLint("NotifyDataSetChanged")
class GiftBoxListFragment : StcBaseFragment() {

    private var binding: FragmentGiftBoxListBinding by newFragmentHelper()

    /**
     * Handed to the adapter in onCreateView; every mutation here is followed by
     * notifyDataSetChanged.
     */
    private val giftBoxList: MutableList<GiftBox> = mutableListOf()
    private var adapter: GiftBoxAdapter? = null
    /**
     * Last status received, kept even when the campaign is not listed; null until the first
     * non-null status event, and serialized as the argument when the campaign entry is tapped.
     */
    private var campaignStatus: GetCampaignStatusResponse? = null

    override fun getLayoutResId(): Int = LayoutIds.giftBoxList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setTitle(StringRes.tile_lucky_draw)
        binding = FragmentGiftBoxListBinding.bind(view)
        CustomerStore.getInstance().setEnabledFlag(false)
        // Built once per view, before onStart registers for events, so it exists before any event
        // can fill the list; the callback casts the clicked item to GiftBox.
        adapter = GiftBoxAdapter(giftBoxList) { giftBox ->
            onGiftBoxClicked(giftBox as GiftBox)
        }

        return binding.root
    }

    private fun onGiftBoxClicked(giftBox: GiftBox) {
        // campaignStatus is serialized as it stands, so it may be null here if no status event has
        // arrived yet.
        if (giftBox.type == StringTable.decode(30074)) {
            navController.navigate(
                Builders.ofValue(
                    JsonUtils.toJson2(campaignStatus)
                )
            )
        } else {
            val eligibleType: Boolean = GiftBoxTypes.isBoxTypeEligible(giftBox)
            // Eligible boxes start a detail fetch by id; the spinner stays until
            // onGiftBoxDetailEvent hides it.
            if (eligibleType) {
                showProgress(true)
                CustomerService.getInstance().fetchByKey(giftBox.id)
            } else {
                // Ineligible boxes get a prompt banner instead of a fetch; its action handler
                // receives this fragment and the same manager that shows the banner.
                val sessionManager = DialogManager.getInstance()
                val dialog = SnackbarBuilder(activity)
                    .setCloseButtonText(getString(StringRes.dialogCancel))
                    .setTitle(getString(StringRes.nav_sub_title))
                    .setMessageText(getString(StringRes.error_gift_box_default_prompt))
                    .setImageResource(DrawableRes.sheet_top_settings)
                    .setPrimaryButtonText(getString(StringRes.button_verify_user_callback))
                    .setListener(
                        GiftBoxActionHandler(
                            this,
                            sessionManager
                        )
                    )
                // The manager holds one banner at a time, so a shown one is dismissed first.
                if (sessionManager.hasSession()) {
                    sessionManager.dismissAll(requireActivity())
                }
                sessionManager.showPromoBanner(dialog)
            }
        }
    }

    private fun populate() {
        // An empty list, as right after onResume clears it, shows the empty layout instead of the
        // content.
        if (CollectionUtils.isEmpty(giftBoxList)) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            // The layout manager and adapter are reassigned on every non-empty populate before the
            // whole data set is refreshed.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetCampaignStatusResponseEvent(event: CampaignStatusEvent) {
        // Events without a status are dropped and leave the previous campaignStatus in place.
        if (event.status == null) return
        campaignStatus = event.status

        // Campaigns with status id 2 are not shown as a gift box
        val campaignStatusId = event.status!!.campaignDetails.campaignStatusId
        // Example: an id of 1 or null adds a campaign entry, while an id of 2 only updates
        // campaignStatus.
        if ((campaignStatusId == null) || (campaignStatusId != 2)) {
            val giftBox = GiftBox()
            // The entry id is a fixed prefix followed by the campaignId.
            giftBox.id =
                StringTable.decode(30079) + event.status!!.campaignDetails.campaignId
            // With a right-to-left default locale the ...Ar title and description fields are used.
            if (LocaleManager.isDefaultRtl()) {
                giftBox.title = event.status!!.campaignDetails.campaignTitleAr
                giftBox.headerTitle = event.status!!.campaignDetails.campaignTitleAr
                giftBox.description = event.status!!.campaignDetails.campaignDescAr
            } else {
                giftBox.title = event.status!!.campaignDetails.campaignTitle
                giftBox.headerTitle = event.status!!.campaignDetails.campaignTitle
                giftBox.description = event.status!!.campaignDetails.campaignDesc
            }
            giftBox.type = StringTable.decode(30080)
            giftBox.icon = event.status!!.campaignDetails.campaignImg
            // Index 0 keeps it above the boxes from GiftBoxListEvent, whichever event arrives
            // first; a repeated status event inserts another entry until onResume clears the list.
            giftBoxList.add(0, giftBox)

            adapter?.notifyDataSetChanged()
            populate()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxDetailEvent(event: GiftBoxDetailResult) {
        // Hides the spinner started in onGiftBoxClicked on both success and error.
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error!!)
        } else {
            // Three destinations: this type with no steps, this type with steps, or any other
            // type; with a null punchCardDetail nothing is opened.
            if (TextUtils.equals(event.detail!!.type, StringTable.decode(30082))) {
                if (event.detail!!.punchCardDetail == null) return
                if (CollectionUtils.isEmpty(event.detail!!.punchCardDetail!!.steps)) {
                    // Pass along the id of the current destination, 0 when there is none
                    var fragmentId: Int = 0
                    if (navController.currentDestination != null) {
                        fragmentId = navController.currentDestination!!.id
                    }
                    navController.navigate(
                        Builders.ofPort(
                            JsonUtils.toJson2(event.detail), fragmentId
                        )
                    )
                } else {
                    navController.navigate(
                        Builders.ofBlock(JsonUtils.toJson2(event.detail))
                    )
                }
            } else {
                navController.navigate(
                    Builders.ofName(JsonUtils.toJson2(event.detail))
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBoxListEvent(event: GiftBoxListEvent) {
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error!!)
        } else {
            // Appended, not replaced, so a campaign entry inserted earlier stays at the top; the
            // list starts empty only because onResume cleared it.
            giftBoxList.addAll(event.boxes!!)
            populate()
        }
    }

    /**
     * Runs on every return to the screen, so the list is emptied before refetching and entries are
     * not doubled; the spinner stays until a result event hides it.
     */
    override fun onResume() {
        super.onResume()
        showProgress(true)
        giftBoxList.clear()
        adapter?.notifyDataSetChanged()
        CustomerService.getInstance().fetchProfile()
        CampaignCallbackHandler.getInstance().reset()
    }

    override fun onStart() {
        super.onStart()
        // Registering here, before onResume issues its requests, lets their results reach the
        // subscribers; after onStop they are no longer delivered to this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
