/*
 * Shows one marketplace product and lets the user add it to the cart. onCreate asks
 * AppSessionManager for the item named by the navigation id, and results come back as EventBus
 * events on the main thread. A successful product goes into the view model, whose LiveData
 * observer calls populate to fill in the image, title, price options and pay button. The selected
 * price option is kept in attributeId and sent with addProductToCart. A cart response then
 * navigates on, passing the cart and product as JSON. Events reach the fragment only between
 * onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.MarketplaceStoreProductDetailBackPressHandler
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.FallbackStringRes
import app.support.GsonHelper
import app.support.ImageLoader
import app.support.LayoutIds
import app.support.LiveDataObserverWrapper3
import app.support.OptionState
import app.support.MarketplaceStoreProductDetailV2Directions
import app.support.PriceListAdapter
import app.support.ProductException
import app.support.toOptionValues
import app.support.AppSessionManager
import app.support.ShoppingCartException
import app.support.StringRes
import app.support.StringTable
import app.support.AuthResponseException
import io.swagger.client.models.ReadableProduct
import io.swagger.client.models.ReadableProductOptionValue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreProductDetailV2Binding

class MarketplaceStoreProductDetailFragmentV2 : StcBaseFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentMarketplaceStoreProductDetailV2Binding? = null
    private val binding get() = _binding!!
    private val viewModel: MarketplaceStoreProductDetailViewModelV2 by viewModels()
    private val args: MarketplaceStoreProductDetailFragmentV2Args by navArgs()

    private lateinit var priceListAdapter: PriceListAdapter

    /**
     * Last product delivered by the view model, read later by the pay button and when building the
     * navigation arguments.
     */
    private var product: ReadableProduct? = null

    /**
     * Key of the selected price option, sent with the add-to-cart request; stays null while no
     * option list has been built.
     */
    private var attributeId: Long? = null

    /**
     * Set in handleProductOptionOfPrices before the adapter exists, so the click handler can only
     * run once it holds a value.
     */
    private lateinit var pricesOptionList: List<OptionState>

    override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace_store_product_detail_v2

    /**
     * A successful load goes through the view model rather than straight to populate, so the
     * LiveData observer fills in the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetProductResponseEvent(productResponse: ProductException) {
        showProgress(false)
        if (productResponse.errorMessage == null) {
            viewModel.setProduct(productResponse.product)
        } else {
            postErrorTypeAlerterEvent(productResponse.errorMessage)
            showNoProductLayout()
        }
    }

    private fun showNoProductLayout() {
        binding.body.visibility = View.GONE
        binding.noProductsLayout.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(authResponseEvent: AuthResponseException) {
        // Only a non-empty message counts as a failure; otherwise the event changes nothing, not
        // even the progress indicator.
        if (!authResponseEvent.errorMessage.isNullOrEmpty()) {
            showProgress(false)
            postErrorTypeAlerterEvent(authResponseEvent.errorMessage)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddToCartResponseEvent(addToCartResponse: ShoppingCartException) {
        showProgress(false)
        if (addToCartResponse.errorMessage == null) {
            // If there is no error but the cart is null, the only visible effect is that progress
            // is hidden.
            addToCartResponse.cart?.let {
                navController.navigate(
                    MarketplaceStoreProductDetailV2Directions.create(GsonHelper.toJson(it), GsonHelper.toJson(product))
                )
            }
        } else {
            postErrorTypeAlerterEvent(addToCartResponse.errorMessage)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentMarketplaceStoreProductDetailV2Binding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clears the selection so a recreated view starts with none until the options are rebuilt.
        attributeId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to the view lifecycle, so a recreated view gets the latest product
        // again and is repopulated.
        viewModel.product.observe(viewLifecycleOwner, LiveDataObserverWrapper3 { _product: ReadableProduct? ->
            product = _product
            populate(product)
        })

        viewModel.error.observe(viewLifecycleOwner, LiveDataObserverWrapper3 { error: Throwable ->
            showProgress(false)
            showNoProductLayout()
            postErrorTypeAlerterEvent(error.message ?: getString(FallbackStringRes.default_error))
        })
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts in onCreate, so it runs once per fragment instance, not once per view;
        // with no id, nothing is requested and no progress is shown.
        args.productId?.let {
            showProgress(true)
            AppSessionManager.getInstance().fetchOrder(it.toLong())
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

    private fun populate(productDetail: ReadableProduct?) {
        if (productDetail != null) {
            showProductLayout()
            setProductImg(productDetail)
            setProductPrice(productDetail)
            productDetail.description?.name?.let { setTitle(it) }
            handlePayButton(productDetail.available)
        }
        // A null product switches to the empty layout instead of leaving stale content on screen.
        if (productDetail == null) {
            showNoProductLayout()
        }
    }

    private fun handlePayButton(available: Boolean?) {
        // A null availability counts as unavailable; the click listener is still set but does
        // nothing.
        binding.payBtn.background = ContextCompat.getDrawable(
                requireContext(),
                if (available == true) ColorIds.button_enabled_background else ColorIds.button_disabled_background
            )

        binding.payBtn.setOnClickListener(
            ClickListenerWrapper {
                if (available == true) {
                    // Reads the product field, not a captured value, so the most recently observed
                    // product is ordered.
                    createOrder(product)
                }
            }
        )
    }

    private fun createOrder(product: ReadableProduct?) {
        product?.run {
            showProgress(true)
            // The quantity is always 1, with the option key chosen in the price list.
            AppSessionManager.getInstance().addProductToCart(
                storeId, id?.toLong(), 1,
                attributeId
            )
        }
    }

    private fun setProductPrice(productDetail: ReadableProduct) {
        // With no options, the final price becomes one option with a null id, so "10.00" gives a
        // one-row list and the singular label; otherwise only the first option group is listed.
        if (productDetail.options.isNullOrEmpty()) {
            handleProductOptionOfPrices(listOf(getOptionValues(productDetail.productPrice?.finalPrice)))
        } else {
            handleProductOptionOfPrices(productDetail.options?.get(0)?.optionValues)
        }
    }

    private fun getOptionValues(finalPrice: String?): ReadableProductOptionValue {
        return ReadableProductOptionValue(
            id = null,
            price = finalPrice,
        )
    }


    private fun setProductImg(productDetail: ReadableProduct) {
        // Every image flagged as default is loaded into the same view, so the last one wins; a
        // null URL falls back to a string table entry.
        productDetail.images?.forEach { image ->
            image.defaultImage.takeIf { it == true }?.let {
                ImageLoader.loadImage(binding.productImg, image.imageUrl ?: StringTable.decode(34509))
            }
        }
    }

    private fun handleProductOptionOfPrices(optionValues: List<ReadableProductOptionValue?>?) {
        // A null or empty list leaves the adapter, the label and attributeId as they were.
        if (!(optionValues.isNullOrEmpty())) {
            optionValues.let {
                this.pricesOptionList = (it as List<ReadableProductOptionValue>).toOptionValues()
                // The first option is preselected, so attributeId has a value whenever a price
                // list is shown.
                this.pricesOptionList[0].selected = true
                attributeId = pricesOptionList[0].key
                priceListAdapter = PriceListAdapter {
                    onPriceOptionClicked(it)
                }
                priceListAdapter.submitList(pricesOptionList)
                binding.priceListRecyclerView.adapter = priceListAdapter
                binding.selectAmountTextView.text = if (it?.size == 1) {
                    getString(StringRes.select_amount_single)
                } else {
                    getString(StringRes.select_amount_multiple)
                }
            }
        }
    }

    private fun onPriceOptionClicked(optionState: OptionState) {
        // Tapping the option that is already selected does nothing.
        if (optionState.selected) return
        // Marks only the tapped option as selected and records its key.
        this.pricesOptionList.forEach { opt ->
            if (opt == optionState) {
                opt.selected = true
                attributeId = opt.key
            } else opt.selected = false
        }
        // The same list object is resubmitted with its items changed in place, and
        // notifyDataSetChanged then redraws every row.
        priceListAdapter.submitList(pricesOptionList)
        priceListAdapter.notifyDataSetChanged()
    }

    private fun showProductLayout() {
        binding.body.visibility = View.VISIBLE
        binding.noProductsLayout.visibility = View.GONE
    }

    private fun onBackPressed() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and each
        // new view adds one of its own.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MarketplaceStoreProductDetailBackPressHandler(this))
    }

}
