/*
 * Shows a page from a URL passed in the navigation arguments in a WebView that has JavaScript and
 * DOM storage turned on. It adds an OK button that goes back and a call-center button that dials
 * the passed number, which is hidden when there is no number. The arguments are read in
 * onCreateView, and the title stored there is applied later in onViewCreated. The WebView is
 * paused and resumed together with the fragment.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.ContextProvider
import app.support.FragmentFactory
import app.support.InformationProgressClient
import app.support.InformationWebViewClient
import app.support.LayoutIds
import app.support.AppConfig
import app.support.StringResIds
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentInformationWebViewBinding

class InformationWebViewFragment : StcBaseFragment() {

    private val bindingDelegate = FragmentFactory.newFragmentHelper<FragmentInformationWebViewBinding>(this)
    val binding: FragmentInformationWebViewBinding get() = bindingDelegate.getValue(this, ::binding)
    override fun getLayoutResId(): Int = LayoutIds.informationWebView

    private var pageTitle: String? = null
    private var number: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        bindingDelegate.setValue(this, ::binding, FragmentInformationWebViewBinding.bind(view))

        @Suppress("SpellCheckingInspection")
        val args = InformationWebViewFragmentArgs.fromBundle(requireArguments())
        val detailUrl = args.detailUrl
        number = args.number
        pageTitle = args.pageTitle

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // Both clients are set before loadUrl, so the first page load already goes through
            // them.
            webChromeClient = InformationProgressClient(this@InformationWebViewFragment)
            webViewClient = InformationWebViewClient(this@InformationWebViewFragment)

            loadUrl(detailUrl)
        }

        binding.okButton.setOnClickListener(ClickListenerWrapper {
            navController.popBackStack()
        })
        // TextUtils.isEmpty treats null and an empty string the same way, so the button is hidden
        // in either case, and number!! below is reached only when the number is non-empty.
        if (TextUtils.isEmpty(number)) {
            binding.callCenterButton.visibility = View.GONE
        } else {
            binding.callCenterButton.setOnClickListener(ClickListenerWrapper {
                try {
                    ContextProvider.dial(requireActivity(), number!!)
                } catch (e: Exception) {
                    AppConfig.getInstance().showMessage(
                        requireActivity(),
                        requireActivity().getString(StringResIds.genericError)
                    )
                }
            })
        }

        return view
    }

    override fun onPause() {
        // The WebView is paused before super.onPause and resumed after super.onResume, so each
        // call mirrors the other.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        // pageTitle was stored in onCreateView, which runs before this method; when there is no
        // title, the existing title is left unchanged.
        pageTitle?.let { setTitle(it) }
    }
}
