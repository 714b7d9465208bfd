/*
 * Shows a marketplace product's detail screen and starts an order for it. Product id, title and
 * image come from navigation arguments; the view model loads the product, and each emission of its
 * product LiveData fills in the description and price rows. Pressing pay sends an order request
 * through the order repository using the loaded product's fields. The result comes back later as
 * an EventBus event, handled on the main thread, which either opens payment with the transaction
 * and product as JSON or shows an error alert. Because the fragment is registered on the bus only
 * between onStart and onStop, results posted while it is stopped never reach it.
 */
package sa.com.brasafen.ui.fragment.marketplace.product

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.LambdaObserver5
import app.support.GsonHelper
import app.support.LayoutIds
import app.support.MarketPlaceOrderRepository
import app.support.MarketplaceFragmentPaymentDirections
import app.support.MarketplaceTransactionException
import app.support.ProductBackCallback
import app.support.SessionManager
import app.support.StringResIds
import app.support.StringTable
import app.support.hostActivity

import com.bumptech.glide.Glide

import io.swagger.client.model.ActionResultItemFsDetailsShared

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceProductDetailBinding

class MarketplaceStoreProductDetailFragment : StcBaseFragment() {

    private val args: MarketplaceStoreProductDetailFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    private var binding: FragmentMarketplaceProductDetailBinding by FragmentFactory.newFragmentHelper(this)
    private val viewModel by viewModels<MarketplaceStoreProductDetailViewModel>()

    override fun getLayoutResId() = LayoutIds.fragment_marketplace_product_detail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewRoot = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class returned rather than inflating a second copy, so that
        // view must hold this layout's views.
        binding = FragmentMarketplaceProductDetailBinding.bind(viewRoot)
        productId = args.productId
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketPlaceCreateOrderResponseEvent(event: MarketplaceTransactionException) {
        // Clears the progress shown by the pay click before branching, whichever way the order
        // went.
        showProgress(false)
        // A non-null transaction marks success; otherwise only the event's error message is shown.
        if (event.transaction != null) {
            getNavController().navigate(
                MarketplaceFragmentPaymentDirections.actionFragmentMarketplaceProductsDetailsToPaymentFragment(
                    GsonHelper.toJson(event.transaction),
                    GsonHelper.toJson(viewModel.product.value)
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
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

        //Set the title
        if (args.title.isNotEmpty()) {
            setTitle(args.title)
        }

        Glide.with(binding.imgProduct.context).load(args.productImage)
            .into(binding.imgProduct)

        // The view model's loading flag drives the host activity's indicator, separately from this
        // fragment's own showProgress calls.
        viewModel.loading.observe(viewLifecycleOwner, LambdaObserver5(hostActivity::showProgress))

        binding.payButton.setOnClickListener(ClickListenerWrapper {
            // Clicks are ignored until a product has loaded, for example while the fetch is
            // running or after it failed.
            val product = viewModel.product.value?.value
            if (product != null) {
                showProgress(true)
                // Returns nothing here; the outcome arrives through
                // onMarketPlaceCreateOrderResponseEvent. Price is passed twice, and the SKU id
                // comes from the first SKU in the list.
                MarketPlaceOrderRepository.getInstance().createOrder(
                    product.id?.toInt(),
                    product.partnerId,
                    StringTable.decode(67171),
                    product.wholeSalePrice,
                    product.price,
                    product.retailSalePrice,
                    product.vat,
                    1,
                    1,
                    SessionManager.getInstance().sessionId,
                    product.categoryId?.toString(),
                    product.price,
                    product.skuList.first().id.toInt()
                )
            }
        })
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ProductBackCallback(this)
        )

        // An empty id skips the fetch, so the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(productId)) {
            showProgress(true)
            viewModel.getProductById(productId.toLong())
        }

        // Registered after the fetch starts; LiveData hands its latest value to a new observer, so
        // an early result is not lost.
        viewModel.product.observe(viewLifecycleOwner, LambdaObserver5(this::populate))
        viewModel.error.observe(viewLifecycleOwner, LambdaObserver5 {
            binding.body.visibility = View.GONE
            binding.noProductsLayout.visibility = View.VISIBLE
            postErrorTypeAlerterEvent(it.message ?: getString(StringResIds.generic_error))
        })
    }

    /**
     * A null argument leaves every view as it was.
     */
    fun populate(productDetail: ActionResultItemFsDetailsShared?) {

        productDetail?.let { product ->
            binding.body.visibility = View.VISIBLE
            binding.noProductsLayout.visibility = View.GONE
            // An empty description keeps whatever text the layout already shows.
            if (!TextUtils.isEmpty(product.value.description)) binding.productDescription.text =
                product.value.description

            // The VAT and subtotal rows appear only when VAT is present. Subtotal shows
            // retailSalePrice, while the total below always shows price.
            if (product.value.vat != null) {
                binding.layoutSubtotal.visibility = View.VISIBLE
                binding.layoutVat.visibility = View.VISIBLE
                binding.txtVat.setText(
                    CurrencyFormatter.formatAmount(
                        product.value.vat.toString(),
                        true,
                        context
                    )
                )
                binding.txtSubTotal.setText(
                    CurrencyFormatter.formatAmount(
                        product.value.retailSalePrice.toString(),
                        true,
                        context
                    )
                )
            }

            binding.txtTotal.text = CurrencyFormatter.formatAmount(product.value.price.toString(), true, context)
        }
    }
}
