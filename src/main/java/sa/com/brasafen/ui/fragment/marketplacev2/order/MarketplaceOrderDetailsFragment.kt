/*
 * Shows the details of one marketplace order, identified by the orderId and isArchive navigation
 * arguments. onViewCreated starts a request through AppSessionManager, and the result comes back
 * as EventBus events that this fragment receives only between onStart and onStop. A successful
 * event stores the details in the view model, and its LiveData observer shows the layout and calls
 * populate. Pull-to-refresh clears the view model and sends the same request again. populate fills
 * the views from the order and its first product, sets which actions are visible, and wires the
 * copy, voucher and reorder clicks.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AppConfig
import app.support.AuthResponseException
import app.support.BackPressedCallback
import app.support.ClickListenerWrapper
import app.support.ClipboardHelper
import app.support.ColorIds
import app.support.CurrencyFormatter
import app.support.DateHelper
import app.support.ImageLoader
import app.support.LayoutIds
import app.support.OrderDetailsDirections
import app.support.OrderDetailsException
import app.support.AppSessionManager
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.models.OrderStatus
import io.swagger.client.models.ReadableOrderDetails
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceOrderDetailsBinding

class MarketplaceOrderDetailsFragment : StcBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun getLayoutResId(): Int = LayoutIds.fragmentMarketplaceOrderDetails

    private var _binding: FragmentMarketplaceOrderDetailsBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * use it only while the view exists.
     */
    private val binding
        get() = _binding!!

    private val viewModel: MarketplaceOrderDetailsViewModel by viewModels()
    private val args: MarketplaceOrderDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class (built from getLayoutResId) instead of
        // inflating a second time.
        _binding = FragmentMarketplaceOrderDetailsBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy while it sits on the
        // back stack.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The event handlers below read binding. Registering here and unregistering in onStop
        // keeps them from running outside the window in which the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getOrderDetails()

        // title
        val title = getString(StringRes.orderDetailsTitle)
        setTitle(title)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.refreshPrimary,
            ColorIds.refreshPrimary,
            ColorIds.refreshSecondary,
            ColorIds.refreshPrimary
        )
        // Observed with viewLifecycleOwner so the observer is removed with the view. A null value
        // hides the whole details layout instead of populating it.
        viewModel.orderDetails.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                binding.orderDetailsLayout.visibility = View.VISIBLE
                populate(it)
            } else {
                binding.orderDetailsLayout.visibility = View.GONE
            }
        }
        // Registers the back callback against viewLifecycleOwner, so it is dropped when the view
        // is destroyed and is not added twice.
        onBackPressed()
    }

    /**
     * Receives the first product's id as a string. It is null when the order has no products, and
     * it is passed on unchanged.
     */
    private val onReorderClicked: (productId: String?) -> Unit = { productId ->
        navController.navigate(
            OrderDetailsDirections.reorderDirections(
                productId
            )
        )
    }
    /**
     * Every product field comes from the first product only and becomes null when the product list
     * is null or empty. args.isArchive is forwarded so the voucher screen knows which order set
     * the order came from.
     */
    private val onViewVoucherBtnClicked: (order: ReadableOrderDetails) -> Unit = { order ->
        navController.navigate(
            OrderDetailsDirections.voucherDirections(
                order.id,
                order.products?.firstOrNull()?.orderProductId?.toString(),
                order.products?.firstOrNull()?.productName,
                order.products?.firstOrNull()?.image,
                order.orderStatusDetail,
                args.isArchive
            )
        )
    }


    private fun getOrderDetails() {
        showProgress(true)
        // Nothing is returned here. The result arrives later as an OrderDetailsException or
        // AuthResponseException event on the main thread, and those handlers turn the progress
        // indicator off.
        AppSessionManager.getInstance().submitSettings(args.orderId, args.isArchive)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(authResponseException: AuthResponseException) {
        // A failed auth event (one without a response) stops both spinners. Events with a null or
        // empty message show no alert.
        if (authResponseException.response == null) {
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        if (authResponseException.errorMessage.isNullOrEmpty().not()) {
            postErrorTypeAlerterEvent(authResponseException.errorMessage)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetOrderDetailsResponseEvent(orderDetailsException: OrderDetailsException) {
        // Every details event, success or failure, stops both the progress indicator and the
        // refresh spinner.
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false
        // A null errorMessage means success. If the details are also null, the view model is left
        // as it was.
        if (orderDetailsException.errorMessage == null) {
            val details = orderDetailsException.orderDetails
            if (details != null) {
                viewModel.setOrderDetails(details)
            }
        } else {
            // On error, the stale details are hidden before the alert is posted.
            binding.orderDetailsLayout.visibility = View.GONE
            postErrorTypeAlerterEvent(orderDetailsException.errorMessage)
        }
    }

    private fun handleOnCopyImageClicked() {
        // Copies whatever the order number view shows, which is the default text when the order id
        // was null.
        ClipboardHelper
            .copyToClipboard(requireContext(), binding.orderNumberContentTxt.text.toString())
        AppConfig.getInstance().showMessage(getActivity(), getString(StringRes.copiedMessage))
    }

    private fun handleOnReorderBtnClicked(orderDetails: ReadableOrderDetails) {
        this.onReorderClicked(orderDetails.products?.firstOrNull()?.id?.toString())
    }

    private fun handleOrderDate(orderDetails: ReadableOrderDetails) {
        val defaultText = StringTable.lookup(83260)
        // A null purchase date falls back to the default text. Any non-empty value is then parsed
        // as a US-format UTC date and reformatted.
        val datePurchased = orderDetails.datePurchased ?: defaultText
        var orderOsateStr = defaultText
        if (datePurchased.isNotEmpty()) {
            val dateHelper = DateHelper
            val date = dateHelper.parseUsDateUtc(datePurchased)
            orderOsateStr = dateHelper.formatDateDefault(date)
        }
        // The label and the value are shown or hidden together, depending on whether the final
        // string is non-empty.
        binding.orderDateContentTxt.visibility = if (orderOsateStr.isNotEmpty()) View.VISIBLE else View.GONE
        binding.orderDateTxt.visibility = if (orderOsateStr.isNotEmpty()) View.VISIBLE else View.GONE

        binding.orderDateContentTxt.run {
            text = orderOsateStr
        }
    }

    private fun handleVoucherExpiryDate(orderDetails: ReadableOrderDetails) {
        val defaultText = StringTable.lookup(83263)
        // Only the first product's voucher expiry is shown. It is parsed with parseUtcDate, unlike
        // the purchase date above.
        val expiryDate = orderDetails.products?.firstOrNull()?.voucherExpiryDate ?: defaultText
        var voucherExpiryDate = defaultText
        if (expiryDate.isNotEmpty()) {
            val dateHelper = DateHelper
            val date = dateHelper.parseUtcDate(expiryDate)
            voucherExpiryDate = dateHelper.formatDateDefault(date)
        }
        binding.validateDateContentTxt.run {
            visibility = if (voucherExpiryDate.isNotEmpty()) View.VISIBLE else View.GONE

            text = voucherExpiryDate
        }

        // The divider above the expiry row follows the same visibility as the expiry value.
        binding.orderDateDivider.visibility =
            if (voucherExpiryDate.isNotEmpty()) View.VISIBLE else View.GONE
        binding.validateDateTxt.visibility =
            if (voucherExpiryDate.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onRefresh() {
        // Clears the current details before sending the request again. Both spinners are reset
        // only when a response event arrives.
        viewModel.orderDetailsClear()
        binding.swipeRefreshLayout.isRefreshing = true
        getOrderDetails()
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(this)
        )
    }

    private fun populate(order: ReadableOrderDetails) {
        binding.apply {
            val defaultText = StringTable.lookup(83275)
            ImageLoader.loadImage(orderImg, order.products?.firstOrNull()?.image ?: defaultText)
            orderNumberContentTxt.text = order.id ?: defaultText
            // The VAT rows are hidden when tax is null or truncates to zero. For example, a tax of
            // 0.4 gives toInt() == 0 and is hidden.
            vatTitleTxt.visibility =
                if (order.tax == null || order.tax?.toInt() == 0) View.GONE else View.VISIBLE
            // The content mirrors the title's visibility, so the two VAT views always appear or
            // disappear as a pair.
            vatContentTxt.visibility = if (vatTitleTxt.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            vatContentTxt.text = CurrencyFormatter.formatAmount(
                order.tax?.toString() ?: defaultText,
                true,
                requireContext()
            )
            orderPriceTxt.text = CurrencyFormatter.formatAmount(
                order.products?.firstOrNull()?.price ?: defaultText,
                true,
                requireContext()
            )
            storeCardTxt.text = order.products?.firstOrNull()?.productName ?: defaultText
            subtotalContentTxt.text = CurrencyFormatter.formatAmount(
                order.subtotal?.toString() ?: defaultText,
                true,
                requireContext()
            )
            totalPaidContentTxt.text = CurrencyFormatter.formatAmount(
                order.total?.toString() ?: defaultText,
                true,
                requireContext()
            )

            orderStatusChip.run {
                text = order.orderStatusLabel ?: defaultText
                order.statusLabelTextColor?.let {
                    // The colour strings must be in a form Color.parseColor accepts, such as
                    // "#RRGGBB". Any other value makes it throw IllegalArgumentException.
                    setTextColor(Color.parseColor(it))
                }
                order.statusLabelBgColor?.let {
                    chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(it))
                }
            }
            quantityContentTxt.text = order.products?.firstOrNull()?.orderedQuantity?.toString() ?: defaultText

            // The voucher action appears only for FULFILLED orders. Reorder is offered for every
            // status except PROCESSING.
            viewVoucherTxt.visibility =
                if (order.orderStatus == OrderStatus.FULFILLED) View.VISIBLE else View.GONE
            reorderTxt.visibility =
                if (order.orderStatus == OrderStatus.PROCESSING) View.GONE else View.VISIBLE

            // Listeners are set again on each populate, replacing the earlier ones, so the lambdas
            // capture the latest order.
            copyImg.setOnClickListener {
                handleOnCopyImageClicked()
            }
            viewVoucherTxt.setOnClickListener(ClickListenerWrapper { onViewVoucherBtnClicked(order) })
            reorderTxt.setOnClickListener(ClickListenerWrapper { handleOnReorderBtnClicked(order) })

            // The date rows are set last, and each handler controls the visibility of its own
            // label and value.
            handleOrderDate(order)
            handleVoucherExpiryDate(order)
        }
    }
}
