/*
 * Shows a web page whose address comes from InitMessages and links a loyalty account for a mobile
 * number received as a navigation argument. Approve turns on the progress overlay, calls
 * linkLoyaltyAccount and logs analytics. The result arrives later as an ApiException posted on
 * EventBus. onCreateAccountResponse then hides the overlay. If errorMessage is null it navigates
 * on; otherwise it shows the message as an error alert. The web view pauses and resumes with the
 * fragment, and the EventBus subscription lasts from onStart to onStop.
 */
package sa.com.brasafen.ui.fragment.qitaf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.AccountRequests
import app.support.AnalyticsTracker
import app.support.ApiException
import app.support.ClickListenerWrapper
import app.support.FawazeerNavDirections
import app.support.LayoutIds
import app.support.InitMessages
import app.support.QitafApproveWebViewClient
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQitafApproveBinding

class QitafApproveFragment: StcBaseFragment() {

    /**
     * mobileNumber is the trimmed and substituted number that the continue button of
     * QitafAddOtherNumberFragment sends through the navigation action.
     */
    private val args: QitafApproveFragmentArgs by navArgs()
    private var binding by newFragmentHelper<FragmentQitafApproveBinding>()

    override fun getLayoutResId() = LayoutIds.fragment_qitaf_approve

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val container = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentQitafApproveBinding.bind(container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the web view suspend and restart its processing along
        // with the fragment.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Because the subscription lasts only from onStart to onStop, onCreateAccountResponse
        // receives only responses posted while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.ecommerce_stc_accounts_text)

        // The overlay is turned on before the page starts loading. Within this class, it is turned
        // off again only in onCreateAccountResponse.
        showProgress(true)

        // setup the web view
        with(binding.webView) {
            // setting the web view client
            setWebViewClient(QitafApproveWebViewClient(this@QitafApproveFragment))

            // enabling javascript
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false

            this.settings.domStorageEnabled = true
            this.isLongClickable = false
            // loading the approve web page
            this.loadUrl(InitMessages.getInstance().getString(StringTable.get(79354)))
        }

        // on cancel clicked, go back to previous screen
        binding.cancelButton.setOnClickListener(ClickListenerWrapper {
            getNavController().navigateUp()
        })
        // on approve clicked, send phone number approval to server
        binding.approveButton.setOnClickListener(ClickListenerWrapper {
            // show progress overlay
            showProgress(true)
            // send phone number to server
            AccountRequests.getInstance().linkLoyaltyAccount(args.mobileNumber)
            // log analytics
            AnalyticsTracker.onRegistrationPhone().onQitafApproved()
        })
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the handler can change views and
     * navigate even when the request finishes on another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateAccountResponse(response: ApiException) {
        // stop progress overlay
        showProgress(false)
        when (response.errorMessage) {
            null ->  {
                // no error - navigate to the next destination
                getNavController().navigate(FawazeerNavDirections.actionOnly())
                // log analytics
                AnalyticsTracker.onRegistrationPhone()
                        .trackEventWithOptionals(StringTable.get(79350),
                                null, null, null)
            }
            else -> {
                // show error message
                postErrorTypeAlerterEvent(response.errorMessage)
            }
        }
    }

}
