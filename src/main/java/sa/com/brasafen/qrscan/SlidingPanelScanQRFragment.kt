/*
 * Runs a QR scanner inside a sliding-up panel, using the navigation argument source as the scan
 * mode. Each onResume, and each return from the image-button navigation, starts a view-scoped
 * coroutine that adds a new QrScanView after 250 ms. A read makes the device vibrate, is broadcast
 * as a QrCodeReadEvent when a subscriber exists, and is sent to QrService unless source is 1 or 3;
 * the panel then closes. Panel events received while the fragment is started only stop the scanner
 * and do not remove it.
 */
package sa.com.brasafen.qrscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.swagger.client.model.CustomerAccount
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSlidingPanelScanQrBinding
import app.support.AppConfig
import app.support.ContextProvider
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.PanelStateHolder
import app.support.QrCodeReadEvent
import app.support.QrScanListener
import app.support.QrScanView
import app.support.QrService
import app.support.SlidingPanelDismissHandler
import app.support.StringRes
import app.support.StringTable
import app.support.autoCleared

class SlidingPanelScanQRFragment : StcBaseFragment(),
    QrScanListener {

    /**
     * This field is replaced each time addScanQRView creates a scanner, and onStop and panel
     * events act only on the latest one.
     */
    private var scanQRView: QrScanView? = null
    private var widthPx: Int = 0
    private var heightPx: Int = 0
    /**
     * args.source becomes the scan mode of every scanner this fragment creates.
     */
    private val args: SlidingPanelScanQRFragmentArgs by navArgs()
    private var binding: FragmentSlidingPanelScanQrBinding by autoCleared()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_sliding_panel_scan_qr
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSlidingPanelScanQrBinding.bind(view)

        // The latest root size is kept here and used as the preview size when a scanner is built.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            with(view) {
                widthPx = width
                heightPx = height
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.scan_qr_title)
        showNavigationIcon(true, NavIcon.DOWN)
        // Closing only collapses the panel; this handler does not stop the scanner itself.
        setNavigationButtonClickListener {
            closeSlidingPanel()
        }
    }

    private fun addScanQRView() {
        // The coroutine runs in the view lifecycle scope, so destroying the view cancels it. After
        // 250 ms it goes on only if the fragment is added, has a view and is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            if (!isAdded || view == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@launch
            }
            val scanQRViewContainer = binding.scanQRViewContainer
            // Drop previously added scanner views, keeping the first child
            scanQRViewContainer.apply {
                for (i in 1 until childCount) {
                    removeViewAt(i)
                }
            }

            activity?.run {
                // return@launch ends the whole coroutine here, so no scanner is added on
                // activities that fail the feature check.
                if (!ContextProvider.hasSystemFeature2(this)) {
                    return@launch
                }

                val scanQRView = QrScanView(this).apply {
                    setScanMode(args.source)
                    setListener(this@SlidingPanelScanQRFragment)
                    // Touches on the scanner go to SlidingPanelDismissHandler, which is given the
                    // activity and this fragment.
                    setOnTouchListener(SlidingPanelDismissHandler(this@run, this@SlidingPanelScanQRFragment))
                    setPreviewSize(widthPx, heightPx)
                    // The primary button and phone hint are hidden; onPhoneNumberHintClicked has
                    // an empty body in this fragment.
                    hidePrimaryButton()
                    hidePhoneHint()
                }

                this@SlidingPanelScanQRFragment.scanQRView = scanQRView
                binding.scanQRViewContainer.addView(scanQRView)
            }
        }
    }

    override fun onDestroy() {
        AppConfig.getInstance().setCustomerAccount(null)
        super.onDestroy()
    }

    override fun onQRCodeRead(
        source: Int,
        text: String,
        customerAccount: CustomerAccount?,
        type: String
    ) {
        activity?.let {
            // A 100-unit vibration signals a successful read before any processing.
            ContextProvider.vibrate2(it, 100)
        }
        // The event is posted only when a subscriber exists, so nothing is sent when no screen is
        // listening.
        if (EventBus.getDefault().hasSubscriberForEvent(QrCodeReadEvent::class.java)) {
            EventBus.getDefault().post(QrCodeReadEvent(text, type))
        }

        // Source 1 or 3 only broadcasts the read and closes the panel, while source 2 also shows
        // progress and calls QrService with the scanned account.
        if (source != 1 && source != 3) {
            showProgress(true)

            QrService.getInstance().createQrAndNotify(
                text,
                customerAccount,
                type,
                StringTable.decode(47503),
                null,
                null,
                false
            )
        }
        // The panel closes after every read, whichever branch ran.
        closeSlidingPanel()
    }

    override fun onSelectQRCodeImageButtonClicked(customerAccount: CustomerAccount?) {
        FragmentFactory.from(this).navigateToAccount(customerAccount)
        // The new scanner is added 250 ms later, and only if this fragment is still started by
        // then.
        addScanQRView()
    }

    override fun onPhoneNumberHintClicked() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlidingPanelEvent(event: PanelStateHolder) {
        // Both states only stop scanning, so the view stays in place until the next addScanQRView.
        if (event.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
            scanQRView?.stopScanning()
        } else if (event.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            scanQRView?.stopScanning()
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Every resume adds a fresh scanner, which is why the container's extra children are
        // removed first.
        addScanQRView()
    }

    override fun onStart() {
        super<StcBaseFragment>.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering comes before stopping the scanner, so panel events arriving during
        // shutdown are not handled.
        EventBus.getDefault().unregister(this)
        scanQRView?.stopScanning()
        super<StcBaseFragment>.onStop()
    }
}
