/*
 * Abstract base screen that lets the user choose a card product and design from a tabbed pager.
 * When the view is created it either builds the page from an initiate response it already holds,
 * or asks the subclass to send the request through onSendInitRequest. The response comes back as a
 * CardSubscribeFailure event. It is stored, and initPage then builds one child page per product. A
 * product choice comes back as a CardProductWithDesign event and is passed to the subclass
 * together with the stored name on card and upgrade flag. Events are delivered only between
 * onStart and onStop, because the bus registration lives there.
 */
package sa.com.brasafen.ui.fragment.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.transition.Transition
import androidx.transition.TransitionInflater

import app.support.BrasaFenCardProductFragmentFactory
import app.support.CardProductWithDesign
import app.support.CardSubscribeFailure
import app.support.LayoutIds
import app.support.CardProductSelectorPageChangeListener
import app.support.BrasaFenCardTabListener
import app.support.TabPagerAdapter
import app.support.TabView
import app.support.newFragmentHelper

import com.google.android.material.tabs.TabLayout

import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardProductV2
import io.swagger.client.model.BrasafenCardSubscribeInitiateV2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardProductSelectorBinding

abstract class BrasaFenCardProductSelectorFragment : StcBaseFragment() {
    var binding by newFragmentHelper<FragmentBrasafenCardProductSelectorBinding>()
        private set

    /**
     * Stays null until a response event carries an initiateResponse. initPage, setupViewPager,
     * setupTabIcons and the selection handler all dereference it with !!, so they must run only
     * after that event.
     */
    private var brasafenCardInitiate: BrasafenCardSubscribeInitiateV2? = null

    var adapter: TabPagerAdapter? = null
    /**
     * Maps each tab index to whether that tab has been loaded. initPage replaces it with a fresh
     * map every time it runs.
     */
    var tabsLoaded = HashMap<Int, Boolean>()

    abstract fun onSendInitRequest()

    override fun getLayoutResId() = LayoutIds.brasafen_card_product_selector

    abstract fun onProductAndDesignSelected(product: BrasafenCardProductV2?, design: BrasafenCardProductDesignV2?, displayName: String?, subscriptionUpgrade: Boolean?)
    abstract fun getPageTitleText(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            val defaultTransition = TransitionInflater
                .from(it)
                .inflateTransition(android.R.transition.move)

            val returnTransitions = defaultTransition
                ?.setInterpolator(DecelerateInterpolator())
                ?.setDuration(300)

            setSharedElementReturnTransition(returnTransitions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardProductSelectorBinding.bind(v)

        binding.viewPager.setSwipeEnabled(false)

        // If the view is recreated while the response is still held in the field, the page is
        // rebuilt without sending a second request.
        if (brasafenCardInitiate != null) {
            initPage()
        } else {
            onSendInitRequest()
        }


        binding.tabLayout.addOnTabSelectedListener(BrasaFenCardTabListener(this))

        return v
    }

    protected fun initPage() {
        tabsLoaded = HashMap()

        // Keeps up to three pages on each side of the current one alive instead of destroying and
        // recreating them.
        binding.viewPager.offscreenPageLimit = 3

        setupViewPager()

        // Only the first tab counts as loaded at start
        for (i in 0 until brasafenCardInitiate!!.products.size) {

            if (i == 0) {
                // With three products the map ends as {0: true, 1: false, 2: false}.
                tabsLoaded[i] = true
            } else {
                tabsLoaded[i] = false
            }
        }

        // With a single product the tab strip is hidden and never linked to the pager, so
        // setupTabIcons is skipped.
        if (brasafenCardInitiate!!.products.size == 1) {
            binding.tabLayout.visibility = View.GONE

        } else {
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            setupTabIcons()
        }

        binding.viewPager.addOnPageChangeListener(
            CardProductSelectorPageChangeListener(
                this
            )
        )
    }

    private fun setupTabIcons() {

        // Tab indices follow the adapter's page order, which setupViewPager fills in the same
        // order as products.
        for (index in 0..(brasafenCardInitiate!!.products.size - 1)) {

            val tab = binding.tabLayout.getTabAt(index)

            val title = brasafenCardInitiate!!.products[index].name

            tab!!.customView = prepareTabView(title)

        }
    }

    private fun prepareTabView(title: String): View {
        val view =
            TabView(requireContext())
        view.setTitle(title)
        view.setTitleSize(13f)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.showNavigationIcon(true, NavIcon.DOWN)
        setTitle(getPageTitleText()!!)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardInitiateResponseEvent(response: CardSubscribeFailure) {
        // The progress indicator is hidden on both success and failure.
        showProgress(false)

        // A non-null initiateResponse counts as success. Otherwise an alert is posted for the
        // errorType and the screen is popped off the back stack.
        response.initiateResponse?.let {

            this.brasafenCardInitiate = response.initiateResponse

            initPage()

        } ?: run {
            postErrorTypeAlerterEvent(response.errorType)
            navController.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrasaFenCardProductSelectedEvent(response: CardProductWithDesign) {
        // Relies on an earlier initiate response having set brasafenCardInitiate.
        onProductAndDesignSelected(
            response.product,
            response.design,
            brasafenCardInitiate!!.nameOnCard,
            brasafenCardInitiate!!.isSubscriptionUpgrade
        )
    }

    fun setupViewPager() {

        // The adapter is built only once. Later calls, for example after the view is recreated,
        // attach the existing adapter to the new ViewPager.
        if (adapter == null) {

            adapter = TabPagerAdapter(childFragmentManager)
            var isOnlyOneCard = false
            var isFirstTimeUpgrade = true

            if (brasafenCardInitiate!!.products.size == 1) {
                isOnlyOneCard = true
            }

            for (product in brasafenCardInitiate!!.products) {

                adapter!!.addFragment(
                    BrasaFenCardProductFragmentFactory().createCardProductFragment(
                        product!!,
                        brasafenCardInitiate!!.feesAndChargesUrl,
                        isOnlyOneCard,
                        isFirstTimeUpgrade),
                    product.name
                )

                // Only the first product's fragment gets isFirstTimeUpgrade true. For products [A,
                // B], A is created with true and B with false.
                isFirstTimeUpgrade = false
            }
        }

        binding.viewPager.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started state.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
