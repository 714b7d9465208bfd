/*
 * Hosts a WebView that loads the URL of a Rayah passed as JSON in the navigation arguments.
 * JavaScript and DOM storage are enabled, and web clients that receive this fragment are attached.
 * Completion arrives over EventBus as a BoolFlagException: a true flag sets
 * didRayahVerificationCompleted, and a CustomerEvent then replaces the web view with a success
 * layout showing the new limit. A CustomerEvent received before that flag is ignored. The continue
 * button pops to the return or fallback destination, and the navigation button clears the
 * SessionManager busy state and pops once.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.Analytics
import app.support.AnalyticsTracker
import app.support.BoolFlagException
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.CustomerEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.RayahPanelProgressWebChromeClient
import app.support.RayahWebClient
import app.support.SessionManager
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper

import io.swagger.client.model.Rayah

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRayahPanelVerificationBinding

class RayahPanelVerificationFragment : StcBaseFragment() {

    /**
     * Gates onCustomerEvent; it is set only by a true completion flag and never reset here.
     */
    private var didRayahVerificationCompleted: Boolean = false
    @JvmField
    var rayah: Rayah? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_rayah_panel_verification

    var binding by newFragmentHelper<FragmentRayahPanelVerificationBinding>()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRayahPanelVerificationBinding.bind(view)
        // requireArguments throws when the fragment has no arguments. If the JSON yields null, no
        // URL is loaded but the web view is still configured.
        val args = RayahPanelVerificationFragmentArgs.fromBundle(requireArguments())
        val rayah = JsonUtils.fromJson(args.rayah, Rayah::class.java)
        this.rayah = rayah
        rayah?.let {
            binding.webView.loadUrl(it.url)
        }
        binding.webView.webViewClient = RayahWebClient(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = RayahPanelProgressWebChromeClient(this)
        // Tries return_destination first and falls back to fallback_destination only when the
        // first pop returns false.
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            if (!navController.popBackStack(
                    ViewIds.return_destination,
                    false
                )
            ) {
                navController.popBackStack(ViewIds.fallback_destination, false)
            }
        })

        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        // Example: the flag arrives true, and then the customer reply fills the success text with
        // the formatted maximum limit and swaps the layouts.
        if (didRayahVerificationCompleted) {
            showProgress(false)
            showNavigationIcon(false)
            binding.successText.text = getString(
                StringRes.rayah_limit_updated, CurrencyFormatter.formatAmount(
                    event.customer.maximumLimit,
                    true,
                    requireActivity()
                )
            )
            binding.successLayout.visibility = View.VISIBLE
            binding.webViewLayout.visibility = View.GONE
            // After success the navigation button reuses the continue button's click, so both
            // leave by the same back-stack route.
            setNavigationButtonClickListener { binding.continueButton.performClick() }
        }
    }

    override fun onPause() {
        // The WebView is paused and resumed together with the fragment.
        binding.webView.onPause()
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRayahFinishValidationResponseEvent(event: BoolFlagException) {
        // A false flag hides progress and shows the error. A true flag leaves the screen unchanged
        // until the CustomerEvent arrives.
        if (event.isFlag) {
            didRayahVerificationCompleted = true
            AnalyticsTracker.getInstance().onIamSuccess()
            Analytics.getInstance().updateSetting(false)
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop limit the handlers to the visible period;
        // events posted while stopped are missed.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.rayah_panel_verification_title)
        // This listener stays in place until a completed verification's CustomerEvent replaces it.
        setNavigationButtonClickListener {
            SessionManager.getInstance().setBusy(false)
            navController.popBackStack()
        }
    }
}
