/*
 * Builds a menu screen whose rows each lead somewhere else. Most rows navigate through
 * ChatDirections, three open URLs read from InitMessages, and one posts an event on the EventBus
 * instead of navigating. The binding is attached in onCreateView and every listener is wired in
 * onViewCreated, so the binding must exist first. Session state from SessionManager is read only
 * once, at view creation: it decides which help route is used and whether two rows are visible,
 * and later changes do not update this view until it is recreated.
 */
package sa.com.brasafen.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AuthRepository
import app.support.ChatDirections
import app.support.ClipboardHelper
import app.support.DiscoverEvent
import app.support.LayoutIds
import app.support.InitMessages
import app.support.MainActivity
import app.support.SessionManager
import app.support.StringRes
import app.support.UrlOpener
import app.support.JsonUtils
import app.support.newFragmentHelper

import app.support.aHf

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMoreBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact

class MoreFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentMoreBinding>()

    /**
     * Logout runs only when the session is onboarded or not dirty; otherwise the click does
     * nothing. On success the fragment leaves the EventBus before an activation code is requested
     * and MainActivity is started with a boolean extra. The current activity is then finished, so
     * the user cannot return to it.
     */
    private fun logout() {
        if (SessionManager.getInstance().isOnboarded || !SessionManager.getInstance().isDirty()) {
            EventBus.getDefault()
                .unregister(this@MoreFragment)
            AuthRepository.getInstance().requestActivationCode()
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(aHf.a(60100), true)
            startActivity(intent)
            // Safe call: finishing happens only while the fragment is still attached to an
            // activity.
            activity?.finish()
        }
    }

    override fun getLayoutResId() = LayoutIds.fragment_more

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout from getLayoutResId; binding to that same view keeps
        // the binding and the returned root identical.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMoreBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsAndConditions.setOnClickListener {
            UrlOpener.openUrl(
                requireContext(),
                InitMessages.getInstance().getString(aHf.a(60103))
            )
        }
        binding.moneyRequests.setOnClickListener {
            // Opens money requests with a null argument, i.e. with no preselected data.
            navController.navigate(
                ChatDirections.actionMoneyRequests(
                    null
                )
            )
        }
        binding.contacts.setOnClickListener {
            // The contacts screen receives its configuration as a JSON string serialized from
            // ConfigureContact with the SEND action.
            navController.navigate(
                ChatDirections.actionContacts(
                    true,
                    JsonUtils.toJson(ConfigureContact(true, false, Action.SEND))
                )
            )
        }

        binding.businessPayment.setOnClickListener {
            navController.navigate(ChatDirections.actionBusinessPayment())
        }
        binding.profileInfo.setOnClickListener {
            navController.navigate(ChatDirections.actionProfileInfo())
        }
        binding.about.setOnClickListener {
            UrlOpener.openUrl(
                requireContext(),
                InitMessages.getInstance().getString(aHf.a(60124))
            )
        }
        binding.connectedApps.setOnClickListener {
            navController.navigate(ChatDirections.actionConnectedApps())
        }
        binding.discover.setOnClickListener {
            // Instead of navigating, this hands the discover request to whatever subscribes to
            // DiscoverEvent on the default bus.
            EventBus.getDefault()
                .post(DiscoverEvent(2))
        }
        // The comparison with true treats a null LiveData value like false, so until the value is
        // set the legacy help screen is used.
        if (SessionManager.getInstance().supportPageLive.value == true) {
            binding.helpSupport.setOnClickListener {
                navController.navigate(ChatDirections.actionHelpSupport())
            }
        } else {
            binding.helpSupport.setOnClickListener {
                navController.navigate(ChatDirections.actionHelpSupportLegacy())
            }
        }
        binding.giftBox.setOnClickListener {
            navController.navigate(ChatDirections.actionGiftBox())
        }
        binding.logout.setOnClickListener {
            logout()
        }
        binding.privacyPolicy.setOnClickListener {
            UrlOpener.openUrl(
                requireContext(),
                InitMessages.getInstance().getString(aHf.a(60112))
            )
        }
        binding.myQRCode.setOnClickListener {
            navController.navigate(ChatDirections.actionMyQrCode())
        }
        // Left null when the fragment has no activity at this point.
        binding.versionText.text = activity?.let { ClipboardHelper.getFormattedText(it) }
        // GONE removes hidden rows from layout entirely, so the remaining rows close up without
        // gaps.
        binding.moneyRequests.visibility =
            if (SessionManager.getInstance().hasFeature(aHf.a(60134))) View.VISIBLE else View.GONE
        binding.connectedApps.visibility =
            if (SessionManager.getInstance().hasFeature(aHf.a(60135))) View.VISIBLE else View.GONE
        // Shows a down-style navigation icon, passing null for the last argument.
        showNavigationIcon(false, StcBaseFragment.NavIcon.DOWN, null)
        setTitle(StringRes.more_title)
    }
}
