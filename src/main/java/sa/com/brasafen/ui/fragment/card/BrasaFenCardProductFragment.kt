/*
 * Shows the designs of one card product in a ViewPager with a page indicator, and lets the user
 * choose the current design or open the product's benefits page. The product arrives as JSON in
 * the fragment arguments and is parsed in onCreateView. The pager is built only when the
 * initialLoad argument is true. DesignPageChangeListener is given this fragment to report page
 * changes, and handlePageChange keeps the indicator and select button in step. Choosing a design
 * posts a CardProductWithDesign on the EventBus instead of navigating.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import app.support.BenefitsClickListener
import app.support.CardDesignPagerAdapter
import app.support.CardProductWithDesign
import app.support.ClickListenerWrapper
import app.support.DesignClickListener
import app.support.DesignPageChangeListener
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.MainGraphDirections
import app.support.StringRes
import app.support.ThemeUtils
import app.support.newFragmentHelper

import io.swagger.client.model.BrasafenCardProductV2

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardProductBinding

/**
 * Serves as both the design and the benefits click listener for the adapter it creates in
 * setupViewPager.
 */
class BrasaFenCardProductFragment : StcBaseFragment(), DesignClickListener, BenefitsClickListener {

    private var binding by newFragmentHelper<FragmentBrasafenCardProductBinding>()

    /**
     * Assigned only in setupViewPager, so it stays uninitialised when initialLoad is false.
     */
    private lateinit var onPageChangeListener: ViewPager.OnPageChangeListener

    private var brasafenCardProduct: BrasafenCardProductV2? = null

    /**
     * Index into designs, used both to position the pager and to pick the design posted by
     * onDesignClicked.
     */
    var currentSelectedItem = 0

    companion object {}

    private var productInfoAdapter: CardDesignPagerAdapter? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_product

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates getLayoutResId, so the binding attaches to that view instead of
        // inflating a second one.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentBrasafenCardProductBinding.bind(rootView)
        val cardProductFragment =
            BrasaFenCardProductFragmentArgs.fromBundle(requireArguments())

        brasafenCardProduct = JsonUtils.fromJson(cardProductFragment.product, BrasafenCardProductV2::class.java)

        if (cardProductFragment.initialLoad) {
            setupViewPager()
        }

        binding.selectButton.setOnClickListener(ClickListenerWrapper { onDesignClicked() })

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
    }

    fun setupViewPager() {
        // Is 0 when the product or its design list is missing, which leaves the indicator empty
        // and the swipe hint hidden.
        val designsSize = brasafenCardProduct?.designs?.size ?: 0

        productInfoAdapter = brasafenCardProduct?.let { CardDesignPagerAdapter(it, this, this) }

        binding.pageIndicator.count = designsSize
        binding.pageIndicator.visibility = View.VISIBLE

        // A negative page margin makes neighbouring pages overlap by 24 dp, so the sides of the
        // next and previous designs show.
        binding.viewPager.setPageMargin(ThemeUtils.dpToPx(requireActivity(), -24f));
        // Keeps every design page alive off screen, one for each design.
        binding.viewPager.offscreenPageLimit = designsSize
        binding.viewPager.adapter = productInfoAdapter
        binding.viewPager.isSaveEnabled = false



        binding.viewPager.currentItem = currentSelectedItem

        onPageChangeListener =
            DesignPageChangeListener(this)
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)

        // Called once by hand because adding a listener does not report the page that is already
        // selected.
        handlePageChange(currentSelectedItem)


        if (designsSize > 0) {
            binding.swipeInfoTextView.visibility = View.VISIBLE
        }
    }

    override fun onDesignClicked() {
        // With no product or no design list, the posted event carries a null design.
        val design = brasafenCardProduct?.designs?.get(currentSelectedItem)
        EventBus.getDefault().post(CardProductWithDesign(brasafenCardProduct, design))
    }

    override fun onBenefitsClicked() {
        // Without a benefitsUrl, the click does nothing.
        brasafenCardProduct?.benefitsUrl?.let { benefitsUrl ->
            val args = MainGraphDirections.actionGlobalEwWebView(
                getString(StringRes.benefits_title),
                benefitsUrl
            )

            navController.navigate(args)
        }
    }

    fun handlePageChange(pageNumber: Int) {
        //  indicator positions run in reverse for right-to-left layouts
        val selectedPosition = if (LocaleManager.isDefaultRtl()) (brasafenCardProduct?.designs?.size ?: 0) - 1 - pageNumber else pageNumber
        binding.pageIndicator.setSelected(selectedPosition)
        binding.selectButton.isEnabled = true
        binding.selectButton.setText(StringRes.select_card_design)


    }
}
