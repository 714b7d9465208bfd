/*
 * Shows a confirmation screen for a collect-eidya request that arrives as JSON in the navigation
 * arguments, and sends that request when the user confirms. Labels come from the config cache, and
 * values come from the decoded request and from the arguments. Sending is asynchronous: the API
 * client's result arrives as a CollectEidyaException event on the default EventBus, which this
 * fragment receives only between onStart and onStop. When the event has no error and a response,
 * the fragment normalizes the response, logs an analytics event and navigates on with the response
 * serialized back to JSON; when it has an error, it posts an error alert instead.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ContactsRepository
import app.support.CatchGameDirections
import app.support.ClickListenerWrapper
import app.support.CollectEidyaException
import app.support.ConfigCache
import app.support.EidyaApiClient
import app.support.EidyaMapper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.AnalyticsTracker
import app.support.StringRes
import app.support.StringTable
import app.support.autoCleared
import io.swagger.client.model.CollectEidyaRequest
import io.swagger.client.model.getStringConfig
import io.swagger.client.model.getStringConfigWithPlaceholder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaCatchGameConfirmationBinding

class EidyaCatchGameConfirmationFragment : StcBaseFragment() {

    private var binding: FragmentEidyaCatchGameConfirmationBinding by autoCleared()
    private val args: EidyaCatchGameConfirmationFragmentArgs by navArgs()

    override fun getLayoutResId() = LayoutIds.f_eidya_catch_game_confirmation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentEidyaCatchGameConfirmationBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each config lookup uses !!, so the config cache must already be filled when the view is
        // created, or this throws a NullPointerException.
        setTitle(ConfigCache.getConfig()!!.getStringConfig(StringTable.get(84021)))
        binding.accountTextView.labelText = (ConfigCache.getConfig()!!.getStringConfig(StringTable.get(84022)))
        binding.participatesTextView.labelText = (ConfigCache.getConfig()!!.getStringConfig(StringTable.get(84023)))
        binding.totalAmount.labelText = (ConfigCache.getConfig()!!.getStringConfig(StringTable.get(84024)))

        // The request is decoded once per view, and the click listener captures this same
        // instance, so the account id set on click changes the object that is sent.
        val request = JsonUtils.fromJson(args.collectEidyaRequest, CollectEidyaRequest::class.java)
        binding.confirmButton.text = ConfigCache.getConfig()!!.getStringConfig(StringTable.get(84025))
        binding.confirmButton.setOnClickListener(ClickListenerWrapper {
            // The account id is attached only at confirm time, taken from the navigation arguments
            // rather than from the request JSON.
            request.accountId = args.accountId
            sendCreateEidyaRequest(request)
        })

        // The total is the raw amount, then a StringTable separator, then the localized currency
        // string, joined with no formatting of the number.
        binding.totalAmount.valueText = ("${request.amount}${StringTable.get(84026)}${getString(StringRes.currency)}")
        binding.eidyaNameTextView.valueText = (request.name)
        binding.eidyaNameTextView.labelText = (ConfigCache.getConfig()!!.getStringConfig(StringTable.get(84027)))
        // Contact name where known, otherwise the mobile number
        val participatesTo = mutableListOf<String>()
        request.players.forEach {
            val mobile = ContactsRepository.resolve(requireContext()).getDisplayName(it.mobileNumber) ?: it.mobileNumber
            participatesTo.add(mobile)
        }
        // The player count fills the placeholder in the configured text; three players give "3",
        // and an empty list gives "0".
        val participatesCount = ConfigCache.getConfig()!!.getStringConfigWithPlaceholder(StringTable.get(84030), participatesTo.size.toString())
        val playersString = participatesTo.joinToString(StringTable.get(84031)) { "$it" }
        // The count text and the joined names are concatenated around a separator, so with no
        // players only the count text and the separator remain.
        binding.participatesTextView.valueText = ("$participatesCount${StringTable.get(84032)}$playersString")
        binding.accountTextView.valueText = (args.selectedAccountText)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the pair balanced, so a response
        // posted while the fragment is stopped is not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun sendCreateEidyaRequest(request: CollectEidyaRequest) {
        // The progress indicator shown here is hidden only when the response event arrives.
        showProgress(true)
        EidyaApiClient.getInstance().collectEidya(request)
    }

    /**
     * MAIN thread mode runs the handler on the UI thread whatever thread posts the event, which
     * the view and navigation calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateCollectEidyaResponseEvent(event: CollectEidyaException) {
        showProgress(false)
        // With no error and no response, the handler only hides progress and the screen stays as
        // it is.
        if (event.error == null) {
            if (event.response != null) {
                val normalizedResponse = EidyaMapper.normalizeOwnResponse(event.response)
                AnalyticsTracker.instance.onEidyaCollectGameCreated()
                navController.navigate(CatchGameDirections.toAction(JsonUtils.toJson(normalizedResponse)))
            }
        } else
            postErrorTypeAlerterEvent(event.error)
    }
}
