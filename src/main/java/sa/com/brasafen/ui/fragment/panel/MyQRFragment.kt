/*
 * Displays the customer's payment codes as a QR and a barcode in a two-page pager, then polls for
 * a payment while the codes are valid. Codes arrive as a PaymentCodesResult on the EventBus,
 * registered between onStart and onStop. That handler stores the codes, sets expiry and poll
 * interval, and calls show(). show() draws the bitmaps on a background dispatcher and posts view
 * updates back, which schedule inquiryCheck on mainWeakHandler. checkPayment then reposts itself
 * each interval until a PaymentInquiryException carrying a push transaction, expiry, or detachment
 * stops it.
 */
package sa.com.brasafen.ui.fragment.panel

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.ActivityTouchListener
import app.support.Analytics
import app.support.AppConfig
import app.support.ColorDrawableFactory
import app.support.ColorIds
import app.support.ColorRes
import app.support.CoroutineDispatchers
import app.support.CustomerStore
import app.support.DrawableRes
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.MyQROrientationListener
import app.support.MyQrPageListener
import app.support.PaymentCodesResult
import app.support.PaymentInquiryException
import app.support.QrBarcodeSwitchListener
import app.support.StringRes
import app.support.TrustDeviceAdapter
import app.support.ViewIds
import app.support.hostActivity
import app.support.loadImage
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.CustomerPaymentCode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentMyQrBinding
import sa.com.brasafen.ui.view.SimpleOrientationListener

class MyQRFragment : StcBaseFragment() {
    /**
     * Assigned once in onCreateView from the view inflated by the base class; the setter is
     * private, so only this fragment rebinds it.
     */
    var binding: FragmentMyQrBinding by FragmentFactory.newFragmentHelper(this)
        private set
    /**
     * Delay in milliseconds between payment inquiry polls, derived from the QR code's interval in
     * seconds.
     */
    private var interval: Long = 0
    /**
     * Wall-clock deadline in epoch milliseconds after which checkPayment treats the current codes
     * as expired.
     */
    private var expireTime: Long = 0
    /**
     * Counts expired polling rounds; it is never reset here, so it accumulates for the fragment's
     * lifetime.
     */
    private var expireCount: Int = 0
    private var qrCode: CustomerPaymentCode? = null
    private var barcode: CustomerPaymentCode? = null
    /**
     * Set once a push transaction arrives; checkPayment then cancels instead of reposting.
     */
    private var inquirySuccess: Boolean = false
    @JvmField
    var type: CustomerPaymentCode.TypeEnum? = CustomerPaymentCode.TypeEnum.QR
    private var orientationListener: SimpleOrientationListener? = null
    /**
     * Gates both writing the selected key into AppConfig and scheduling inquiry polls after codes
     * are drawn.
     */
    private var dynamic: Boolean = true

    /**
     * Created in onCreateView, so show() and its helpers must not run before the view exists.
     */
    private lateinit var qrBarcodePagerAdapter: TrustDeviceAdapter

    override fun getLayoutResId(): Int = LayoutIds.fragment_my_qr

    /**
     * Kept as one Runnable instance so removeCallbacks can cancel exactly the poll that
     * postDelayed queued.
     */
    private val inquiryCheck = Runnable { this.checkPayment() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(show = true, navIcon = NavIcon.DOWN)
        setTitle(StringRes.my_qr_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflated from getLayoutResId rather than inflating a
        // second copy.
        binding = FragmentMyQrBinding.bind(view)
        val rootLayout = view.findViewById<ConstraintLayout>(ViewIds.rootLayout)
        qrBarcodePagerAdapter = TrustDeviceAdapter()
        val viewPager = binding.qrViewPager
        viewPager.setAdapter(qrBarcodePagerAdapter)
        // Touch, switch and page-change listeners each receive this fragment so they can call back
        // into it.
        rootLayout.setOnTouchListener(ActivityTouchListener(this, activity))
        binding.switchLayout.setOnSwithcedListener(QrBarcodeSwitchListener(this))
        binding.qrViewPager.registerOnPageChangeCallback(MyQrPageListener(this))

        // Falls back to a bundled default image when the customer has no stored image URL, both
        // cropped to a circle.
        val profileImageUrl = CustomerStore.getInstance().imageUrl
        if (profileImageUrl != null) {
            binding.profileImage.loadImage(profileImageUrl, ImageShapes.CIRCLE)
        } else {
            binding.profileImage.loadImage(DrawableRes.default_profile_image, ImageShapes.CIRCLE)
        }
        binding.nameText.text = CustomerStore.getInstance().displayName
        setNavigationButtonClickListener {
            // Clears the selected key before leaving so no code reference stays selected after the
            // screen closes.
            AppConfig.getInstance().setSelectedKey(null)
            val previousBackStackEntry = navController.previousBackStackEntry
            // Navigate back when the previous destination is the return destination, otherwise close the panel
            if (null != previousBackStackEntry && ViewIds.returnDestination == previousBackStackEntry.destination.id) {
                navController.popBackStack()
            } else {
                closeSlidingPanel()
            }
        }
        return view
    }

    // Polls the payment inquiry until the code expires; after 10 expiries the panel is closed
    private fun checkPayment() {
        // Polling stops without rescheduling once a payment was seen or the fragment is detached
        // or being removed.
        if (inquirySuccess || !isAdded || isRemoving) {
            mainWeakHandler?.removeCallbacks(inquiryCheck)
        } else if (System.currentTimeMillis() <= expireTime) {
            // Reports whichever code is currently shown; the matching code object must have been
            // stored before polling starts.
            Analytics.getInstance().addPaymentCode(
                if (type == CustomerPaymentCode.TypeEnum.QR) qrCode!!.code else barcode!!.code,
                type
            )
            mainWeakHandler?.postDelayed(inquiryCheck, interval)
        } else {
            // On expiry, polling stops and expireCount rises; counts 0 through 9 take this path,
            // and the eleventh expiry closes the panel.
            if (expireCount < 10) {
                Analytics.getInstance().resetPassword()
                mainWeakHandler?.removeCallbacks(inquiryCheck)
                expireCount += 1
            } else {
                closeSlidingPanel()
            }
        }
    }

    private fun setOrientationListener() {
        // A fresh listener is created on every resume and disabled in onPause, so at most one is
        // active while resumed.
        orientationListener = MyQROrientationListener(this, requireActivity())
        orientationListener!!.enable()
    }

    /**
     * Orientation only matters for the barcode, because the QR is square and keeps the normal
     * layout.
     */
    fun setRequestedOrientation(rotation: Float) {
        if (type == CustomerPaymentCode.TypeEnum.QR) {
            return
        }

        // Rotation 0 restores the portrait layout; any other angle hides it and shows only the
        // full-screen barcode.
        if (rotation == 0F) {
            binding.profileImage.visibility = View.VISIBLE
            binding.nameText.visibility = View.VISIBLE
            binding.switchLayout.visibility = View.VISIBLE
            binding.qrViewPager.visibility = View.VISIBLE
            binding.fullScreenBarcodeLayout.visibility = View.GONE
        } else {
            binding.profileImage.visibility = View.GONE
            binding.nameText.visibility = View.GONE
            binding.switchLayout.visibility = View.GONE
            binding.qrViewPager.visibility = View.GONE
            binding.fullScreenBarcodeLayout.visibility = View.VISIBLE
            // The full-screen layout is turned by the sensor's angle, for example 90, so the
            // barcode stays readable sideways.
            binding.fullScreenBarcodeLayout.rotation = rotation
            binding.fullScreenBarcodeLayout.invalidate()
        }
    }

    private fun show() {
        if (!isAdded || isRemoving) {
            return
        }
        // Bitmap generation runs on a background dispatcher, and the view updates are posted back
        // through CoroutineDispatchers.launch. showQR runs before showBarcode, so when both codes exist the barcode
        // reference is what ends up in selectedKey.
        lifecycleScope.launch(Dispatchers.Default) {
            showQR()

            // The barcode is optional; a response with only a QR entry renders just the first
            // pager page.
            if (barcode != null) {
                showBarcode()
            }
        }
    }

    private fun showBarcode() {
        mainWeakHandler?.removeCallbacks(inquiryCheck)
        // Only reached when barcode is non-null, which show() checks first.
        val barcodeText = barcode!!.code
        val reference = barcode!!.reference
        if (dynamic) {
            AppConfig.getInstance().setSelectedKey(reference)
        }
        // Builds an ITF barcode bitmap off the main thread in the barcode foreground colour.
        val bitmap = ColorDrawableFactory.colorFor(
            ContextCompat.getColor(requireActivity(), ColorRes.barcode_foreground)
        ).generateItfBitmap(barcodeText)

        val drawable = BitmapDrawable(hostActivity.resources, bitmap)

        // View and adapter updates are posted back through CoroutineDispatchers because this
        // method runs on Dispatchers.Default.
        CoroutineDispatchers.launch(lifecycleScope) {
            qrBarcodePagerAdapter.setSubtitle(barcodeText!!)
            binding.bigBarcodeText.text = barcodeText
            qrBarcodePagerAdapter.setSecondIcon(drawable)
            binding.bigBarcodeImage.setImageDrawable(drawable)
            if (dynamic) {
                mainWeakHandler?.postDelayed(inquiryCheck, interval)
            }
        }
    }

    private fun showQR() {
        mainWeakHandler?.removeCallbacks(inquiryCheck)
        // Requires a stored QR code; the list handler dereferences it too, so every response must
        // include one.
        val qrText = qrCode!!.code
        val reference = qrCode!!.reference
        if (dynamic) {
            AppConfig.getInstance().setSelectedKey(reference)
        }
        val bitmap = ColorDrawableFactory
            .colorFor(ContextCompat.getColor(requireActivity(), ColorIds.qr_foreground))
            .generateQrBitmap(qrText)

        val drawable = BitmapDrawable(hostActivity.resources, bitmap)

        CoroutineDispatchers.launch(lifecycleScope) {
            qrBarcodePagerAdapter.setFirstIcon(drawable)
            qrBarcodePagerAdapter.setProgress(View.GONE)
            if (dynamic) {
                // The QR/barcode switch and a two-item pager appear only when a barcode also
                // exists; otherwise the pager shows a single item.
                if (barcode != null) {
                    binding.switchLayout.visibility = View.VISIBLE
                    qrBarcodePagerAdapter.setSingleItem(false)
                } else {
                    qrBarcodePagerAdapter.setSingleItem(true)
                }
                mainWeakHandler?.postDelayed(inquiryCheck, interval)
            } else {
                binding.switchLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Moves the pager to page 1 for BARCODE and page 0 otherwise, then redraws both codes, which
     * restarts polling.
     */
    fun updateSwitch() {
        if (type == CustomerPaymentCode.TypeEnum.BARCODE) {
            binding.qrViewPager.currentItem = 1
        } else {
            binding.qrViewPager.currentItem = 0
        }
        show()
    }

    override fun onPause() {
        // Relies on onResume having created the listener, which the fragment lifecycle guarantees
        // before onPause.
        orientationListener!!.disable()
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentCodeInquiryResponseEvent(event: PaymentInquiryException) {
        // Only inquiry responses carrying a push transaction stop polling and open the transaction
        // screen.
        event.inquiry?.pushTransaction?.let {
            inquirySuccess = true
            mainWeakHandler?.removeCallbacks(inquiryCheck)
            hostActivity.openPushTransaction(it, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentCodeListResponseEvent(event: PaymentCodesResult) {
        showProgress(false)
        // An empty or missing list shows the response error, if one is present, and leaves
        // existing codes untouched.
        if (!CollectionUtils.isEmpty(event.paymentCodes)) {
            // Any non-QR entry is treated as the barcode; with duplicates of a type, the last one
            // wins.
            for (paymentCode in event.paymentCodes) {
                if (paymentCode.type == CustomerPaymentCode.TypeEnum.QR) {
                    qrCode = paymentCode
                } else {
                    barcode = paymentCode
                }
            }

            // Timeout and interval are seconds; a timeout of 60 and interval of 5 give a deadline
            // 60000 ms ahead and a 5000 ms poll.
            expireTime = System.currentTimeMillis() + qrCode!!.timeout!! * 1000
            interval = (qrCode!!.interval!! * 1000).toLong()
            dynamic = true
            show()
        } else if (null != event.error) {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onResume() {
        super.onResume()

        setOrientationListener()
        hideKeyboard()
        // Called on every resume.
        Analytics.getInstance().resetPassword()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // Cancels any queued poll so checkPayment does not run while the fragment is stopped.
        mainWeakHandler?.removeCallbacks(inquiryCheck)
        super.onStop()
    }
}
