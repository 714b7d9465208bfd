/*
 * Shows a marketplace home screen built from sections of stores, products, categories and banners
 * that MarketplaceService delivers. The sections are kept in a companion-level list, so a
 * recreated view can repaint at once while a fresh fetch runs. onResume and pull-to-refresh call
 * fetchDefaults, and the answer comes back as a MarketplaceSectionsResponseEvent on the main
 * thread through EventBus, which is registered only between onStart and onStop. Favorite taps send
 * updatePage with the fragment's hashCode as request id and flip the row once the matching
 * SuccessfulResultEvent reports success. Every item tap ends in the host activity's
 * createMarketplaceSession.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.CurrencyFormatter
import app.support.MarketBannerAdapter
import app.support.MarketplaceCategoryAdapter
import app.support.MarketplaceSectionsResponseEvent
import app.support.MarketplaceService
import app.support.MainGraphDirections
import app.support.StoresScrollListener
import app.support.StoreBannersScrollListener
import app.support.StringTable
import app.support.SuccessfulResultEvent
import app.support.getHostActivity
import app.support.LocaleManager
import app.support.loadImage
import app.support.newFragmentHelper
import app.support.GsonHelper.toJson

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceSection

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterItemMarketplaceBinding
import sa.com.brasafen.databinding.FragmentMarketplaceStoresBinding
import sa.com.brasafen.databinding.ItemMarketplaceProductBinding

class MarketplaceStoresFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set together with clickedFavImage by a store row's favorite click just before the request is
     * sent, and read back when the response arrives, so only the most recent click is tracked.
     */
    private var clickedFavItem: MarketplaceItem? = null
    private var clickedFavImage: ImageView? = null
    /**
     * Assigned in onCreateView through the newFragmentHelper delegate; other classes can read it
     * but only this fragment sets it.
     */
    var binding: FragmentMarketplaceStoresBinding by newFragmentHelper(this)
        private set

    @LayoutRes
    override fun getLayoutResId() = R.layout.fragment_marketplace_stores

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the root the base class inflated from getLayoutResId instead of inflating a
        // second copy.
        binding = FragmentMarketplaceStoresBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Banners and categories both scroll sideways.
        binding.bannersRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categoriesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Each scroll listener receives this fragment.
        binding.categoriesRecyclerView.addOnScrollListener(StoresScrollListener(this))
        binding.bannersRecyclerView.addOnScrollListener(StoreBannersScrollListener(this))
        // A list cached by an earlier instance is painted right away; with an empty cache the
        // screen waits for the response event instead.
        if (!CollectionUtils.isEmpty(marketplaceSections)) {
            populate()
        }
    }

    private fun populate() {
        // All four containers are hidden first, so a section missing from a new response stays
        // hidden; each populate method re-shows only its own container, and only when it has
        // items.
        binding.categoriesContainer.visibility = View.GONE
        binding.bannersContainer.visibility = View.GONE
        binding.productsContainer.visibility = View.GONE
        binding.storesContainer.visibility = View.GONE
        if (!CollectionUtils.isEmpty(marketplaceSections)) {
            // Sections are handled in list order; a later section of the same type overwrites what
            // an earlier one drew, and types matching none of the four strings are skipped.
            for (section in marketplaceSections) {
                when (section.type) {
                    StringTable.get(79507) -> populateMarketplaces(section)
                    StringTable.get(79506) -> populateProducts(section)
                    StringTable.get(79505) -> populateCategories(section)
                    StringTable.get(79504) -> populateBanners(section)
                }
            }
        }
    }

    private fun populateBanners(bannerSection: MarketplaceSection) {
        // CollectionUtils.isEmpty treats a null list like an empty one, so either case just hides
        // the banners.
        if (CollectionUtils.isEmpty(bannerSection.items)) {
            binding.bannersContainer.visibility = View.GONE
        } else {
            binding.bannersContainer.visibility = View.VISIBLE
            binding.bannersTitle.text = bannerSection.label
            // A new adapter replaces the old one on every populate, with clicks routed to
            // onBannerItemClicked.
            binding.bannersRecyclerView.adapter =
                MarketBannerAdapter(bannerSection.items, ::onBannerItemClicked)
        }
    }

    private fun populateCategories(categorySection: MarketplaceSection) {
        if (CollectionUtils.isEmpty(categorySection.items)) {
            binding.categoriesContainer.visibility = View.GONE
        } else {
            binding.categoriesContainer.visibility = View.VISIBLE
            binding.categoriesTitle.text = categorySection.label
            binding.categoriesRecyclerView.adapter =
                MarketplaceCategoryAdapter(categorySection.items, ::onCategoryItemClicked)
        }
    }

    private fun populateMarketplaces(marketPlaceSection: MarketplaceSection) {
        if (CollectionUtils.isEmpty(marketPlaceSection.items)) {
            binding.storesContainer.visibility = View.GONE
        } else {
            binding.storesContainer.visibility = View.VISIBLE
            binding.featuredStoresTitle.text = marketPlaceSection.label
            // The see-all link follows the section's own flag, independent of how many items it
            // holds.
            binding.featuredStoresSeeAll.visibility =
                if (marketPlaceSection.isSeeAllAvailable()) View.VISIBLE else View.GONE
            // keep the first child (section header) and drop previously added rows
            binding.storesContainer.removeViews(1, binding.storesContainer.childCount - 1)
            val inflater = LayoutInflater.from(requireContext())
            // One inflated row per item, appended in response order after the header kept above.
            for (storeItem in marketPlaceSection.items) {
                val itemBinding = AdapterItemMarketplaceBinding.inflate(
                    inflater, binding.storesContainer, false
                )
                itemBinding.marketplaceName.text = storeItem.name
                itemBinding.marketplaceCategory.text = storeItem.description

                // Initial heart state comes from the model; onChangeFavoriteResponseEvent later
                // flips both this view and the model.
                itemBinding.favorite.isSelected = storeItem.isFavourite
                // Text alignment is set explicitly from the default locale's direction rather than
                // left to the layout.
                if (LocaleManager.isDefaultRtl()) {
                    itemBinding.marketplaceName.gravity = Gravity.RIGHT
                    itemBinding.marketplaceCategory.gravity = Gravity.RIGHT
                } else {
                    itemBinding.marketplaceName.gravity = Gravity.LEFT
                    itemBinding.marketplaceCategory.gravity = Gravity.LEFT
                }

                // The tap records which view and item to flip, shows progress and tags the request
                // with hashCode so the response handler can ignore other requests; a second tap
                // before the reply overwrites the recorded pair.
                itemBinding.favorite.setOnClickListener(ClickListenerWrapper {
                    clickedFavImage = itemBinding.favorite
                    clickedFavItem = storeItem
                    showProgress(true)
                    MarketplaceService.getInstance().updatePage(storeItem.id, hashCode())
                })

                itemBinding.marketplaceImage.loadImage(
                    storeItem.logo, ImageShapes.CIRCLE, ColorRes.placeholder
                )
                // Tapping anywhere else on the row opens a session for that store.
                itemBinding.root.setOnClickListener(ClickListenerWrapper {
                    createMarketplaceSession(storeItem)
                })
                binding.storesContainer.addView(itemBinding.root)
            }
            // The listener is replaced on each populate and passes the section label plus its
            // filterList serialized to JSON.
            binding.featuredStoresSeeAll.setOnClickListener(ClickListenerWrapper {
                val action = MainGraphDirections.actionMarketplaceCategory(
                    marketPlaceSection.label,
                    toJson(marketPlaceSection.filterList)
                )
                navController.navigate(action)
            })
        }
    }

    private fun populateProducts(productSection: MarketplaceSection) {
        if (CollectionUtils.isEmpty(productSection.items)) {
            binding.productsContainer.visibility = View.GONE
        } else {
            binding.productsContainer.visibility = View.VISIBLE
            binding.productsTitle.text = productSection.label
            binding.productsSeeAll.visibility =
                if (productSection.isSeeAllAvailable()) View.VISIBLE else View.GONE
            // keep the first child (section header) and drop previously added rows
            binding.productsContainer.removeViews(1, binding.productsContainer.childCount - 1)
            val inflater = LayoutInflater.from(requireContext())
            for (productItem in productSection.items) {
                val productBinding = ItemMarketplaceProductBinding.inflate(
                    inflater, binding.productsContainer, false
                )
                productBinding.productName.text = productItem.name
                productBinding.productDesc.text = productItem.description
                // The price is formatted with the item's own currency.
                productBinding.amountText.text =
                    CurrencyFormatter.formatAmount(
                        productItem.price,
                        productItem.currency,
                        true
                    )
                productBinding.root.setOnClickListener(ClickListenerWrapper {
                    createMarketplaceSession(productItem)
                })
                if (LocaleManager.isDefaultRtl()) {
                    productBinding.productName.gravity = Gravity.RIGHT
                    productBinding.productDesc.gravity = Gravity.RIGHT
                } else {
                    productBinding.productName.gravity = Gravity.LEFT
                    productBinding.productDesc.gravity = Gravity.LEFT
                }
                // Product images load with default options, unlike store logos, which get a circle
                // shape and a placeholder.
                productBinding.productImage.loadImage(productItem.logo)
                binding.productsContainer.addView(productBinding.root)
            }
            // Same pattern as the stores link but through openPairDirections.
            binding.productsSeeAll.setOnClickListener(ClickListenerWrapper {
                val action = MainGraphDirections.openPairDirections(
                    productSection.label,
                    toJson(productSection.filterList)
                )
                navController.navigate(action)
            })
        }
    }

    /**
     * Stores, products, banners and categories all open through this one call, always with null as
     * the second argument.
     */
    private fun createMarketplaceSession(item: MarketplaceItem) {
        getHostActivity().createMarketplaceSession(item, null)
    }

    private fun onBannerItemClicked(bannerItem: MarketplaceItem) {
        createMarketplaceSession(bannerItem)
    }

    private fun onCategoryItemClicked(categoryItem: MarketplaceItem) {
        createMarketplaceSession(categoryItem)
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered here; onResume fetches
        // again, so a missed section response is requested anew.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The spinner shows only when nothing is cached; with cached content the refresh runs
        // without it.
        if (CollectionUtils.isEmpty(marketplaceSections)) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        MarketplaceService.getInstance().fetchDefaults()
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceSectionsResponseEvent(event: MarketplaceSectionsResponseEvent) {
        // The spinner is cleared for both success and error.
        binding.swipeRefreshLayout.isRefreshing = false
        if (event.error == null) {
            // Stored in the companion list so later instances start with this data.
            marketplaceSections = event.sections
            populate()
        } else {
            // On error the cache and the content already on screen are left as they were.
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        MarketplaceService.getInstance().fetchDefaults()
    }

    /**
     * SuccessfulResultEvent may come from requests made elsewhere, so only those tagged with this
     * fragment's hashCode are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFavoriteResponseEvent(event: SuccessfulResultEvent) {
        if (event.requestId == hashCode()) {
            showProgress(false)
            if (event.error == null && event.success) {
                // The view and the model are flipped together instead of reloading; the item
                // object belongs to the cached section list, so rebuilt rows show the new state.
                clickedFavImage!!.isSelected = !clickedFavImage!!.isSelected
                clickedFavItem!!.isFavourite = !clickedFavItem!!.isFavourite
            } else {
                postErrorTypeAlerterEvent(event.error)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of the fragment for as long as the class stays loaded; it
         * starts empty and is replaced only by a successful response.
         */
        private var marketplaceSections: List<MarketplaceSection> = ArrayList()
    }
}
