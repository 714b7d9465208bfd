/*
 * Displays a web page whose title and URL arrive as navigation arguments. onCreateView creates the
 * view binding, and onViewCreated then configures the WebView and routes the URL through the view
 * model's LiveData into loadUrl. The fragment passes itself to the progress and error clients, and
 * forwards its pause and resume to the WebView.
 */
package sa.com.brasafen.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.WebViewErrorClient
import app.support.WebViewProgressClient
import dagger.hilt.android.AndroidEntryPoint
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentWebViewBinding

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    val args: WebViewFragmentArgs by navArgs()
    override fun getLayoutResId(): Int = LayoutIds.fragment_web_view
    internal val viewModel by viewModels<WebViewViewModel>()
    override fun getViewModel() = viewModel
    private var binding: FragmentWebViewBinding by FragmentFactory.newFragmentHelper(this)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(args.pageTitle)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebViewProgressClient(this)
        binding.webView.webViewClient = WebViewErrorClient(this)

        // The observer is registered before the URL is posted, so the posted value reaches loadUrl
        // on the main thread.
        viewModel.url.observe(viewLifecycleOwner, binding.webView::loadUrl)
        viewModel.onUrlReceived(args.url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding wraps the view returned by the base class, which must exist before
        // onViewCreated touches binding.webView.
        binding = FragmentWebViewBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onPause() {
        // The WebView is paused before the fragment pauses and resumed after it resumes.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
