/*
 * Runs a full-screen QR scanner by placing a QrScanView in a container, rebuilding it on each
 * start and whenever a panel event reports COLLAPSED, and removing it when the panel is EXPANDED.
 * Scanned text that starts with a StringTable prefix is returned to the previous destination as a
 * fragment result. Any other text goes to QrService while a progress indicator shows. The root
 * view's measured size is recorded on layout and later used as the scanner's preview size.
 * EventBus delivery is limited to the span from onStart to onStop, and during that span
 * transaction and approval events turn scanning back on after a delay.
 */
package sa.com.brasafen.qrscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CustomerAccount
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.databinding.FragmentScanQrBinding
import app.support.AppConfig
import app.support.ContextProvider
import app.support.ApprovalViewRemovedEvent
import app.support.AuthFactory
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CustomerStore
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.ListStateObserver
import app.support.PanelStateHolder
import app.support.QrScanListener
import app.support.QrScanView
import app.support.QrService
import app.support.ShowMyQrCodeEvent
import app.support.StringTable
import app.support.QrTransactionEvent
import app.support.autoCleared

@AndroidEntryPoint
class ScanQrFragment : Hilt_ScanQrFragment(), QrScanListener {

    /**
     * Stays null until the delayed post in addScanQrView runs; clearing the container does not
     * reset it, so later calls can reach a view that is no longer shown.
     */
    private var scanQRView: QrScanView? = null
    /**
     * widthPx and heightPx stay 0 until the first layout pass and are refreshed on every later
     * pass.
     */
    private var widthPx: Int = 0
    private var heightPx: Int = 0
    private var binding: FragmentScanQrBinding by autoCleared()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_scan_qr
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScanQrBinding.bind(view)
        hideToolbar()
        // This listener is never removed, so the stored size follows every relayout of the root
        // view.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            with(view) {
                widthPx = width
                heightPx = height
            }
        }
        view.setBackgroundColor(ColorResolver.getColor(activity, ColorIds.scan_background))

        // The back button and the navigation button run the same steps: stop the camera, empty the
        // container, pop the destination and close the sliding panel.
        binding.back.setOnClickListener {
            scanQRView?.stopScanning()
            binding.scanQRViewContainer.removeAllViews()
            navController.popBackStack()
            closeSlidingPanel()
        }

        setNavigationButtonClickListener {
            scanQRView?.stopScanning()
            binding.scanQRViewContainer.removeAllViews()
            navController.popBackStack()
            closeSlidingPanel()
        }

        return view
    }

    /**
     * The container is emptied at once, and the replacement scanner is added 500 ms later. Nothing
     * is added if the activity is gone, finishing or fails the hasSystemFeature2 check.
     */
    private fun addScanQrView() {
        binding.scanQRViewContainer.removeAllViews()
        activity?.run {
            if (isDestroyed || isFinishing) {
                return@run
            }
            if (!ContextProvider.hasSystemFeature2(this)) {
                return@run
            }

            // The activity and lifecycle state are checked again inside the post because they can
            // change during the 500 ms wait. loadAccounts is called before that check, so it runs
            // even when no scanner gets added.
            mainWeakHandler?.postDelayed({
                CustomerStore.getInstance().loadAccounts(ListStateObserver(), false)
                if (isDestroyed || !this@ScanQrFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return@postDelayed
                }
                scanQRView = QrScanView(this)
                binding.scanQRViewContainer.addView(scanQRView)
                // The scan mode is fixed at 0 here, whereas the sliding-panel variant takes its
                // mode from navigation args.
                scanQRView?.setScanMode(0)
                scanQRView?.setListener(this@ScanQrFragment)
                scanQRView?.hideActionButtons()
                scanQRView?.setPreviewSize(widthPx, heightPx)

            }, 500)
        }
    }

    override fun onDestroy() {
        // Clears the customer account held in the shared AppConfig when this fragment is
        // destroyed.
        AppConfig.getInstance().setCustomerAccount(null)
        super.onDestroy()
    }

    override fun onQRCodeRead(
        source: Int,
        text: String,
        customerAccount: CustomerAccount?,
        type: String
    ) {
        // The prefix decides the route: matching text is handed back to the caller, and any other
        // text is submitted as a QR transaction.
        if (text.startsWith(StringTable.decode(68557))) {
            handleQrGameScanner(text)
        } else {
            showProgress(true)
            // The customerAccount supplied by the scanner is not forwarded; null is passed in its
            // place.
            QrService.getInstance().createQrAndNotify(
                text,
                null,
                type,
                StringTable.decode(68558),
                null,
                null,
                false
            )
        }
    }

    private fun handleQrGameScanner(decodedText: String) {
        // The receiving fragment must listen with the same request key and read the same bundle
        // key to get the scanned text.
        setFragmentResult(StringTable.decode(68546), bundleOf(StringTable.decode(68545) to decodedText))
        navController.popBackStack()
    }

    override fun onSelectQRCodeImageButtonClicked(customerAccount: CustomerAccount?) {
        FragmentFactory.from(this).navigateToAccount(null)
    }

    override fun onPhoneNumberHintClicked() {
        navController.navigate(
            AuthFactory.create(null, null, null)
        )
    }

    /**
     * launchWhenResumed postpones the rebuild until this fragment is resumed, and states other
     * than EXPANDED or COLLAPSED are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlidingPanelEvent(event: PanelStateHolder) {
        if (event.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
            scanQRView?.stopScanning()
            binding.scanQRViewContainer.removeAllViews()
        } else if (event.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            lifecycleScope.launchWhenResumed {
                addScanQrView()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMyQRCodeEvent(event: ShowMyQrCodeEvent) {
        scanQRView?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionQRInquiryEvent(event: QrTransactionEvent) {
        // Scanning resumes 2000 ms after a transaction inquiry event, or 1000 ms after an approval
        // view is removed, if a scanner exists at that point.
        mainWeakHandler?.postDelayed({
            scanQRView?.setScanEnabled(true)
        }, 2000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApprovalViewRemoved(event: ApprovalViewRemovedEvent) {
        mainWeakHandler?.postDelayed({
            scanQRView?.setScanEnabled(true)
        }, 1000)
    }

    override fun onStart() {
        super<Hilt_ScanQrFragment>.onStart()
        // The scanner is scheduled before registration, and unregistering in onStop keeps each
        // registration matched with one removal.
        addScanQrView()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Scanning stops while the scanner view stays in the container; onStart empties the
        // container and adds a new one.
        scanQRView?.stopScanning()
        EventBus.getDefault().unregister(this)
        super<Hilt_ScanQrFragment>.onStop()
    }
}
