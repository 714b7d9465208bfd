/*
 * Shows a received gift transfer. When started, it asks GiftTransactionService for the detail and
 * gets the answer back as a GiftTransactionState event over EventBus. It then fills in the name,
 * the amount, the share button and the envelope image. The note is laid over the envelope and
 * sized as fractions of the image's measured size, so this waits until the image has a non-zero
 * size. That happens through a pre-draw listener set up in onViewCreated, or after the image
 * loads. giftTransactionDetail outlives the view, so onViewCreated repopulates from it and onStart
 * skips the request once it is set.
 */
package sa.com.brasafen.ui.fragment.gift

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.FragmentFactory
import app.support.GiftTransactionService
import app.support.GiftTransactionState
import app.support.LayoutIds
import app.support.InitMessages
import app.support.ShareIntentHelper
import app.support.StringTable
import app.support.ThemeUtils
import app.support.loadImage
import io.swagger.client.model.GiftTransactionDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentGiftTransferDetailBinding

class GiftTransferDetailFragment : StcBaseFragment() {
    private val args by navArgs<GiftTransferDetailFragmentArgs>()
    private var binding: FragmentGiftTransferDetailBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Null until a response carries a detail; populate, onStart and onViewCreated all branch on
     * it.
     */
    private var giftTransactionDetail: GiftTransactionDetail? = null
    /**
     * Created in onViewCreated; onStop and the image-failure callback remove it, so both rely on
     * onViewCreated having run first.
     */
    private lateinit var preDrawListener: ViewTreeObserver.OnPreDrawListener
    override fun getLayoutResId() = LayoutIds.fragment_gift_transfer_detail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout from getLayoutResId; the binding is then attached to
        // that view.
        binding = FragmentGiftTransferDetailBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftTransactionDetailResponseEvent(event: GiftTransactionState) {
        // Progress is hidden before branching, so both outcomes end the loading state.
        showProgress(false)
        if (event.giftDetail != null) {
            giftTransactionDetail = event.giftDetail
            populate()
            AnalyticsTracker.onRegistrationPhone().clearTracking()
        } else {
            postErrorTypeAlerterEvent(event.errorType)
            // A response without a detail posts an alert for its error type and leaves the screen.
            navController.popBackStack()
        }
    }

    private fun populate() {
        binding.contactName.text = giftTransactionDetail?.beneficiaryName
        binding.formattedAmountView.setAmount(giftTransactionDetail?.amount)
        // TextUtils.isEmpty treats null as empty, so a missing share text also hides the button.
        binding.thankYouButton.visibility = if (TextUtils.isEmpty(giftTransactionDetail?.shareText)) View.GONE else View.VISIBLE
        binding.thankYouButton.setOnClickListener(ClickListenerWrapper {
            ShareIntentHelper.shareText(requireContext(), StringTable.decode(13161), giftTransactionDetail?.shareText)
        })
        // Envelope and image are both optional; without an image nothing is loaded, and only the
        // pre-draw listener can size the message.
        giftTransactionDetail?.let { giftDetailResponse ->
            giftDetailResponse.giftEnvelope?.let { giftEnvelope ->
                giftEnvelope.image?.let {
                    // On success the sizing is posted to the image's queue, so it runs on a later
                    // main-loop pass rather than inside the load callback.
                    binding.giftEnvelopeImage.loadImage(it,
                            onSuccess = {
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    binding.giftEnvelopeImage.post { setGiftMessage() }
                                }
                            },
                            onFail = {
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    // On failure the listener is removed, so no message is sized
                                    // over an image that did not load.
                                    binding.giftEnvelopeImage.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                                }
                            })
                }
            }
        }
    }

    /**
     * Response events are only received between onStart and onStop, on the main thread, so the
     * detail is asked for on every start until it has come.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Nothing is requested again once a detail is stored.
        if (giftTransactionDetail == null) {
            showProgress(true)
            GiftTransactionService.getInstance().sendRequest(args.giftTransferId, args.envelopeId)
        }
    }

    override fun onStop() {
        // Removing it here means a listener that has not fired stays off after a plain stop and
        // start of the same view; only a new view adds it again.
        binding.giftEnvelopeImage.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun setGiftMessage() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val imageWidth = binding.giftEnvelopeImage.width
            val imageHeight = binding.giftEnvelopeImage.height
            // The message area takes a fixed fraction of the envelope image
            val giftMessageWidth = imageWidth.toFloat() * 0.805
            // For a 1000×600 px image the message is 805 px wide with a minimum height of 228 px.
            val giftMessageHeight = imageHeight.toFloat() * 0.38
            val layoutParams = binding.giftMessage.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = giftMessageWidth.toInt()
            binding.giftMessage.layoutParams = layoutParams
            binding.giftMessage.minHeight = giftMessageHeight.toInt()
            // Scale the 14sp font by the message width relative to a 290dp reference width
            val relationFactor = giftMessageWidth.toFloat() / ThemeUtils.dpToPx(requireContext(), 290f)
            // If 290dp is 805 px on the device the factor is 1.0 and the text stays 14sp; at half
            // that width it becomes 7sp.
            binding.giftMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, (14 * relationFactor).toFloat())
            binding.giftMessage.text = giftTransactionDetail?.note
            binding.giftMessage.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorRes.gift_message_background))
            // Posted so the height is read after the new text has been measured; a 300 px message
            // over a 228 px minimum pushes the image down by a 72 px top margin.
            binding.giftMessage.post {
                val giftMessageActualHeight = binding.giftMessage.height
                if (giftMessageActualHeight > giftMessageHeight) {
                    val layoutParams = binding.giftEnvelopeImage.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = (giftMessageActualHeight - giftMessageHeight).toInt()
                    binding.giftEnvelopeImage.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(InitMessages.getInstance().getString(StringTable.decode(13175)))
        showNavigationIcon(true, NavIcon.DOWN)
        // On first creation the detail is still null, and filling in waits for the response event.
        if (giftTransactionDetail != null) {
            populate()
        }
        binding.transferFrom.text = InitMessages.getInstance().getString(StringTable.decode(13177))
        binding.thankYouButton.text = InitMessages.getInstance().getString(StringTable.decode(13178))
        binding.okButton.text = InitMessages.getInstance().getString(StringTable.decode(13179))
        binding.okButton.setOnClickListener(ClickListenerWrapper { navController.popBackStack() })
        // Runs before each draw until the image has both dimensions above zero, then removes
        // itself so the sizing is posted once; returning true lets every frame draw.
        preDrawListener = ViewTreeObserver.OnPreDrawListener {
            val imageWidth = binding.giftEnvelopeImage.width
            val imageHeight = binding.giftEnvelopeImage.height
            if (imageWidth > 0 && imageHeight > 0) {
                binding.giftEnvelopeImage.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                binding.giftEnvelopeImage.post { setGiftMessage() }
            }
            true
        }
        binding.giftEnvelopeImage.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
}
