/*
 * Hosts a two-tab pager of near-me list fragments, a map container, a merchant detail popup and a
 * merchant filter view. onViewCreated reads the navigation arguments and resets the session's
 * enabled select items. It then builds the pager and tabs, asks the host activity for a
 * low-accuracy location, and picks the starting tab. sendRequests fetches the first nearby page of
 * merchants and of ATMs. While the fragment is started, EventBus events open the detail popup,
 * reveal the filter menu item and end the progress indicator. Menu items switch between the pager
 * and the map and route filter clicks.
 */
package sa.com.brasafen.ui.fragment.nearme

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.support.AnimRes
import app.support.AppConfig
import app.support.ArrayResourceIds
import app.support.DiscoverHolder
import app.support.DiscoverFilterButtonClickedEvent
import app.support.DiscoverRepository
import app.support.DiscoverSearchParams
import app.support.DrawableRes
import app.support.ErrorCodes
import app.support.FallbackStringRes
import app.support.FilterCountEvent
import app.support.getHostActivity
import app.support.GeoPoint
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocationUtils
import app.support.MerchantFilterController
import app.support.NearMeFragmentFactory
import app.support.NearMeLocationCallback
import app.support.NearMeMapTypeChangedEvent
import app.support.NearMeTabPageListener
import app.support.AnalyticsTracker
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.TabPagerAdapter
import app.support.ThemeDrawables
import app.support.ViewIds
import app.support.loadImage
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.Discover
import io.swagger.client.model.GeoLocationSearch
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentNearMeTabsBinding
import sa.com.brasafen.ui.view.MerchantFilterView

/**
 * Implements MerchantFilterController by passing every call to the merchant filter view in the
 * binding.
 */
class NearMeTabsFragment : StcBaseFragment(), View.OnClickListener, MerchantFilterController {

    /**
     * Parsed from the JSON "filters" argument; it stays null when that argument is null or empty.
     */
    @JvmField
    var initialFilters: List<SelectItem>? = null
    /**
     * Navigation source argument; the value 3 opens the second tab and any other value opens the
     * first.
     */
    private var source = 0
    /**
     * Last item shown in the detail popup, kept so the directions button can open it in maps.
     */
    private var latestClicked: Discover? = null
    /**
     * Set by DiscoverSearchParams events; progress is hidden only once this flag and
     * atmEventReceived are both true, and neither is reset here.
     */
    private var merchantEventReceived: Boolean = false
    private var atmEventReceived: Boolean = false
    /**
     * Filled in onViewCreated before initPage; it needs at least two entries because
     * setupViewPager reads indexes 0 and 1.
     */
    private var tabTitles = arrayOf<String>()
    private var adapter: TabPagerAdapter? = null

    /**
     * Assigned in onCreateView, so onViewCreated and every handler can read it afterwards.
     */
    var binding: FragmentNearMeTabsBinding by newFragmentHelper()
        private set

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentNearMeTabs
    }

    override fun getMenuResourceId(): Int {
        return ErrorCodes.codeB
    }

    // The first tab lists items of type 2, the second tab items of type 1
    val currentItemType: Int
        get() = if (binding.viewPager.currentItem == 0) {
            // Type 2 matches the list fragment that setupViewPager places at index 0.
            2
        } else {
            1
        }

    /**
     * The order matters: tabTitles must be loaded before initPage indexes it, and the pager's
     * adapter must exist before currentItem is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.nearMeTitle)

        showNavigationIcon(true, NavIcon.DOWN)
        // The down navigation icon closes the sliding panel rather than going back.
        setNavigationButtonClickListener { closeSlidingPanel() }
        val bundle = arguments
        if (bundle != null) {
            val args = NearMeTabsFragmentArgs.fromBundle(bundle)
            source = args.source
            // TextUtils.isEmpty is true for null and for "", so both leave initialFilters null.
            if (!TextUtils.isEmpty(args.filters)) {
                initialFilters = JsonUtils.fromJsonList(args.filters, Array<SelectItem>::class.java)
            }
        }
        tabTitles = resources.getStringArray(ArrayResourceIds.tabTitles)
        binding.mapContainer.visibility = View.GONE
        // bringToFront moves the close button above its siblings in the popup, so it is drawn on
        // top and receives touches.
        binding.merchantDetailPopup.closePopupButton.bringToFront()
        binding.merchantDetailPopup.directionsButton.setOnClickListener(this)
        binding.merchantDetailPopup.mask.setOnClickListener(this)
        binding.merchantDetailPopup.closePopupButton.setOnClickListener(this)
        // Clears the enabled flag on every select item held by the session, so a new page starts
        // with none enabled.
        val selectItems = SessionManager.getInstance().enabledSelectItems
        if (!CollectionUtils.isEmpty(selectItems)) {
            for (item in selectItems) {
                item.setEnable(false)
            }
        }
        initPage()
        loadPageData()
        // For example, source 3 selects index 1, the type 1 list; source 0 selects index 0, the
        // type 2 list.
        if (source == 3) {
            binding.viewPager.currentItem = 1
        } else {
            binding.viewPager.currentItem = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the @Subscribe methods run only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the popup's buttons and mask.
        if (v === binding.merchantDetailPopup.directionsButton) {
            hideDetails()
            val discoverItem = latestClicked
            if (discoverItem != null) {
                // If opening maps throws, a generic error message is shown; the tracking call
                // below runs in either case.
                try {
                    LocationUtils.openInMaps(discoverItem, requireContext())
                } catch (e: Exception) {
                    AppConfig.getInstance().showMessage(requireContext(), getString(FallbackStringRes.genericError))
                }
                AnalyticsTracker.getInstance().trackDiscover(latestClicked!!)
            }
        } else if (v === binding.merchantDetailPopup.mask || v === binding.merchantDetailPopup.closePopupButton) {
            hideDetails()
        }
    }

    private fun initPage() {
        // With two pages, a limit of 2 keeps both list fragments alive when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2
        setupViewPager()
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be
        // attached afterwards; getTabAt may return null.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabCount = tabTitles.size
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = prepareTabView(i)
        }
        binding.viewPager.addOnPageChangeListener(NearMeTabPageListener(this))
    }

    private fun loadPageData() {
        val activity = getHostActivity()
        activity.requestLocation(true, GeoPoint.Accuracy.ACCURACY_LOW, NearMeLocationCallback(this))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Wraps the view built by the base class in the binding and returns its root.
        binding = FragmentNearMeTabsBinding.bind(super.onCreateView(layoutInflater, viewGroup, bundle))
        return binding.root
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        val itemId = menuItem.itemId
        if (itemId == ViewIds.filterMenu) {
            onMenuItemFilterClicked()
        } else if (itemId == ViewIds.listMenu) {
            onMenuItemListClicked()
        } else if (itemId == ViewIds.mapMenu) {
            onMenuItemMapClicked()
        }
    }

    private fun onMenuItemFilterClicked() {
        val adapter = adapter
        // A NearMeListFragment on the current page handles the filter click itself; any other
        // result, including a null adapter, falls back to posting
        // DiscoverFilterButtonClickedEvent.
        val fragment = adapter?.getItem(binding.viewPager.currentItem)
        if (fragment is NearMeListFragment) {
            fragment.onFilterButtonClicked()
        } else {
            EventBus.getDefault().post(DiscoverFilterButtonClickedEvent())
        }
    }

    private fun onMenuItemListClicked() {
        // List mode shows the pager and hides the map; showMapMenuButton(true) then offers the map
        // item instead of the list item.
        showMapMenuButton(true)
        binding.viewPager.visibility = View.VISIBLE
        binding.mapContainer.visibility = View.GONE
    }

    private fun onMenuItemMapClicked() {
        showMapMenuButton(false)
        // Progress stays on until both discover types are reported. For example, from tab 0 this
        // posts type 2.
        showProgress(true)
        EventBus.getDefault().post(NearMeMapTypeChangedEvent(currentItemType))
        binding.viewPager.visibility = View.GONE
        binding.mapContainer.visibility = View.VISIBLE
    }

    private fun showMapMenuButton(show: Boolean) {
        // The map item gets `show` and the list item gets its opposite, so only one of the two is
        // visible at a time.
        var menu = menu
        if (menu != null) {
            val mapMenuItem = menu.findItem(ViewIds.mapMenu)
            mapMenuItem?.isVisible = show
        }
        menu = this.menu
        if (menu != null) {
            val listMenuItem = menu.findItem(ViewIds.listMenu)
            listMenuItem?.isVisible = !show
        }
    }

    fun showFilterMenuButton(show: Boolean) {
        val menu = menu
        if (menu != null) {
            val filterItem = menu.findItem(ViewIds.filterMenu)
            filterItem?.isVisible = show
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNearMeDetailsRequested(holder: DiscoverHolder) {
        showDetails(holder.discover)
    }

    /**
     * Any FilterCountEvent reveals the filter item; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQrAtmLocationEvent(e: FilterCountEvent) {
        showFilterMenuButton(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQrAtmLocationEvent(e: DiscoverSearchParams) {
        // Discover types other than MERCHANT and ATM change neither flag.
        if (e.discoverType == GeoLocationSearch.DiscoverTypeEnum.MERCHANT) {
            merchantEventReceived = true
        } else if (e.discoverType == GeoLocationSearch.DiscoverTypeEnum.ATM) {
            atmEventReceived = true
        }
        if (merchantEventReceived && atmEventReceived) {
            showProgress(false)
        }
    }

    private fun setupViewPager() {
        // The page order here fixes the currentItemType mapping: index 0 holds type 2 and index 1
        // holds type 1.
        adapter = TabPagerAdapter(childFragmentManager)
        adapter?.addFragment(NearMeFragmentFactory.createNearMeListFragment(2), tabTitles[0])
        adapter?.addFragment(NearMeFragmentFactory.createNearMeListFragment(1), tabTitles[1])
        binding.viewPager.adapter = adapter
    }

    private fun showDetails(discoverItem: Discover) {
        val imageUrl = discoverItem.detailImageUrl
        val name = discoverItem.brandName
        val brandLongName = discoverItem.name
        val distance = if (!TextUtils.isEmpty(discoverItem.distance)) {
            LocationUtils.formatDistance(discoverItem.distance.toDouble())
        } else {
            StringTable.decode(43033)
        }
        latestClicked = discoverItem
        binding.merchantDetailPopup.brandLongNameText.setTitle(getString(StringRes.brandLongNameTitle))
        // On the type 2 tab the long name is hidden and the category shows only when one exists;
        // on the type 1 tab the long name shows and the category is hidden.
        if (currentItemType == 2) {
            binding.merchantDetailPopup.brandLongNameText.visibility = View.GONE
            if (discoverItem.category != null) {
                binding.merchantDetailPopup.categoryText.setValue(discoverItem.category.getName())
                binding.merchantDetailPopup.categoryText.visibility = View.VISIBLE
            } else {
                binding.merchantDetailPopup.categoryText.visibility = View.GONE
            }
        } else {
            binding.merchantDetailPopup.brandLongNameText.visibility = View.VISIBLE
            binding.merchantDetailPopup.categoryText.visibility = View.GONE
        }

        // A null URL falls back to the placeholder drawable, and both paths use the same rounded
        // shape with radius 5.
        if (imageUrl != null) {
            binding.merchantDetailPopup.brandImage.loadImage(imageUrl, ImageShapes.ROUND_CRONER, radius = 5)
        } else {
            binding.merchantDetailPopup.brandImage.loadImage(DrawableRes.placeholderImage, ImageShapes.ROUND_CRONER, radius = 5)
        }
        binding.merchantDetailPopup.brandName.text = name
        binding.merchantDetailPopup.brandLongNameText.setValue(brandLongName)
        binding.merchantDetailPopup.distanceText.setValue(distance)
        val leftToRight = AnimationUtils.loadAnimation(requireContext(), AnimRes.detailsLayoutIn)
        binding.merchantDetailPopup.detailsLayout.startAnimation(leftToRight)
        val bottomSlideUp = AnimationUtils.loadAnimation(requireContext(), AnimRes.detailsPopUpIn)
        binding.merchantDetailPopup.detailsPopUp.startAnimation(bottomSlideUp)
        // The popup becomes visible and clickable and is brought in front of the pager and map.
        binding.merchantDetailPopup.detailsPopUp.visibility = View.VISIBLE
        binding.merchantDetailPopup.detailsPopUp.isClickable = true
        binding.merchantDetailPopup.directionsButton.isClickable = true
        binding.merchantDetailPopup.detailsPopUp.bringToFront()
    }

    private fun hideDetails() {
        // Does nothing when the popup is already hidden, so repeated taps on the mask do not
        // replay the exit animations.
        if (binding.merchantDetailPopup.detailsPopUp.visibility == View.VISIBLE) {
            binding.merchantDetailPopup.detailsPopUp.isClickable = false
            binding.merchantDetailPopup.directionsButton.isClickable = false
            val leftToRight = AnimationUtils.loadAnimation(requireContext(), AnimRes.detailsLayoutOut)
            binding.merchantDetailPopup.detailsLayout.startAnimation(leftToRight)
            val bottomSlideUp = AnimationUtils.loadAnimation(requireContext(), AnimRes.detailsPopUpOut)
            binding.merchantDetailPopup.detailsPopUp.startAnimation(bottomSlideUp)
            binding.merchantDetailPopup.detailsPopUp.visibility = View.GONE
        }
    }

    private fun prepareTabView(pos: Int): View {
        // Inflated with a null parent, because the tab layout attaches it as the tab's custom
        // view.
        val view = layoutInflater.inflate(LayoutIds.tabCustomView, null)
        val tabTextView = view.findViewById<TextView>(ViewIds.tabText)
        tabTextView.setTextColor(ThemeDrawables.createBlackSelectorColors())
        tabTextView.text = tabTitles[pos]
        return view
    }

    fun sendRequests(latestLocation: GeoPoint?) {
        // Without a location the panel closes and nothing is fetched.
        if (latestLocation == null) {
            closeSlidingPanel()
            return
        }
        // Requests page 0 for merchants and then for ATMs; the progress indicator waits for a
        // DiscoverSearchParams event of each of these two types.
        DiscoverRepository.getInstance().fetchNearbyPage(GeoLocationSearch.DiscoverTypeEnum.MERCHANT,
                LocationUtils.toGeoLocation(latestLocation), 0)
        DiscoverRepository.getInstance().fetchNearbyPage(GeoLocationSearch.DiscoverTypeEnum.ATM,
                LocationUtils.toGeoLocation(latestLocation), 0)
    }

    override fun toggle(items: List<*>) {
        // Callers must pass SelectItem elements, since the list is cast without checking.
        @Suppress("UNCHECKED_CAST")
        binding.merchantFilterView.toggle(items as List<SelectItem>)
    }

    /**
     * Reports the visibility of the merchant filter view, not of the map container.
     */
    override fun isMapVisible(): Boolean {
        return binding.merchantFilterView.isVisible
    }

    override fun addMerchantFilterListener(listener: MerchantFilterView.MerchantFilterViewListener) {
        binding.merchantFilterView.addListener(listener)
    }

    override fun removeMerchantFilterListener(listener: MerchantFilterView.MerchantFilterViewListener) {
        binding.merchantFilterView.removeListener(listener)
    }

    companion object
}
