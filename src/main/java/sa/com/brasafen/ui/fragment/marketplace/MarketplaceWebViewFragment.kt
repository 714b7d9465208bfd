/*
 * Shows a marketplace item's web page in a WebView and links that page to native payment handling.
 * onCreateView reads the item, session and optional customer account from JSON navigation
 * arguments, then sets up the WebView and loads the item URL. The page then calls back through
 * SDKInterceptor: onSDKReady sends the session token back via runJS, and onPaymentRequest starts a
 * payment session. Its result comes back as an EventBus event, which leads to navigation or an
 * error alert. EventBus events are only received between onStart and onStop, and firstLoad is
 * cleared in onResume, so a view created after the first resume skips setup and loading.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.support.CoroutineDispatchers
import app.support.ColorIds
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketplaceWebChromeClient
import app.support.MarketplaceWebViewClient
import app.support.MarketplaceService
import app.support.NameHolder
import app.support.PaymentSuccessEvent
import app.support.SessionFactory
import app.support.ShareIntentHelper
import app.support.StringTable
import app.support.MarketplaceCreatePaymentResponseEvent
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceWebviewBinding

class MarketplaceWebViewFragment : StcBaseFragment() {

    private val args: MarketplaceWebViewFragmentArgs by navArgs()

    var binding: FragmentMarketplaceWebviewBinding by FragmentFactory.newFragmentHelper<FragmentMarketplaceWebviewBinding>(this)
        private set

    private var customerAccount: CustomerAccount? = null

    private lateinit var marketplaceItem: MarketplaceItem

    private lateinit var marketplaceSession: MarketplaceSession

    private var firstLoad = true

    /**
     * The page calls these methods through the JavaScript bridge. The first two pass their work to
     * a coroutine in the fragment's lifecycleScope through CoroutineDispatchers.launch.
     */
    inner class SDKInterceptor {
        @JavascriptInterface
        fun onSDKReady() {
            CoroutineDispatchers.launch(lifecycleScope) { initSDK() }
        }

        @JavascriptInterface
        fun onPaymentRequest(paymentReference: String) {
            // Turns on the progress indicator before the session starts. It stays on until
            // onMarketplaceCreatePaymentResponseEvent turns it off.
            CoroutineDispatchers.launch(lifecycleScope) {
                showProgress(true)
                MarketplaceService.getInstance().startSession(paymentReference, marketplaceSession)
            }
        }

        @JavascriptInterface
        fun onShareIntent(title: String, body: String, url: String) {
            // The shared text joins title, body and url with two StringTable separators, and the
            // title is also passed on its own.
            ShareIntentHelper.shareText(
                requireContext(),
                title,
                title + StringTable.get(72163) + body + StringTable.get(72164) + url
            )
        }
    }

    public fun hideProgressLayout() {
        // The WebView is shown first and the overlay is hidden 50 ms later, so the two views
        // overlap briefly. If mainWeakHandler is null, the overlay stays visible.
        binding.webView.visibility = View.VISIBLE
        mainWeakHandler?.postDelayed({
            binding.progressLayout.visibility = View.GONE
        }, 50)
    }

    override fun getLayoutResId() = LayoutIds.fragment_marketplace_webview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarketplaceWebviewBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        hideToolbar()
        setToolbarColor(ColorIds.marketplace_toolbar)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        // Keeps the progress overlay drawn above the WebView while both are visible.
        binding.progressLayout.bringToFront()
        marketplaceItem = JsonUtils.fromJson(args.marketplaceItem, MarketplaceItem::class.java)

        marketplaceSession = JsonUtils.fromJson(args.marketplaceSession, MarketplaceSession::class.java)

        // The account argument is optional, so customerAccount stays null when it is missing.
        args.customerAccount?.let {
            customerAccount = JsonUtils.fromJson(it, CustomerAccount::class.java)
        }

        // WebView settings, clients and the bridge are only set up on the first view creation.
        if (firstLoad) {
            showProgressLayout()
            /* Create webview with required settings */
            binding.webView.run {
                webViewClient = MarketplaceWebViewClient(this@MarketplaceWebViewFragment)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                isLongClickable = false

                webChromeClient =
                    MarketplaceWebChromeClient(this@MarketplaceWebViewFragment)
                addJavascriptInterface(SDKInterceptor(), StringTable.get(48831))
            }
        }
        if (firstLoad) {
            binding.webView.loadUrl(marketplaceItem.url)
        } else {
            // On later view creations nothing is loaded, so only the overlay is removed.
            binding.progressLayout.visibility = View.GONE
        }
        return binding.root
    }

    fun initSDK() {
        val token = marketplaceSession.token
        runJS(StringTable.get(48825) + token + StringTable.get(48826))
    }

    fun registerSDKEvents() {
        runJS(StringTable.get(48827))
    }

    /**
     * Wraps the command between two StringTable entries and passes the result to loadUrl, so it
     * runs through the WebView's URL loading.
     */
    private fun runJS(jsCommand: String) {

        binding.webView.loadUrl(StringTable.get(48828) + jsCommand + StringTable.get(48829))
    }

    private fun showProgressLayout() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.webView.visibility = View.INVISIBLE
    }

    /**
     * If a transaction is present, it is tagged with the customer account id when there is one,
     * then serialized and passed to SessionFactory.create for navigation. Without a transaction,
     * the event's errorType is posted as an alert instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceCreatePaymentResponseEvent(event: MarketplaceCreatePaymentResponseEvent) {
        showProgress(false)
        event.transaction?.let {
            customerAccount?.let { account ->
                it.proposedAccountId = account.id
            }
            getNavController().navigate(SessionFactory.create(JsonUtils.toJson(it), 3))
        } ?: postErrorTypeAlerterEvent(event.errorType)
    }

    /**
     * Sticky events posted earlier are delivered as soon as the fragment registers in onStart.
     * Removing them after use stops them from being handled again on the next register. The
     * event's name is loaded as a URL while the overlay hides the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMarketplacePaymentFailedEvent(event: NameHolder) {
        showProgressLayout()
        binding.webView.loadUrl(event.name)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMarketplacePaymentSuccessEvent(event: PaymentSuccessEvent) {
        showProgressLayout()
        binding.webView.loadUrl(event.url)
        EventBus.getDefault().removeStickyEvent(event)
    }


    /**
     * The WebView is paused before super.onPause.
     */
    override fun onPause() {
        binding.webView.onPause()
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // Cleared after the first resume, so a later onCreateView will not set up or reload the
        // page.
        firstLoad = false
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the fragment is registered only once at a time.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
