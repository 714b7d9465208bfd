/*
 * Pages home-screen service shortcuts for a ViewPager. Each entry of pages becomes one inflated
 * page with up to six widget slots, filled in order from that page's services. instantiateItem
 * picks the small or full layout from layoutRow, binds every slot through bindWidgetRow1, and adds
 * the root to the container. That same root is the key that isViewFromObject and destroyItem use.
 * Each shown slot routes clicks to onServiceClicked, which dispatches on the service's action
 * string to navigation, EventBus posts, fragment callbacks, or the async helpers for options,
 * customer data and permissions. Context and navigation all come from the hosting fragment, and
 * requireContext throws if that fragment is not attached.
 */
package app.support

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.card.MaterialCardView
import io.swagger.client.model.Customer
import io.swagger.client.model.Service
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.databinding.HomeServiceListBinding
import sa.com.brasafen.databinding.HomeServiceListSmallBinding
import sa.com.brasafen.ui.eidya.gameslist.EidyaOptionBottomSheetFragment
import sa.com.brasafen.ui.fragment.home.HomeFragment
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact

/**
 * The disabled flag greys out and disables every shown slot on every page. layoutRow is fixed for
 * the adapter's life, so a different layout needs a new adapter.
 */
class ServicePagerAdapter(
    private val fragment: HomeFragment,
    private val pages: List<List<Service>>,
    private val layoutRow: HomeFragment.LayoutRow,
    private val disabled: Boolean
) : PagerAdapter() {

    /**
     * One page per inner list; an empty pages list yields no pages.
     */
    override fun getCount(): Int = pages.size

    /**
     * instantiateItem returns each page's own root view as its key, so comparing by equality
     * against that view is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * The view is added to the container here, as PagerAdapter requires when the view itself is
     * the returned key; destroyItem removes it again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        val inflater = LayoutInflater.from(container.context)

        // Both branches bind the same six slots, and slot n is offered only when the page holds at
        // least n services. For example, a page of 4 services passes false for slots five and six,
        // which then end up GONE.
        val mainBinding: LinearLayout = when (layoutRow) {
            HomeFragment.LayoutRow.Two -> {
                val binding = HomeServiceListSmallBinding.inflate(inflater, container, false)

                // The first slot passes true rather than a size check. For an empty page getOrNull
                // still yields null, so the action membership test in bindWidgetRow1 decides
                // whether it shows.
                bindWidgetRow1(binding.newTagView1, binding.widgetOne, binding.widgetOneText, binding.widgetOneImage, true, page.getOrNull(0))
                bindWidgetRow1(binding.newTagView2, binding.widgetTwo, binding.widgetTwoText, binding.widgetTwoImage, page.size > 1, page.getOrNull(1))
                bindWidgetRow1(binding.newTagView3, binding.widgetThree, binding.widgetThreeText, binding.widgetThreeImage, page.size > 2, page.getOrNull(2))
                bindWidgetRow1(binding.newTagView4, binding.widgetFour, binding.widgetFourText, binding.widgetFourImage, page.size > 3, page.getOrNull(3))
                bindWidgetRow1(binding.newTagView5, binding.widgetFive, binding.widgetFiveText, binding.widgetFiveImage, page.size > 4, page.getOrNull(4))
                bindWidgetRow1(binding.newTagView6, binding.widgetSix, binding.widgetSixText, binding.widgetSixImage, page.size > 5, page.getOrNull(5))

                container.addView(binding.root)
                binding.root
            }

            else -> {
                // Used for every layoutRow other than Two.
                val binding = HomeServiceListBinding.inflate(inflater, container, false)

                bindWidgetRow1(binding.newTagView1, binding.widgetOne, binding.widgetOneText, binding.widgetOneImage, true, page.getOrNull(0))
                bindWidgetRow1(binding.newTagView2, binding.widgetTwo, binding.widgetTwoText, binding.widgetTwoImage, page.size > 1, page.getOrNull(1))
                bindWidgetRow1(binding.newTagView3, binding.widgetThree, binding.widgetThreeText, binding.widgetThreeImage, page.size > 2, page.getOrNull(2))
                bindWidgetRow1(binding.newTagView4, binding.widgetFour, binding.widgetFourText, binding.widgetFourImage, page.size > 3, page.getOrNull(3))
                bindWidgetRow1(binding.newTagView5, binding.widgetFive, binding.widgetFiveText, binding.widgetFiveImage, page.size > 4, page.getOrNull(4))
                bindWidgetRow1(binding.newTagView6, binding.widgetSix, binding.widgetSixText, binding.widgetSixImage, page.size > 5, page.getOrNull(5))

                // The third row is visible only for Three; all six slots are bound either way.
                binding.thirdRow.visibility = if (layoutRow == HomeFragment.LayoutRow.Three) View.VISIBLE else View.GONE

                container.addView(binding.root)
                binding.root
            }
        }
        return mainBinding
    }

    /**
     * Removes the view that instantiateItem added; the cast holds because that view is the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Click handler
    private fun onServiceClicked(service: Service?) {
        // A null service or null action does nothing. Each branch compares the action with a
        // string from aHf.a. The first equal branch runs, and an action matching none is ignored.
        service?.let { item->
            item.action?.let {
                when (it) {
                    aHf.a(43814) -> {
                        fragment.navController.navigate(
                            NavDirectionsProvider.openFlagDetails(
                                false,
                                ConfigureContact(true, false, Action.SEND).toJson()
                            )
                        )
                    }

                    aHf.a(43810) -> {
                        fragment.navController.navigate(
                            NavDirectionsProvider.openFlagDetails(
                                false,
                                ConfigureContact(false, false, Action.REQUEST).toJson()
                            )
                        )
                    }


                    aHf.a(43826) -> {
                        fragment.navController.navigate(
                            MainGraphDirections.openDirectionsAt(0)
                        )
                    }

                    // Whether navigation happens is decided asynchronously in loadCustomer, once
                    // customer data arrives.
                    aHf.a(43818) -> {
                        loadCustomer()
                    }

                    aHf.a(43822) -> {
                        fragment.navController.navigate(
                            MainGraphDirections.openServiceDirections()
                        )
                    }

                    // Shows a progress indicator until the options request emits; see
                    // fetchOptions.
                    aHf.a(43808) -> {
                        fetchOptions(item.action)
                    }

                    aHf.a(43811) -> {
                        EventBus.getDefault().post(DiscoverEvent(2))
                    }


                    aHf.a(43820) -> {
                        fragment.navController.navigate(
                            MainGraphDirections.openSecondaryDirections()
                        )
                    }

                    aHf.a(43813) -> {
                        EventBus.getDefault().post(EmptyBase3())
                    }
                    aHf.a(43805) -> {
                        fragment.navController.navigate(
                            MainGraphDirections.openDetailsDirections()
                        )
                    }
                    aHf.a(43819) -> {
                        fragment.onAddMoneyClicked()
                    }
                    aHf.a(43812) -> {
                        fragment.onQrGameClicked()
                    }
                    aHf.a(43815) -> {
                        // Navigates at once when the permission named by aHf.a(43816) is already
                        // granted. Otherwise checkPermissionAndNavigate checks the permission
                        // named by aHf.a(43789) and may prompt for it.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(),aHf.a(43816))  == PackageManager.PERMISSION_GRANTED)  {
                            fragment.navController.navigate(
                                NavDirectionsProvider.openAccountDirections()
                            )
                        } else {
                            checkPermissionAndNavigate()
                        }


                    }
                    aHf.a(43807) -> {
                        fragment.onFawazeerClicked()
                    }
                    aHf.a(43828) -> {
                        fragment.navController.navigate(
                            NavDirectionsProvider.openSettingsDirections()
                        )
                    }
                    // This action and aHf.a(43805) lead to the same details destination.
                    aHf.a(43824) -> {
                        fragment.navController.navigate(
                            MainGraphDirections.openDetailsDirections()
                        )
                    }
                    // Delegates to openDefaultDestination.
                    aHf.a(43804) -> {
                        openDefaultDestination()
                    }
                }
            }
        }
    }

    // Bind UI + click
    private fun bindWidgetRow1(
        newTagView: TextView,
        widgetContainer: MaterialCardView,
        widgetText: TextView,
        widgetImage: ImageView,
        isShow: Boolean,
        service: Service?
    ) {
        // A slot is shown only when isShow is true and the action is one of the names in
        // StringTable2.INSTANCE, so a service whose action is not listed never gets a visible
        // slot.
        if (isShow && service?.action in StringTable2.INSTANCE.names) {

            widgetText.text = service?.text

            if (service != null) {
                // Any failure while styling (e.g. a malformed colour) keeps the current styling
                try {
                    val context = fragment.requireContext()
                    val defaultTextColor = ContextCompat.getColor(context, ColorRes.twofaBorder)
                    val defaultBgColor = ContextCompat.getColor(context, ColorRes.headlineColor)
                    // Both colours are resolved before either is applied. If the background string
                    // fails to parse, the text colour, card colour and theme stroke all stay as
                    // they were.
                    val textColor = if (service.textColour != null) {
                        Color.parseColor(service.textColour)
                    } else defaultTextColor

                    val bgColor= if (service.backgroundColour != null) {
                        Color.parseColor(service.backgroundColour)
                    } else defaultBgColor

                    widgetText.setTextColor(textColor)
                    widgetContainer.setCardBackgroundColor(bgColor)

                    // With any dashboardTheme set, the card gets a white stroke of 8 and the new
                    // tag moves 8 in from its end edge; both setters take raw pixels.
                    if (fragment.dashboardTheme != null) {
                        widgetContainer.strokeWidth= 8
                        widgetContainer.strokeColor = ContextCompat.getColor(fragment.requireContext(), ColorRes.white)
                        // The cast expects the new tag's parent to be a ConstraintLayout; any
                        // other parent throws ClassCastException, which the catch below absorbs.
                        val params = newTagView.layoutParams as ConstraintLayout.LayoutParams
                        params.marginEnd= 8
                        newTagView.layoutParams=params
                    }
                } catch (_: Exception) {
                }

                // This runs outside the try, so the new tag follows isIsNew even when styling
                // failed.
                newTagView.visibility = if (service.isIsNew) View.VISIBLE else View.GONE
            }

            // A null service or a null icon falls back to the fixed value from aHf.a(43786).
            widgetImage.loadImage(service?.icon ?: aHf.a(43786))


            // The handler captures this slot's service; onServiceClicked ignores a null one.
            widgetContainer.setClickHandler {
                onServiceClicked(service)
            }

            // This block runs after normal styling and overrides it. The service's text colour is
            // replaced by the hint colour, and the new tag is hidden even for new services.
            if (disabled) {
                widgetContainer.isEnabled = false
                widgetImage.setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        SharedColorRes.newBg
                    )
                )
                widgetText.setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorRes.hint))
                newTagView.visibility = View.GONE
            }

            widgetContainer.visibility = View.VISIBLE
        } else {
            // A hidden slot gets no text, image or handler from this call.
            widgetContainer.visibility = View.GONE
        }
    }

    /**
     * Shows progress, then on every emission of the requested options hides it and opens the
     * options sheet. The observer is tied to the fragment's view lifecycle, so it stops once that
     * view is destroyed.
     */
    private fun fetchOptions(action: String) {
        fragment.showProgress(true)
        (fragment.getHostActivity()).requestOptions(aHf.a(43795))
            .observe(fragment.viewLifecycleOwner) {
                fragment.showProgress(false)
                EidyaOptionSheetLauncher.show(fragment.childFragmentManager)
            }
    }

    /**
     * Target of the aHf.a(43804) action.
     */
    private fun openDefaultDestination() {
        fragment.navController.navigate(
            MainGraphDirections.openDefaultDirections()
        )
    }

    /**
     * Called only from the aHf.a(43815) branch, when its first permission check fails. If the
     * aHf.a(43789) permission is granted, it navigates directly. Otherwise it asks through
     * PermissionRequester with the contact-permission texts and request code 124, and navigates
     * only if the callback reports a grant.
     */
    private fun checkPermissionAndNavigate() {
        if (
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                aHf.a(43789)
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.navController.navigate(
                NavDirectionsProvider.openAccountDirections()
            )
        } else {
            PermissionRequester.requestPermissionsWithDialog(
                fragment.requireContext(),
                true,
                R.string.contact_permissions,
                R.string.contact_permission_description,
                R.string.go_to_settings,
                R.drawable.ic_contact_permission,
                124,
                aHf.a(43792),
                { isGranted ->
                    if(isGranted) {
                        // A denial does nothing here, so the user stays on the current screen.
                        fragment.navController.navigate(
                            NavDirectionsProvider.openAccountDirections()
                        )

                    }
                },
                arrayOf(aHf.a(43789))
            )
        }
    }

    /**
     * Every emission checks the customer again. REMITTANCE in availableActions opens the
     * remittance directions; otherwise the host activity shows the remittance error message. The
     * observer is bound to the fragment's view lifecycle.
     */
    private fun loadCustomer()  {
        (fragment.getHostActivity()).requestCustomer(). observe(
            fragment.viewLifecycleOwner
        ) { customer ->
            if (customer.availableActions.contains(Customer.AvailableActionsEnum.REMITTANCE)) {
                fragment.navController.navigate(
                    MainGraphDirections.openRemittanceDirections()
                )

            } else {
                (fragment.activity as MainActivity2)
                    .showErrorMessage(fragment.getString(R.string.remittance_error))
            }
        }
    }
}
