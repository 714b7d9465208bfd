/*
 * Runs a 3-D Secure step in a WebView inside a sliding panel. The navigation argument holds JSON
 * that is parsed into a Threeds object, whose url is loaded with JavaScript and DOM storage
 * enabled. Page events go to ThreeDSecureWebViewClient and ThreeDSecureChromeClient, which both
 * receive this fragment.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.ThreeDSecureChromeClient
import app.support.ThreeDSecureWebViewClient
import app.support.newFragmentHelper

import io.swagger.client.model.Threeds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentThreeDSecureBinding

class ThreeDSecureFragment : StcBaseFragment() {

    /**
     * Readable from outside the class but assigned only in onCreateView.
     */
    var binding: FragmentThreeDSecureBinding by newFragmentHelper()
        private set
    private val args: ThreeDSecureFragmentArgs by navArgs()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var threeds: Threeds

    override fun getLayoutResId() = LayoutIds.fragmentThreeDSecure

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentThreeDSecureBinding.bind(rootView)
        threeds = JsonUtils.fromJson(args.threeDS, Threeds::class.java)
        binding.webView.loadUrl(threeds.url)
        binding.webView.webViewClient = ThreeDSecureWebViewClient(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = ThreeDSecureChromeClient(this)
        return rootView
    }

    override fun onPause() {
        // The WebView is paused before, and resumed after, the fragment's own lifecycle calls, so
        // it follows the fragment's pause and resume.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.threeDSecureTitle)
        showNavigationIcon(true, NavIcon.DOWN)
        setNavigationButtonClickListener({ closeSlidingPanel() })
    }

}
