/*
 * Hosts a barcode scanner with torch and QR-code-image buttons, a title, and a panel describing
 * the current customer account. initViews inflates the layout, routes clicks and the scan callback
 * to this view, and starts a looping loading animation. setScanMode then sets the title and fills
 * the account panel from AppConfig and CustomerStore. Decoded codes arrive in onQRCodeRead, which
 * passes mode, contents, account and format to the QrScanListener once, then blocks further reads
 * until setScanMode or setScanEnabled(true) re-arms scanning. Button clicks go to the listener,
 * except the event button, which posts a ScanButtonClickEvent on the default EventBus.
 */
package app.support

import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode

import io.swagger.client.model.CustomerAccount

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.core.view.ImageShapes

class QrScanView : RelativeLayout, View.OnClickListener, QrCodeListener {
    private lateinit var scanner: BarcodeScannerView
    private lateinit var torchButton: ImageButton
    private lateinit var qrCodeButton: ImageButton
    private lateinit var phoneHintView: View
    private lateinit var eventButton: Button

    /**
     * The nullable view fields are all assigned in initViews, and the !! accesses below throw if
     * the layout lacks any of them.
     */
    private var detailsView: View? = null
    private var titleText: TextView? = null
    private var logoImage: ImageView? = null
    private var aliasText: TextView? = null
    private var subtitleText: TextView? = null
    private var personalView: View? = null
    private lateinit var loadingAnimation: LottieAnimationView
    private lateinit var avatarImage: ImageView
    private var nameText: TextView? = null
    private var holdersList: RecyclerView? = null

    /**
     * Receives click and scan callbacks. The qrCodeButton and phoneHintView clicks use !! and
     * throw if no listener has been set, while onQRCodeRead just skips the call.
     */
    private var listener: QrScanListener? = null
    /**
     * Starts at 0 and is passed on unchanged by onQRCodeRead, which sends a null account when it
     * is 0.
     */
    private var scanMode = 0
    private var torchOn = false
    /**
     * Gates onQRCodeRead: it is cleared after each accepted read and set back by setScanMode or
     * setScanEnabled.
     */
    private var scanEnabled = true
    /**
     * Loaded from AppConfig in setScanMode and cleared after every accepted read.
     */
    private var account: CustomerAccount? = null

    /**
     * Only a Context constructor exists, so the view is built in code, not inflated from XML with
     * attributes.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    private fun initViews() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and the findViewById calls below search them.
        LayoutInflater.from(context).inflate(LayoutIds.qrScanView, this, true)
        scanner = findViewById(ViewIds.scanner)
        torchButton = findViewById(ViewIds.torchButton)
        qrCodeButton = findViewById(ViewIds.qrCodeButton)
        titleText = findViewById(ViewIds.titleText)
        detailsView = findViewById(ViewIds.detailsView)

        personalView = findViewById(ViewIds.personalView)
        logoImage = findViewById(ViewIds.logoImage)
        aliasText = findViewById(ViewIds.aliasText)
        subtitleText = findViewById(ViewIds.subtitleText)

        avatarImage = findViewById(ViewIds.avatarImage)
        nameText = findViewById(ViewIds.nameText)

        holdersList = findViewById(ViewIds.holdersList)

        loadingAnimation = findViewById(ViewIds.loadingAnimation)
        eventButton = findViewById(ViewIds.eventButton)
        phoneHintView = findViewById(ViewIds.phoneHintView)

        torchButton.setOnClickListener(this)
        qrCodeButton.setOnClickListener(this)
        // Decoded codes come back to this view's onQRCodeRead.
        scanner.setResultCallback(this)
        eventButton.setOnClickListener(this)
        phoneHintView.setOnClickListener(this)

        scanner.setDecodingEnabled(true)
        scanner.setFrameDelay(1000)
        loadingAnimation.setRenderMode(RenderMode.HARDWARE)
        loadingAnimation.setAnimation(AnimationAssets.scanLoading)
        // The loading animation repeats without end.
        loadingAnimation.setRepeatCount(LottieDrawable.INFINITE)
        // The loading animation is drawn at quarter opacity.
        loadingAnimation.setAlpha(0.25f)
        loadingAnimation.playAnimation()

        findViewById<View>(ViewIds.scanBackground).setBackgroundColor(
            ColorResolver.instance.getColor(context, ColorRes.scanBackground),
        )

        // The default avatar stays until setScanMode loads an image URL for a personal account.
        avatarImage.loadImage(DrawableRes.defaultAvatar, ImageShapes.CIRCLE)

        phoneHintView.setBackgroundColor(ColorResolver.instance.getColor(context, ColorRes.phoneHintBackground))
    }

    fun hidePrimaryButton() {
        eventButton.visibility = HIDDEN_VISIBILITY
    }

    fun setScanMode(mode: Int) {
        scanMode = mode
        // The details panel is hidden on every call and shown again only by the credit-card,
        // loyalty and shared/joint branches.
        detailsView!!.visibility = HIDDEN_VISIBILITY
        // Modes 1 and 3 get their own titles and hide the QR-code image button; every other mode,
        // including the default 0, uses the generic title and shows the button.
        when (mode) {
            1 -> {
                titleText!!.setText(StringRes.firstModeScanTitle)
                qrCodeButton.visibility = HIDDEN_VISIBILITY
            }

            3 -> {
                titleText!!.setText(StringRes.thirdModeScanTitle)
                qrCodeButton.visibility = HIDDEN_VISIBILITY
            }

            else -> {
                titleText!!.setText(StringRes.scanQrTitle)
                qrCodeButton.visibility = VISIBLE
            }
        }

        account = AppConfig.getInstance().getCustomerAccount()
        if (null != account) {
            // The checks run in this order, so a type matching several helpers takes the first
            // branch. A type matching none leaves the personal panel as it was.
            if (AccountHelper.instance.isAccountType(account!!.type)) {
                detailsView!!.visibility = HIDDEN_VISIBILITY
                // Without an image URL the avatar keeps whatever image it already had, which at
                // first is the default avatar.
                val imageUrl: String? = CustomerStore.getInstance().getImageUrl()
                if (null != imageUrl) {
                    avatarImage.loadImage(imageUrl, ImageShapes.CIRCLE)
                }
                nameText!!.text = CustomerStore.getInstance().getDisplayName()
                personalView!!.visibility = VISIBLE
            } else if (AccountHelper.instance.isCreditCardType(account!!.type)) {
                // The icon is loaded, circular at 60 by 60, only when its text is non-empty;
                // otherwise the logo keeps its previous image.
                if (0 < AccountHelper.instance.getAccountIcon(account!!).length) {
                    logoImage?.let {
                        it.loadImage(AccountHelper.instance.getAccountIcon(account!!), ImageShapes.CIRCLE, null, 60, 60)
                    }
                }
                aliasText!!.text = account!!.alias
                subtitleText!!.text = account!!.creditCardAccountDetail.typeText
                detailsView!!.visibility = VISIBLE
                personalView!!.visibility = HIDDEN_VISIBILITY
            } else if (AccountHelper.instance.isLoyaltyType(account!!.type)) {
                if (0 < AccountHelper.instance.getAccountIcon(account!!).length) {
                    logoImage?.let {
                        it.loadImage(AccountHelper.instance.getAccountIcon(account!!), ImageShapes.CIRCLE, null, 60, 60)
                    }
                }
                aliasText!!.text = account!!.alias
                subtitleText!!.text = account!!.loyaltyAccountDetail.qitafDetail.tierName
                detailsView!!.visibility = VISIBLE
                personalView!!.visibility = HIDDEN_VISIBILITY
            } else if (AccountHelper.instance.isSharedOrJointType(account!!.type)) {
                if (0 < AccountHelper.instance.getAccountIcon(account!!).length) {
                    logoImage?.let {
                        it.loadImage(AccountHelper.instance.getAccountIcon(account!!), ImageShapes.CIRCLE, null, 60, 60)
                    }
                }
                aliasText!!.text = account!!.alias

                // The owner holder's name goes through the contacts repository, and the result is
                // used only in the non-shared subtitle below.
                val ownerName: String? =
                    ContactsRepository.Companion.resolve(
                        context,
                    ).getDisplayNameOrNumber(account!!.sharedAccountDetail.ownerHolder.name)

                // Shared accounts get a fixed subtitle, and joint accounts get the owner subtitle
                // formatted with ownerName.
                subtitleText!!.text = if (AccountHelper.instance.isSharedType(account!!.type)) {
                    context.getString(StringRes.sharedAccountSubtitle)
                } else {
                    context.getString(StringRes.ownerAccountSubtitle, ownerName)
                }
                // Holders are listed horizontally, and each run of this branch replaces any
                // earlier adapter and layout manager.
                val adapter = AccountHolderAdapter(account!!.sharedAccountDetail.holders)
                holdersList!!.itemAnimator = DefaultItemAnimator()
                val layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holdersList!!.layoutManager = layoutManager
                holdersList!!.adapter = adapter

                detailsView!!.visibility = VISIBLE
                personalView!!.visibility = HIDDEN_VISIBILITY
            }
        } else {
            detailsView!!.visibility = HIDDEN_VISIBILITY
        }
        // Re-arms scanning, so calling setScanMode after a read lets the next code through.
        scanEnabled = true
    }

    fun setPreviewSize(width: Int, height: Int) {
        scanner.configureCamera(width, height)
    }

    fun setListener(listener: QrScanListener?) {
        this.listener = listener
    }

    fun setScanEnabled(scanEnabled: Boolean) {
        this.scanEnabled = scanEnabled
    }

    /**
     * Shows the torch button and restarts the camera; hideActionButtons can hide the button again.
     */
    fun startScanning() {
        torchButton.visibility = VISIBLE
        scanner.restartCamera()
    }

    fun hideActionButtons() {
        qrCodeButton.visibility = HIDDEN_VISIBILITY
        torchButton.visibility = HIDDEN_VISIBILITY
    }

    fun hidePhoneHint() {
        phoneHintView.visibility = HIDDEN_VISIBILITY
    }

    fun stopScanning() {
        scanner.stopCamera()
    }

    override fun onClick(v: View) {
        // Each tap flips the torch state. Switching it off also stops and restarts the camera,
        // while switching it on only sets the torch.
        if (v === torchButton) {
            torchOn = !torchOn
            scanner.setTorch(torchOn)
            if (!torchOn) {
                stopScanning()
                startScanning()
            }
        } else if (v === qrCodeButton) {
            listener!!.onSelectQRCodeImageButtonClicked(account)
        } else if (v === eventButton) {
            // The event button bypasses the listener and goes through the default EventBus, so it
            // works even when no listener is set.
            EventBus.getDefault().post(ScanButtonClickEvent())
        } else if (v === phoneHintView) {
            listener!!.onPhoneNumberHintClicked()
        }
    }

    override fun onQRCodeRead(contents: String, points: Array<PointF>, format: String) {
        // Example: in mode 1 with a credit-card account loaded, the first read vibrates, turns the
        // torch off, sends (1, contents, that account, format) and clears account. A second read
        // is ignored until scanning is re-armed. In mode 0 the listener gets a null account.
        if (scanEnabled) {
            ContextProvider.vibrate2(getContext(), 100)
            torchOn = false
            scanner.setTorch(false)
            scanEnabled = false
            if (0 == scanMode) {
                account = null
            }
            if (null != listener) {
                listener!!.onQRCodeRead(scanMode, contents, account, format)
            }
            // Cleared after the callback, so a read re-armed only by setScanEnabled, or a later
            // QR-code button tap, passes null until setScanMode reloads the account.
            account = null
        }
    }

    companion object {
        /**
         * 8 is the value of View.GONE, so hidden views take no layout space.
         */
        const val HIDDEN_VISIBILITY: Int = 8
    }
}
