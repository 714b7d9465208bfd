/*
 * Shows an order voucher page in a WebView and passes order data to that page as a script. On the
 * first view creation it configures the WebView, covers it with a progress overlay and loads a URL
 * built from the session theme and the order ids. When the view is created again, this setup is
 * skipped and the overlay is hidden at once. The web client and chrome client receive this
 * fragment. hideProgressLayout and authCustomer are public, so code outside the class decides when
 * the overlay goes and when the script runs.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.BackPressCallback
import app.support.ColorIds
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.MarketplaceViewVoucherWebClient
import app.support.ProgressWebChromeClient
import app.support.SessionManager
import app.support.StringTable
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceViewVoucherBinding

class MarketplaceViewVoucherFragment : StcBaseFragment() {

    var binding: FragmentMarketplaceViewVoucherBinding by newFragmentHelper()
        private set
    /**
     * This stays true until the first onResume. onViewCreated uses it so the WebView is set up and
     * loaded only once per fragment instance.
     */
    private var firstLoad = true
    private val args: MarketplaceViewVoucherFragmentArgs by navArgs()


    override fun getLayoutResId() = LayoutIds.fragment_marketplace_view_voucher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceViewVoucherBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onPause() {
        // Pauses the WebView's own processing while the fragment is not in the foreground.
        binding.webView.onPause()
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        // From now on, a recreated view skips the WebView setup and URL load in onViewCreated.
        firstLoad = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        onBackPressed()
        setToolbarColor(ColorIds.toolbar_background)
        showNavigationIcon(true, NavIcon.DOWN)
        // Keeps the progress overlay drawn above the WebView.
        binding.progressLayout.bringToFront()
        if (firstLoad) {
            showProgressLayout()
            val webView = binding.webView
            webView.webViewClient =
                MarketplaceViewVoucherWebClient(this@MarketplaceViewVoucherFragment)
            with(webView) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                isLongClickable = false
                webChromeClient = ProgressWebChromeClient(this@MarketplaceViewVoucherFragment)
            }
        }
        if (firstLoad) {
            // The page is loaded only when both ids are present. Otherwise the overlay stays up
            // and the WebView stays invisible.
            if (args.orderId != null && args.orderProductId != null)
                binding.webView.loadUrl(
                    "${getVoucherBaseURL()}${StringTable.get(33724)}${args.orderId}${StringTable.get(33725)}${args.orderProductId}",
                )
        } else {
            // On a later view no load happens that could hide the overlay, so it is removed here.
            binding.progressLayout.visibility = View.GONE
        }
        binding.downArrowLayout.setOnClickListener {
            navController.popBackStack()
        }
    }


    /**
     * Builds one script string from the session brand name (or a fixed fallback), a two-letter
     * language prefix and the navigation args, then runs it in the current page through runJS.
     */
    fun authCustomer() {


        val brandName = SessionManager.getInstance().brandName?.toString() ?: StringTable.get(33701)

        // subSequence(0, 2) needs a saved language id of at least two characters; a shorter one
        // throws.
        val language = LocaleManager.getInstance().getSavedLanguageId(requireContext()).subSequence(
            0,
            2,
        )
        val orderId = args.orderId
        val orderProductId = args.orderProductId
        // Only the product name is escaped before it goes into the script. The other args are
        // inserted as their string form, so a null id appears as "null".
        val productName = escapeApostropheSymbol(args.productName)
        val imageUrl = args.imageUrl
        val orderStatusDetail = args.orderStatusDetail
        val isArchive = args.isArchive
        runJS(
            StringTable.get(33702) + brandName + StringTable.get(33703) + language +
                StringTable.get(33704) + orderId + StringTable.get(33705) + orderProductId +
                StringTable.get(33706) + productName + StringTable.get(33707) + imageUrl +
                StringTable.get(33708) + orderStatusDetail + StringTable.get(33709) + isArchive +
                StringTable.get(33710),
        )
    }

    private fun escapeApostropheSymbol(productName: String?): String {
        // A null name yields a fixed fallback string instead of null.
        return productName?.replace(StringTable.get(33711), StringTable.get(33712)) ?: StringTable.get(33713)
    }

    fun hideProgressLayout() {
        binding.webView.visibility = View.VISIBLE
        // If the base class's mainWeakHandler is null, the overlay is not hidden here, even though
        // the WebView is already visible.
        val mainHandler = mainWeakHandler
        // The overlay is removed 50 ms after the WebView is made visible.
        mainHandler?.postDelayed({
            binding.progressLayout.visibility = View.GONE
        }, 50)
        showDownArrow(true)
    }


    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )
    }

    private fun runJS(code: String) {
        // The script goes to loadUrl wrapped between a fixed prefix and suffix.
        binding.webView.loadUrl("${StringTable.get(33718)}$code${StringTable.get(33719)}")
    }

    private fun showDownArrow(show: Boolean) {
        val layout = binding.downArrowLayout
        layout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showProgressLayout() {
        binding.run {
            progressLayout.visibility = View.VISIBLE
            // INVISIBLE keeps the WebView laid out behind the overlay while it loads, unlike GONE.
            webView.visibility = View.INVISIBLE
            showDownArrow(false)
        }
    }

    /**
     * The session theme serves as the voucher base URL, with a fixed string used when it is unset.
     */
    private fun getVoucherBaseURL() = SessionManager.getInstance().theme ?: StringTable.get(33714)
}
