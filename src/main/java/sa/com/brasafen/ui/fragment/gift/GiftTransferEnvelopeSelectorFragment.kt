/*
 * Lets the user pick a gift envelope by category and write a note before continuing a gift
 * transfer. onViewCreated parses the JSON nav arguments into the initiate model and the contacts
 * list. It then adds one tab per envelope category and fills a swipeable card pager with the
 * selected category's envelopes through handleTabSelection, which also drives the page indicator.
 * Tab selection, page changes and note typing reach this fragment through its three listener
 * interfaces, which are registered in onViewCreated and removed in onDestroyView. The continue
 * button forwards the initiate model, the contacts, the chosen envelope and the note to the next
 * destination.
 */
package sa.com.brasafen.ui.fragment.gift

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import app.support.AppConfig
import app.support.CardPageTransformer
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.GiftEnvelopePagerAdapter
import app.support.GiftTransferEnvelopeSelectorDirections
import app.support.JsonUtils
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.InitMessages
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.ViewIds

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab

import io.swagger.client.model.GiftEnvelopeCategory
import io.swagger.client.model.GiftTransactionInitiate

import java.util.ArrayList

import kotlin.math.max

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentGiftEnvelopeSelectorBinding

class GiftTransferEnvelopeSelectorFragment : StcBaseFragment(),
    TabLayout.OnTabSelectedListener,
    TextWatcher,
    ViewPager.OnPageChangeListener {
    /**
     * Nav arguments carry the initiate model and the contacts list as JSON strings, which
     * onViewCreated parses.
     */
    private final val args: GiftTransferEnvelopeSelectorFragmentArgs by navArgs()

    private var _binding: FragmentGiftEnvelopeSelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var adapter: GiftEnvelopePagerAdapter? = null
    /**
     * Number of envelopes in the current category, kept so onPageSelected can mirror indices for
     * right-to-left layouts.
     */
    private var categoryEnvelopeCount = 0
    private lateinit var init: GiftTransactionInitiate
    private lateinit var contacts: List<LocalContact>

    /**
     * Tab and page indices saved when continuing; these fields outlive the view, so when the view
     * is recreated onViewCreated restores the same category and envelope.
     */
    private var lastSelectedTab = 0
    private var lastSelectedEnvelope = 0

    override fun getLayoutResId() = LayoutIds.fragment_gift_envelope_selector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val baseView = super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentGiftEnvelopeSelectorBinding.bind(baseView)
        return binding.root
    }

    override fun onDestroyView() {
        // Listeners are detached while the binding is still set, because the accessor throws once
        // _binding is null.
        binding.noteFormItemView.editText.removeTextChangedListener(this)
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.viewPager.removeOnPageChangeListener(this)
        KeyboardHelper.hideSoftKeyboard(requireContext(), binding.noteFormItemView.editText)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(InitMessages.getInstance().getString(StringTable.decode(31391)))
        init = JsonUtils.fromJson(args.giftInitiate, GiftTransactionInitiate::class.java)
        contacts = JsonUtils.fromJsonList(args.contacts, Array<LocalContact>::class.java)

        // A missing or zero limit keeps the current maximum
        val noteCharLimit = init.noteCharLimit
        if (noteCharLimit != null && noteCharLimit != 0) {
            MAX_NOTE_LENGTH = noteCharLimit
        }

        binding.swipeInfo.text = InitMessages.getInstance().getString(StringTable.decode(31394))
        binding.continueButton.text = InitMessages.getInstance().getString(StringTable.decode(31395))

        binding.characterLimit.text = getString(StringRes.characters_left, MAX_NOTE_LENGTH)
        binding.noteFormItemView.setTitle(InitMessages.getInstance().getString(StringTable.decode(31396)))
        binding.noteFormItemView.setMaxLength(MAX_NOTE_LENGTH)
        binding.noteFormItemView.editText.addTextChangedListener(this)

        // Whenever the card counter changes to a nonzero value, the view scrolls to the bottom
        // after 250 ms; if mainWeakHandler is null, nothing is posted.
        AppConfig.getInstance().getCardCounter().observe(viewLifecycleOwner) { cardCount ->
            if (cardCount != 0) {
                mainWeakHandler?.postDelayed({ binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom) }, 250)
            }
        }

        // Starts with an empty list; the real items arrive in handleTabSelection.
        adapter = GiftEnvelopePagerAdapter(ArrayList(), InitMessages.getInstance().getString(StringTable.decode(31397)))
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer(true, CardPageTransformer()::transformPage)
        binding.viewPager.addOnPageChangeListener(this)
        binding.indicator.count = adapter?.count ?: 0

        val dim = ThemeUtils.getScreenSize(requireContext())
        // Layout is scaled from a 375-unit-wide design: on a 750 px screen scaleFactor is 2, the
        // pager is 750 x 500, and 187 px of padding on each side leaves a centred 376 px page with
        // its neighbours peeking in.
        val scaleFactor = dim.x / 375f
        with(binding.viewPager.layoutParams as LinearLayout.LayoutParams) {
            width = dim.x
            height = ((dim.x / 375f) * 250).toInt()
            binding.viewPager.layoutParams = this
        }

        binding.viewPager.setPadding((93.75f * scaleFactor).toInt(), 0, (93.75f * scaleFactor).toInt(), 0)

        if (!CollectionUtils.isEmpty(init.envelopeCategories)) {
            if (init.envelopeCategories.size == 1) {//In case there's only 1 item, hide it
                binding.tabLayout.visibility = View.GONE
            }
            // More than three categories switch the tabs to scrolling so the labels are not
            // squeezed.
            if (init.envelopeCategories.size > 3) binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            init.envelopeCategories.forEach {
                binding.tabLayout.addTab(prepareTabView(it))
                binding.tabLayout.setTabTextColors(ColorResolver.getColor(requireContext(), ColorIds.colorPrimary), ColorResolver.getColor(requireContext(), android.R.color.black))
            }
        }

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // A note is required; an empty one shows an error alert instead of navigating.
            if (TextUtils.isEmpty(binding.noteFormItemView.text)) {
                postErrorTypeAlerterEvent(InitMessages.getInstance().getString(StringTable.decode(31377)))
            } else {
                KeyboardHelper.hideSoftKeyboard(requireContext(), binding.noteFormItemView.editText)
                lastSelectedTab = binding.tabLayout.selectedTabPosition
                lastSelectedEnvelope = binding.viewPager.currentItem
                // The envelope is looked up by the tab and page indices, so tab positions must
                // match the order of envelopeCategories, as the forEach above adds them.
                navController.navigate(GiftTransferEnvelopeSelectorDirections.create(JsonUtils.toJson(init), JsonUtils.toJson(contacts), JsonUtils.toJson((init.envelopeCategories[lastSelectedTab].envelopes)[lastSelectedEnvelope]), binding.noteFormItemView.text.toString()))
            }
        })
        // Selecting before the listener is attached means onTabSelected does not fire here, so the
        // category is loaded explicitly below; setting currentItem afterwards overrides the reset
        // to 0 inside handleTabSelection.
        binding.tabLayout.getTabAt(lastSelectedTab)?.select()

        binding.tabLayout.addOnTabSelectedListener(this)
        if (!CollectionUtils.isEmpty(init.envelopeCategories)) {
            handleTabSelection(lastSelectedTab)
            binding.viewPager.currentItem = lastSelectedEnvelope
        }
    }

    private fun handleTabSelection(position: Int) {
        val envelopeItems = init.envelopeCategories[position].envelopes
        categoryEnvelopeCount = envelopeItems.size
        // Detaching and reattaching the adapter makes the pager rebuild its pages for the new
        // category's items.
        binding.viewPager.adapter = null
        adapter?.setItems(envelopeItems)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        binding.indicator.count = adapter?.count ?: 0
        // In right-to-left locales the indicator is mirrored: with 4 envelopes, page 0 lights dot
        // 3.
        binding.indicator.setSelected(if (LocaleManager.isDefaultRtl()) categoryEnvelopeCount - 1 else 0)
        // A single envelope hides the indicator but keeps its space, since INVISIBLE is used
        // rather than GONE.
        if (envelopeItems.size > 1) {
            binding.indicator.visibility = View.VISIBLE
        } else {
            binding.indicator.visibility = View.INVISIBLE
        }
    }

    private fun prepareTabView(category: GiftEnvelopeCategory): Tab {
        val tabs = binding.tabLayout.newTab()
        val v = layoutInflater.inflate(LayoutIds.layout_tab_item, null)
        v.findViewById<TextView>(ViewIds.text).apply {
            setTextColor(ThemeDrawables.createBlackSelectorColors())
            text = category.name
        }
        tabs.customView = v
        return tabs
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Shows the remaining characters, floored at 0: with a 140 limit and 30 characters typed,
        // it shows 110.
        binding.characterLimit.text = getString(StringRes.characters_left, max(0, MAX_NOTE_LENGTH - binding.noteFormItemView.editText.text.length))
    }

    override fun onTabUnselected(tab: Tab) {
    }

    override fun onTabReselected(tab: Tab) {
    }

    override fun onTabSelected(tab: Tab) {
        handleTabSelection(tab.position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Uses the same mirroring as handleTabSelection: with 4 envelopes in right-to-left, page 1
        // maps to dot 2.
        binding.indicator.setSelected(if (LocaleManager.isDefaultRtl()) categoryEnvelopeCount - 1 - position else position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object {
        /**
         * Held in the companion, so a nonzero noteCharLimit applied by one instance stays the
         * limit for later instances too.
         */
        private var MAX_NOTE_LENGTH = 140
    }
}
