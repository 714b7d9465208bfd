/*
 * Hosts a marketplace web page in a WebView and links it to native navigation and payment
 * handling. onCreateView reads the item, the session and an optional customer account from JSON
 * navigation arguments, sets up the WebView with JavaScript and an SDKInterceptor bridge, and
 * loads the item URL only on the first load. The page calls the bridge: onSDKReady leads to
 * initSDK, which injects the session token through runJS, and onPaymentRequest starts a session
 * through MarketplaceService. Results come back as EventBus events while the fragment is started;
 * a payment response navigates onward or shows an error, and sticky success or failure events
 * reload the WebView with a given URL.
 */
package sa.com.brasafen.ui.fragment.marketplacev2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.support.ColorIds
import app.support.CoroutineDispatchers
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketplaceChromeClient
import app.support.MarketplaceWebViewClient2
import app.support.NameHolder
import app.support.MarketplaceService
import app.support.PaymentSuccessEvent
import app.support.SessionFactory
import app.support.ShareIntentHelper
import app.support.MarketplaceCreatePaymentResponseEvent
import app.support.ViewIds
import app.support.newFragmentHelper
import app.support.aHf
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceWebviewBinding

class MarketplaceWebViewFragmentV2 : StcBaseFragment() {
    private val args: MarketplaceWebViewFragmentV2Args by navArgs()
    var binding: FragmentMarketplaceWebviewBinding by newFragmentHelper()
        private set
    private lateinit var marketplaceItem: MarketplaceItem
    private var customerAccount: CustomerAccount? = null
    /**
     * Stays true until the first onResume, so a later onCreateView on the same instance skips
     * loading the item URL and just hides the progress overlay.
     */
    private var firstLoad: Boolean = true
    lateinit var marketplaceSession: MarketplaceSession

    /**
     * The WebView is shown at once but the overlay is removed 50 ms later, so the page appears
     * underneath it first; if mainWeakHandler is null the overlay stays visible.
     */
    fun hideProgressLayout() {
        binding.webView.visibility = View.VISIBLE
        mainWeakHandler?.postDelayed({
            binding.progressLayout.visibility = View.GONE
        }, 50)

        showDownArrow(true)
    }

    /**
     * The token is placed between two fixed strings; a null token is concatenated as the text
     * "null".
     */
    fun initSDK() {
        val token: String? = this.marketplaceSession.token
        // The script is sent only after the page calls onSDKReady.
        runJS(aHf.a(82323) + token + aHf.a(82324))
    }

    fun registerSDKEvents() {
        val commandString = aHf.a(82326)
        runJS(commandString)
    }

    // Only runs the script while the fragment is at least started
    private fun runJS(command: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The command is wrapped in a fixed prefix and suffix and loaded as a URL; calls made
            // before STARTED are dropped, not queued.
            binding.webView.loadUrl(aHf.a(82327) + command + aHf.a(82328))
        }
    }

    private fun showDownArrow(isVisible: Boolean) {
        // parseBoolean is true only for "true" in any letter case, so null or any other text hides
        // the arrow.
        if (java.lang.Boolean.parseBoolean(args.isNativeNavigation) && isVisible) {
            binding.downArrowLayout.visibility = View.VISIBLE
        } else {
            binding.downArrowLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val views = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMarketplaceWebviewBinding.bind(views)
        hideToolbar()
        setToolbarColor(ColorIds.marketplaceToolbar)
        showNavigationIcon(true, NavIcon.DOWN)
        // Keeps the overlay drawn above the WebView while the page loads.
        binding.progressLayout.bringToFront()

        this.marketplaceItem = JsonUtils.fromJson(args.marketplaceItem, MarketplaceItem::class.java)
        this.marketplaceSession = JsonUtils.fromJson(args.marketplaceSession, MarketplaceSession::class.java)
        if (args.customerAccount != null) {
            this.customerAccount = JsonUtils.fromJson(args.customerAccount, CustomerAccount::class.java)
        }

        val wv = binding.webView
        wv.webViewClient = MarketplaceWebViewClient2(this)
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.settings.builtInZoomControls = false
        wv.settings.displayZoomControls = false
        wv.isLongClickable = false
        wv.webChromeClient = MarketplaceChromeClient(this)
        // The bridge is added before loadUrl, so scripts on the first page can already reach
        // SDKInterceptor.
        wv.addJavascriptInterface(SDKInterceptor(), aHf.a(82330))

        if (firstLoad) {
            showProgressLayout()
            wv.loadUrl(marketplaceItem.url)
        } else {
            binding.progressLayout.visibility = View.GONE
        }

        binding.downArrowLayout.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onPause() {
        binding.webView.onPause()
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // Because this is cleared here, any view recreated later does not reload the page.
        firstLoad = false
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only between onStart and onStop; on registration, pending sticky success or
        // failure events are delivered straight away.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun getLayoutResId(): Int = LayoutIds.fragmentMarketplaceWebview

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceCreatePaymentResponseEvent(event: MarketplaceCreatePaymentResponseEvent) {
        // Hides the indicator that onPaymentRequest turned on.
        showProgress(false)
        if (event.transaction != null) {
            if (customerAccount != null) {
                // The account id is set on the transaction before it is serialized, so the next
                // screen receives it.
                event.transaction.proposedAccountId = customerAccount!!.id
            }
            getNavController().navigate(
                SessionFactory.create(
                    JsonUtils.toJson(
                        event.transaction
                    ),
                    3
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.errorType)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMarketplacePaymentFailedEvent(event: NameHolder) {
        showProgressLayout()
        binding.webView.loadUrl(event.name)
        // Removing the sticky event stops it from being delivered again at the next onStart, which
        // would reload the URL a second time.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMarketplacePaymentSuccessEvent(event: PaymentSuccessEvent) {
        showProgressLayout()
        binding.webView.loadUrl(event.url)
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun showProgressLayout() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.webView.visibility = View.INVISIBLE
        showDownArrow(false)
    }

    /**
     * WebView calls these methods on its own background thread, so the methods that touch views or
     * navigation launch their work in lifecycleScope.
     */
    inner class SDKInterceptor {
        @JavascriptInterface
        fun navigationDismissClickedListener() {
            CoroutineDispatchers.launch(lifecycleScope) {
                // Back-stack destination depends on the screen that opened the marketplace
                val destinationId: Int = when (args.previousDestination) {
                    aHf.a(24373) -> ViewIds.defaultDismissDestination
                    aHf.a(24374) -> ViewIds.alternateDismissDestination
                    else -> ViewIds.defaultDismissDestination
                }
                // inclusive = false pops down to the chosen destination but keeps it on the stack.
                findNavController().popBackStack(destinationId, false)
            }
        }

        @JavascriptInterface
        fun onPaymentRequest(paymentReference: String) {
            CoroutineDispatchers.launch(lifecycleScope) {
                showProgress(true)
                val presenter = MarketplaceService.getInstance()
                // When the response event arrives, onMarketplaceCreatePaymentResponseEvent handles
                // it.
                presenter.startSession(paymentReference, marketplaceSession)
            }
        }

        @JavascriptInterface
        fun onSDKReady() {
            CoroutineDispatchers.launch(lifecycleScope) {
                initSDK()
            }
        }

        @JavascriptInterface
        fun onShareIntent(merchantName: String, url: String, shareMessage: String) {
            // The shared text is the merchant name, the URL and the message, joined by two fixed
            // strings, with the merchant name also passed separately.
            ShareIntentHelper.shareText(
                requireContext(),
                merchantName,
                merchantName + aHf.a(19464) + url + aHf.a(19465) + shareMessage
            )
        }
    }
}
