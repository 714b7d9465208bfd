/*
 * Loads a terms page from the URL in the navigation arguments into a WebView and lets the user
 * approve it. Approval is posted as a TermsApprovedEvent on the default EventBus before the
 * sliding panel closes, so subscribers elsewhere learn of it. The navigation button closes the
 * panel without posting that event.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.StringRes
import app.support.TermsApprovedEvent
import app.support.TermsWebViewClient
import app.support.autoCleared
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTermsAndConditionsBinding

class TermsAndConditionsFragment : StcBaseFragment() {

    val args: TermsAndConditionsFragmentArgs by navArgs()

    private var binding: FragmentTermsAndConditionsBinding by autoCleared()

    override fun getLayoutResId(): Int = LayoutIds.fragment_terms_and_conditions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTermsAndConditionsBinding.bind(v)

        // Progress is shown before the page load starts; nothing in this fragment hides it again,
        // and TermsWebViewClient is handed the fragment itself.
        showProgress(true)
        binding.webView.webViewClient = TermsWebViewClient(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = false
        binding.webView.isLongClickable = false
        binding.webView.loadUrl(args.url)

        binding.approveButton.setOnClickListener(ClickListenerWrapper {
            // Posting happens only on this button, so closing through the navigation button below
            // never counts as approval.
            EventBus.getDefault().post(TermsApprovedEvent())
            closeSlidingPanel()
        })

        setNavigationButtonClickListener {
            closeSlidingPanel()
        }

        return v
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.terms_and_conditions)
    }

}
