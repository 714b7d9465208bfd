/*
 * Shows a swipeable pager of gift envelopes and collects a name and a note, then navigates on with
 * the chosen envelope's id, the contacts that arrived as JSON, and the entered text. Envelopes
 * load asynchronously. onViewCreated builds the pager from the list it already holds and requests
 * a fetch when that list is empty. The GiftEnvelopesEvent handler runs on the main thread, but
 * only while the fragment is registered between onStart and onStop; it replaces the adapter's
 * items and resets the selection and the indicator. The envelope list, the selected page, the name
 * and the note are fields that outlive the view, so a rebuilt view reuses them instead of fetching
 * again.
 */
package sa.com.brasafen.ui.eidya.createeidya

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import app.support.AppConfig
import app.support.CardPageTransformer
import app.support.ClickListenerWrapper
import app.support.EnvelopeSelectorDirections
import app.support.GiftEnvelopePagerAdapter
import app.support.GiftEnvelopesEvent
import app.support.GiftTransactionService
import app.support.JsonUtils
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.InitMessages
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils

import com.rd.PageIndicatorView

import io.swagger.client.model.GiftEnvelope

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentEidyaGameEnvelopeSelectorBinding

class EidyaGameEnvelopeSelectorFragment : StcBaseFragment(), ViewPager.OnPageChangeListener {
    private var _binding: FragmentEidyaGameEnvelopeSelectorBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and the delayed handler
     * callbacks below also read it.
     */
    private val binding get() = _binding!!

    private var adapter: GiftEnvelopePagerAdapter? = null
    /**
     * Pager positions are used directly as indexes into this list, so it must hold the same items
     * as the adapter.
     */
    private var eidyaEnvelopes: List<GiftEnvelope> = ArrayList()
    /**
     * Restored by initViewPager, reset to 0 when a new list arrives, and updated only in
     * onContinueClicked.
     */
    private var lastSelectedEnvelope = 0
    private lateinit var contacts: List<LocalContact>
    /**
     * Name and note are written only on Continue and are put back into the fields when the view is
     * rebuilt.
     */
    private var name: String? = null
    private var note: String? = null

    private val args: EidyaGameEnvelopeSelectorFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutIds.fragment_eidya_game_envelope_selector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent inflates the layout from getLayoutResId, and the binding wraps that view
        // rather than inflating its own.
        _binding = FragmentEidyaGameEnvelopeSelectorBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment itself is the page listener, so it detaches before the binding is cleared.
        binding.viewPager.removeOnPageChangeListener(this)
        KeyboardHelper.hideSoftKeyboard(requireContext(), binding.noteFormItemView.getEditText())
        _binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftEidyaEnvelopResponseEvent(event: GiftEnvelopesEvent) {
        showProgress(false)
        // A null response is treated as failure, so the error is shown and the current list is
        // kept.
        if (event.response != null) {
            eidyaEnvelopes = event.response.envelopes
            lastSelectedEnvelope = 0
            // Detaching and reattaching the adapter around setItems makes the pager discard its
            // existing pages and build them again from the new items.
            binding.viewPager.adapter = null
            adapter?.setItems(event.response.envelopes)
            binding.viewPager.adapter = adapter
            binding.viewPager.currentItem = 0
            binding.indicator.setCount(adapter?.getCount() ?: 0)
            binding.indicator.setSelected(0)
            // INVISIBLE rather than GONE, so the indicator keeps its layout space when there are
            // zero or one envelopes.
            if (eidyaEnvelopes.size > 1) {
                binding.indicator.visibility = View.VISIBLE
            } else {
                binding.indicator.visibility = View.INVISIBLE
            }
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        binding.indicator.setSelected(if (LocaleManager.isDefaultRtl()) position else position)
    }


    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered to this handler.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.eidya_title)

        val cardCounter = AppConfig.getInstance().getCardCounter()
        // Each change to a non-zero count scrolls the page to the bottom after 250 ms.
        cardCounter.observe(viewLifecycleOwner) { count: Int ->
            if (count != 0) {
                mainWeakHandler?.postDelayed({
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                }, 250)
            }
        }

        // args.contacts is a JSON array string; the parsed list is serialized again when Continue
        // is pressed.
        contacts = JsonUtils.fromJsonList(args.contacts, Array<LocalContact>::class.java) as List<LocalContact>

        // On first creation name and note are null, and the init methods then leave the fields
        // untouched.
        mainWeakHandler?.postDelayed({
            initNoteEditText(note)
            initNameEditText(name)
        }, 250)
        initViewPager()

        // Only an empty list triggers a fetch, so coming back from the next screen reuses the
        // loaded envelopes.
        if (eidyaEnvelopes.isEmpty()) {
            fetchEnvelops()
        }

        binding.swipeInfo.text = InitMessages.getInstance().getString(StringTable.decode(20269))
        binding.continueButton.text = InitMessages.getInstance().getString(StringTable.decode(20270))

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            onContinueClicked()
        })

    }

    /**
     * The progress started here is hidden by onGiftEidyaEnvelopResponseEvent on both success and
     * failure.
     */
    private fun fetchEnvelops() {
        showProgress(true)
        GiftTransactionService.getInstance().fetchGifts()
    }

    private fun initNameEditText(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            binding.nameFormItemView.setText(name)
        }
    }

    private fun initNoteEditText(note: String?) {
        if (!TextUtils.isEmpty(note)) {
            binding.noteFormItemView.setText(note)
        }
        // Remaining characters are 200 minus the current length, clamped at 0; for example, 150
        // typed characters show 50.
        binding.noteFormItemView.setOnTextChangedListener { _: String ->
            binding.characterLimit.text = getString(StringRes.note_characters_remaining, Math.max(
                    0, 200 - binding.noteFormItemView.getEditText().text.length)
            )
        }
        binding.noteFormItemView.setMaxLength(200)
        // Sets the counter for any restored text before the user types anything.
        binding.characterLimit.text = getString(StringRes.note_characters_remaining, Math.max(0, 200 - binding.noteFormItemView.getEditText().text.length))
    }

    private fun initViewPager() {
        adapter = GiftEnvelopePagerAdapter(eidyaEnvelopes, InitMessages.getInstance().getString(StringTable.decode(20251)))
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer(true, CardPageTransformer()::transformPage)
        binding.viewPager.addOnPageChangeListener(this)
        binding.indicator.setCount(adapter?.getCount()?:0)
        val context: Context = requireContext()
        val point = ThemeUtils.getScreenSize(context)
        val w = 375
        val h = 250
        // Sizes against a 375x250 reference: a 1080 px screen gives height 720 and scale 2.88, so
        // padding is 270 px on each side and the centre card is 540 px wide.
        val scale = point.x / w.toFloat()
        var layoutParams = binding.viewPager.layoutParams
        // The cast requires the pager's parent to be a LinearLayout, or it throws
        // ClassCastException.
        layoutParams = layoutParams as LinearLayout.LayoutParams
        layoutParams.width = point.x
        layoutParams.height = (layoutParams.width / w.toFloat() * h).toInt()
        binding.viewPager.layoutParams = layoutParams
        val padding = (scale * 93.75f).toInt()
        binding.viewPager.setPadding(padding, 0, padding, 0)
        // The saved page is reapplied 100 ms later.
        mainWeakHandler?.postDelayed(
            { binding.viewPager.currentItem = lastSelectedEnvelope},
            100)
    }

    /**
     * The note is checked before the name, and only the first missing one is reported; with an
     * empty envelope list the click just hides the keyboard.
     */
    private fun onContinueClicked() {
        if (TextUtils.isEmpty(binding.noteFormItemView.getText())) {
            postErrorTypeAlerterEvent(InitMessages.getInstance().getString(StringTable.decode(20256)))
            return
        }
        if (TextUtils.isEmpty(binding.nameFormItemView.getText())) {
            postErrorTypeAlerterEvent(getString(StringRes.name_required))
            return
        }
        KeyboardHelper.hideSoftKeyboard(requireContext(), binding.noteFormItemView.getEditText())
        KeyboardHelper.hideSoftKeyboard(requireContext(), binding.nameFormItemView.getEditText())
        if (eidyaEnvelopes.isNotEmpty()) {
            // The page is saved so that a rebuilt view returns to the same envelope.
            lastSelectedEnvelope = binding.viewPager.currentItem
            val selectedEnvelopId = eidyaEnvelopes[lastSelectedEnvelope].id
            val contactsJson = JsonUtils.toJsonList(contacts)
            name = binding.nameFormItemView.getText()
            note = binding.noteFormItemView.getText()
            val kindId = selectedEnvelopId
            // The fallback applies only when getText returns null.
            val name = this.name ?: StringTable.decode(20258)
            val note = this.note ?: StringTable.decode(20258)
            val eidyaAmountFragment = EnvelopeSelectorDirections.create(kindId, contactsJson, name, note)
            navController.navigate(eidyaAmountFragment)

        }
    }
}
