/*
 * Shows the details of one transaction passed in as a JSON navigation argument, and lets the user
 * share it, open a support link or save a PDF receipt. onViewCreated decodes the transaction,
 * draws its amount in a colour chosen by its sign, shows its image and starts a detail fetch. The
 * detail and receipt results come back as EventBus events, which fill in the field rows and
 * buttons or save the PDF through the injected ImageSaver. The subscriptions are registered only
 * between onStart and onStop, so events posted outside that window do not reach this fragment.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactsRepository
import app.support.CurrencyFormatter
import app.support.DrawableRes
import app.support.FragmentFactory
import app.support.ImageSaver
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MoneyRequestService
import app.support.ReceiptResult
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionDetailResponse
import app.support.TransactionRepository
import app.support.UrlOpener
import app.support.ViewIds
import app.support.loadImage
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.Field
import io.swagger.client.model.TransactionInfo
import java.io.IOException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentMusanedTransactionDetailBinding

@AndroidEntryPoint
class MusanedTransactionDetailFragment : Hilt_MusanedTransactionDetailFragment(), View.OnClickListener {
    /**
     * Hilt injects this saver, and only the receipt handler uses it, to write the PDF.
     */
    @Inject lateinit var fileProvider: ImageSaver

    private val args by navArgs<MusanedTransactionDetailFragmentArgs>()

    private var binding by FragmentFactory.newFragmentHelper<FragmentMusanedTransactionDetailBinding>(this)

    /**
     * Holds the starting share text, which the detail response replaces.
     */
    private var shareText: String? = StringTable.decode(10423)

    /**
     * Stays null if decoding the argument gives null. In that case nothing is rendered, and the
     * detail handler skips to its error branch.
     */
    private var transaction: TransactionInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.TRANSACTION_DETAIL_TITLE)
        showNavigationIcon(true, NavIcon.BACK)
        transaction = JsonUtils.fromJson(args.transaction, TransactionInfo::class.java)

        binding.shareButton.setOnClickListener(this)
        binding.sharePdfButton.setOnClickListener(this)

        transaction?.let { info ->

            CurrencyFormatter.setAmountViews(info.amount, binding.layoutBalance.balanceText, binding.layoutBalance.balanceRemainderText, binding.layoutBalance.currencyText)

            // Picks the colour from the amount as a double. For example, -25.00 takes the negative
            // colour, while 0 and 25.00 both take the positive one.
            if (info.amount.toDouble() < 0) {
                val redColor = ColorResolver.getColor(requireContext(), ColorRes.NEGATIVE)
                binding.layoutBalance.currencyText.setTextColor(redColor)
                binding.layoutBalance.balanceText.setTextColor(redColor)
                binding.layoutBalance.balanceRemainderText.setTextColor(redColor)
            } else {
                val greenColor = ColorResolver.getColor(requireContext(), ColorRes.POSITIVE)
                binding.layoutBalance.currencyText.setTextColor(greenColor)
                binding.layoutBalance.balanceText.setTextColor(greenColor)
                binding.layoutBalance.balanceRemainderText.setTextColor(greenColor)
            }

            binding.balanceForTestingTextView.text = CurrencyFormatter.formatAmount(info.amount, false, requireContext())

            // The progress indicator stays visible until onTransactionDetailEvent hides it.
            showProgress(true)
            TransactionRepository.getInstance().fetchByAccount(info.id)

            // A null or empty image URL falls back to the placeholder drawable, still drawn as a
            // circle.
            if (info.imageUrl.isNullOrEmpty())
                binding.transactionImage.loadImage(DrawableRes.PLACEHOLDER, ImageShapes.CIRCLE)
            else
                binding.transactionImage.loadImage(info.imageUrl, ImageShapes.CIRCLE)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is set here, which is why onViewCreated can use it afterwards.
        binding = FragmentMusanedTransactionDetailBinding.bind(view!!)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionDetailEvent(response: TransactionDetailResponse) {
        // Hides progress before checking the result, so it is cleared on both success and failure.
        showProgress(false)

        val detail = response.detail
        // Renders only when both the detail and the decoded transaction exist. Otherwise it posts
        // an error alert if the response has a name, and does nothing if the name is null.
        if (detail != null && transaction != null) {
            shareText = detail.transactionInfo.shareText

            // TextUtils.isEmpty treats null as empty, so a missing share text hides the button as
            // well.
            if (TextUtils.isEmpty(shareText)) {
                binding.shareButton.visibility = View.GONE
            } else {
                binding.shareButton.visibility = View.VISIBLE
            }

            // The support button is made visible only when supportInfo is present. Otherwise it
            // keeps the visibility set in the layout.
            if (transaction?.supportInfo != null) {
                binding.supportButton.visibility = View.VISIBLE
                binding.supportButton.text = transaction?.supportInfo?.message
                // Passes this fragment through ClickListenerWrapper. The support branch of onClick
                // then opens supportInfo.url.
                binding.supportButton.setOnClickListener(ClickListenerWrapper(this))
            }

            // Each row is inflated without attaching and then added by hand. The container is not
            // cleared first, so each response appends its fields after any rows already shown.
            for (field in detail.fields) {
                val parentView = LayoutInflater.from(activity).inflate(LayoutIds.ITEM_TRANSACTION_DETAIL_FIELD, binding.transactionInfoDetailContainer, false)
                val labelView = parentView.findViewById<TextView>(ViewIds.TRANSACTION_FIELD_LABEL)
                val valueView = parentView.findViewById<TextView>(ViewIds.TRANSACTION_FIELD_VALUE)
                labelView.text = field.label
                var text = field.value
                // For phone fields, the number is swapped for the contact's display name when the
                // lookup returns a non-empty one. Otherwise the raw value stays.
                if (field.type == Field.TypeEnum.PHONE) {
                    val contactName = ContactsRepository.resolve(requireContext()).getDisplayName(text)
                    if (!TextUtils.isEmpty(contactName)) text = contactName
                }
                valueView.text = text

                binding.transactionInfoDetailContainer.addView(parentView)

            }
        } else if (response.name != null) {
            postErrorTypeAlerterEvent(response.name)
        }
    }

    override fun onClick(view: View) {
        // Compares the clicked view against each button. The support and PDF branches dereference
        // transaction with !!.
        if (view == binding.shareButton) {
            ShareIntentHelper.shareText(requireContext(), getString(StringRes.SHARE), shareText)
        } else if (view == binding.supportButton) {
            UrlOpener.openUrl(requireContext(), transaction!!.supportInfo.url)
        } else if (view == binding.sharePdfButton) {
            // Progress stays visible until the receipt event arrives.
            showProgress(true)
            MoneyRequestService.getInstance().fetchMusanedTransactionReceipt(transaction!!.id)
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.TRANSACTION_DETAIL
    }

    /**
     * The IOException declaration covers the savePdf call below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onMusanedTransactionReceiptResponse(event: ReceiptResult) {
        showProgress(false)
        val receipt = event.receipt
        if (receipt != null) {

            // A receipt without PDF content saves nothing and shows no error.
            receipt.pdfContent?.let { payLoad ->
                val ts = DateTime.now().millis
                fileProvider.savePdf(payLoad, StringTable.decode(10431)+ts+StringTable.decode(10432))
            }

        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registers on start and unregisters before super.onStop, so both @Subscribe handlers run
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
