/*
 * Shows one transaction's details, starting from a JSON TransactionInfo in the navigation
 * arguments and filling in the rest from EventBus responses. onCreateView parses the transaction,
 * shows its amount and requests details. onTransactionDetailEvent then sets the amount colour, the
 * share, support and PDF buttons, the image and one row per field. The PDF button requests a
 * statement, and its reply saves the PDF through the injected ImageSaver. Subscription lasts only
 * from onStart to onStop, so replies arriving while the fragment is stopped are not handled here.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import app.support.PhoneNumberNormalizer
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.CurrencyFormatter
import app.support.DrawableRes
import app.support.EncodedStrings
import app.support.ImageSaver
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.TransactionReceiptException
import app.support.TransactionDetailResponse
import app.support.TransactionRepository
import app.support.UrlOpener
import app.support.ViewIds
import app.support.autoCleared
import app.support.loadImage
import io.swagger.client.model.Field
import io.swagger.client.model.TransactionInfo
import java.io.IOException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentTransactionDetailBinding

@AndroidEntryPoint
class TransactionDetailFragment : Hilt_TransactionDetailFragment() , View.OnClickListener {

    /**
     * Parsed from the arguments in onCreateView; requestPdfFile and onTransactionDetailEvent
     * dereference it with !!, so they need parsing to have produced a value.
     */
    private var transaction: TransactionInfo? = null
    /**
     * Set from the detail response; the share button acts only once this is non-null.
     */
    private var shareText: String? = null
    /**
     * Support URL taken from the detail response.
     */
    private var supportUrl: String? = null

    private var binding: FragmentTransactionDetailBinding by autoCleared()

    @Inject lateinit var fileProvider: ImageSaver
    override fun getLayoutResId(): Int = LayoutIds.fragment_transaction_detail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTransactionDetailBinding.bind(v)

        transaction =
            JsonUtils.fromJson(TransactionDetailFragmentArgs.fromBundle(requireArguments()).transaction, TransactionInfo::class.java)
        // When parsing yields null, no detail request is made and no progress is shown.
        transaction?.let {
            binding.balanceForTestingTextView.text = CurrencyFormatter.formatAmount(it.amount, false, requireActivity())
            showProgress(true)
            TransactionRepository.getInstance().fetchByAccount(it.id)
        }
        // Only the share button is wired here; the PDF and support buttons get their listeners in
        // onTransactionDetailEvent, once the response says they apply.
        binding.shareButton.setOnClickListener(this)
        return v
    }

    override fun onClick(v: View) {
        // A share tap before the detail response arrives does nothing, since shareText is still
        // null.
        if (v === binding.shareButton && shareText != null) {
            ShareIntentHelper.shareText(requireActivity(), getString(StringRes.share), shareText)
        } else if (v == binding.sharePdfButton) {
            requestPdfFile()

        } else if (v === binding.supportButton) {
            supportUrl?.let { UrlOpener.openUrl(requireActivity(), it) }
        }
    }

    private fun requestPdfFile() {
        showProgress(true)
        // The reply comes back as a TransactionReceiptException event, whose handler hides the
        // progress shown here.
        TransactionRepository.getInstance().fetchStatement(transaction!!.getId())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onGetTransactionReceiptResponseEvent(event: TransactionReceiptException) {
        showProgress(false)

        val receipt = event.receipt
        // A receipt without PDF content is ignored, while a missing receipt raises an alert
        // carrying the event's name.
        if (receipt != null) {
            val pdfContent = receipt.getPdfContent()
            if (pdfContent != null) {
                // The file name puts the current epoch milliseconds between two encoded pieces, so
                // saves made in different milliseconds get different names.
                fileProvider.save(pdfContent, EncodedStrings.decode(39105) + DateTime.now().millis + EncodedStrings.decode(39106))
            }
        } else
            postErrorTypeAlerterEvent(event.name)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.transaction_details)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionDetailEvent(event: TransactionDetailResponse) {
        showProgress(false)

        val detail = event.detail
        if (detail != null) {
            val info = detail.transactionInfo
            // Amount and currency come from the argument transaction, not from the response; a
            // negative amount such as -50 gets the negative colour, and zero or above gets the
            // positive one.
            binding.formattedAmountView.setAmount(transaction!!.getAmount(), transaction!!.getCurrency())
            if (transaction!!.getAmount().toDouble() < 0) {
                binding.formattedAmountView.setTextColor(ColorIds.amount_negative)
            } else {
                binding.formattedAmountView.setTextColor(ColorIds.amount_positive)
            }

            binding.formattedAmountView.setVisibility(View.VISIBLE)
            shareText = info.getShareText()
            // Null or empty share text hides the share button.
            if (TextUtils.isEmpty(shareText)) {
                binding.shareButton.setVisibility(View.GONE)
            } else {
                binding.shareButton.setVisibility(View.VISIBLE)
            }
            // The button appears only when the detail carries support info, and its label and URL
            // come from that support info.
            if (info!!.getSupportInfo() != null) {
                binding.supportButton.setVisibility(View.VISIBLE)
                binding.supportButton.text = info.getSupportInfo().getMessage()
                supportUrl = info.getSupportInfo().getUrl()
                binding.supportButton.setOnClickListener(ClickListenerWrapper(this))
            }

            // Comparing with true means a null flag leaves the PDF button as the layout defines
            // it.
            if (info.iseInvoiceApplied() == true) {
                binding.sharePdfButton.visibility = View.VISIBLE
                binding.sharePdfButton.setOnClickListener(ClickListenerWrapper(this))
            }

            if (!TextUtils.isEmpty(info.getImageUrl())) {
                binding.transactionImage.loadImage(
                    info.getImageUrl(),
                    ImageShapes.CIRCLE,
                    DrawableRes.transaction_placeholder
                )
                binding.transactionImage.setVisibility(View.VISIBLE)
            } else {
                binding.transactionImage.setVisibility(View.GONE)
            }
            // Each field gets its own inflated row, appended to the container; rows already in the
            // container are not removed first.
            for (f in detail.fields) {
                val vRow: View = LayoutInflater.from(requireActivity()).inflate(
                    LayoutIds.item_transaction_field,
                    binding.transactionInfoDetailContainer,
                    false
                )
                val keyframe = vRow.findViewById<TextView>(ViewIds.field_label)
                val value = vRow.findViewById<TextView>(ViewIds.field_value)

                keyframe.text = f.getLabel()

                var string = f.getValue()
                // Phone values are reformatted to international form, falling back to the raw
                // value when the formatter returns null or empty.
                if (f.getType() === Field.TypeEnum.PHONE) {
                    val refined = PhoneNumberNormalizer.getInstance(requireContext()).formatInternational(string)
                    if (!TextUtils.isEmpty(refined)) {
                        string = refined
                    }
                }
                value.text = string

                binding.transactionInfoDetailContainer.addView(vRow)
            }
        } else if (event.name != null) {
            postErrorTypeAlerterEvent(event.name)
        }

    }
}
