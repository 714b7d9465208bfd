/*
 * Shows a web page, whose address arrives as a navigation argument, inside the fragment's WebView.
 * onCreateView lets the base class inflate the layout and binds it. It then turns on the host's
 * loading indicator and configures the WebView with an ExternalSiteWebClient that is handed this
 * fragment. Finally it loads args.url. Both the navigation button and the back icon lead back
 * through the nav controller.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ExternalSiteWebClient
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.hostActivity

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementExternalSiteBinding

class TicketManagementExternalSiteFragment : StcBaseFragment() {

    private var binding: FragmentTicketManagementExternalSiteBinding by FragmentFactory.newFragmentHelper(
        this)

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_ticket_management_external_site
    }

    val args: TicketManagementExternalSiteFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be set here, before any webView access below reads it.
        binding = FragmentTicketManagementExternalSiteBinding.bind(view)

        // Nothing in this fragment switches loading off again.
        hostActivity.setLoading(true)

        binding.webView.webViewClient = ExternalSiteWebClient(this)
        // Script and DOM storage are enabled so script-driven pages work, while zoom controls and
        // long-press stay off.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = false
        binding.webView.isLongClickable = false

        binding.webView.loadUrl(args.url)

        setNavigationButtonClickListener { navController.popBackStack() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK, null)
    }
}
