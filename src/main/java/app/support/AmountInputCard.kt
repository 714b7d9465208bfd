/*
 * Amount entry card: a formatted EditText with label, currency and optional flag, inside a card
 * whose background, label colour, error message and elevation switch between a regular and a
 * highlighted look. The init block reads label and currency from XML attributes and attaches
 * AmountTextWatcher2, which receives this card; the internal helpers removeLastCharacter,
 * isAboveMaxAmount and reformatAmount are not called from within the class. Focus changes pass
 * through onAmountFocusChanged to onFocusChangedListener, and leaving the field with a given
 * StringTable text highlights the card. savedElevation is state shared by the highlight and
 * un-highlight paths, carrying the card elevation across the error look.
 */
package app.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import sa.com.brasafen.core.databinding.ViewAmountBinding

class AmountInputCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : StcCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card itself.
     */
    internal val binding: ViewAmountBinding =
        ViewAmountBinding.inflate(LayoutInflater.from(context), this, true)

    var onAmountChangeListener: ((String) -> Unit)? = null
    var onFocusChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Never assigned in this class; until a caller sets it, updateErrorState does nothing, so
     * highlighting only swaps the background and the label colour.
     */
    lateinit var errorText: String
    /**
     * Last non-zero card elevation seen when the error look was applied, restored when it is
     * removed; it starts at 0, so removing the error look before any was applied sets card
     * elevation 0.
     */
    private var savedElevation: Float = 0F
    /**
     * Null means no limit, and isAboveMaxAmount then returns false.
     */
    private var maxAmount: String? = null

    init {
        // Attributes are read only when the view is built from XML, and recycle() must follow the
        // reads to release the TypedArray; null or empty values keep the layout's own label and
        // currency text, since setLabel and setCurrency skip them.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                ThemeAttrs.cardViewAttrs,
                0,
                0,
            ).apply {
                setLabel(getString(ThemeAttrs.amountLabel))
                setCurrency(getString(ThemeAttrs.amountCurrency))
                recycle()
            }
        }

        with(binding.amountEditText) {
            addTextChangedListener(AmountTextWatcher2(this@AmountInputCard))
        }

        with(binding.amountEditText) {
            setOnFocusChangeListener(::notifyFocusChanged)
        }

        with(binding.amountEditText) {
            // onAmountFocusChanged forwards to notifyFocusChanged itself, so the caller's focus
            // callback still hears every change.
            setOnFocusChangeListener(::onAmountFocusChanged)
        }

        with(binding.amountEditText) {
            // The hint is a StringTable entry passed through AmountFormatter, so it is shown in
            // the same format as typed amounts.
            hint = AmountFormatter.format(StringTable.decode(11531))
        }

        with(binding.amountEditText) {
            // The edit text takes the card's id as it stands during construction.
            id = this@AmountInputCard.id
        }
    }

    /**
     * Gaining focus moves the caret to the end; losing focus highlights the card only when the
     * text equals StringTable entry 11534. Either way the caller's focus callback hears it.
     */
    private fun onAmountFocusChanged(v: View, hasFocus: Boolean) {
        // Selected state follows focus both ways, but highlighting is only turned on here, never
        // off.
        isSelected = hasFocus
        if (hasFocus) {
            with(binding.amountEditText) {
                // cursor is end as default
                setSelection(text.length)
            }
        } else if (getAmountText() == StringTable.decode(11534)) {
            setHighlighted(true)
        }
        notifyFocusChanged(v, hasFocus)
    }

    private fun notifyFocusChanged(v: View, hasFocus: Boolean) {
        onFocusChangedListener?.invoke(hasFocus)
    }

    private fun handleTouchClick(
        listener: OnClickListener?,
        view: View,
        motionEvent: MotionEvent,
    ): Boolean {
        listener?.onClick(view)
        return true
    }

    /**
     * amount needs at least one character, since an empty string makes substring throw; after
     * setText the caret is moved to the end so input continues after the last character.
     */
    internal fun removeLastCharacter(amount: String) {
        val amountWithoutLastCharacter = amount.substring(0, amount.length - 1)
        with(binding.amountEditText) {
            setText(AmountFormatter.format(amountWithoutLastCharacter))
            setSelection(text.length)
        }
    }

    /** The largest amount the card takes; an entry above it loses its last character. */
    fun setMaxAmount(maxAmount: String?) {
        this.maxAmount = maxAmount
    }

    /** False while no numeric maximum is set or the amount does not read as a number. */
    internal fun isAboveMaxAmount(amount: String): Boolean {
        // Both values go through CurrencyFormatter.cleanAmountString before parsing; with a
        // maximum of 500, an amount of 500.5 gives true and 500 gives false, because the test is
        // strictly greater.
        val max = maxAmount?.let { CurrencyFormatter.cleanAmountString(it).toDoubleOrNull() } ?: return false
        val value = CurrencyFormatter.cleanAmountString(amount).toDoubleOrNull() ?: return false
        return value > max
    }

    fun getAmountEditText(): EditText {
        return binding.amountEditText
    }

    fun setAmountColor(amountColor: Int) {
        with(binding.amountEditText) {
            setTextColor(ColorResolver.getThemeColor(this@AmountInputCard.context, amountColor))
        }
    }

    /**
     * Null or empty input writes a formatted StringTable entry rather than leaving the field
     * blank.
     */
    fun setAmount(amount: String?) {
        if (amount.isNullOrEmpty()) {
            with(binding.amountEditText) {
                AmountFormatter.formatInto(StringTable.decode(11540), this)
            }
        } else {
            AmountFormatter.formatInto(amount, binding.amountEditText)
        }
    }

    fun getAmountText(): String {
        // An empty field reads as a StringTable entry, not an empty string; onAmountFocusChanged
        // compares this result with another entry.
        return if (binding.amountEditText.text.isNullOrEmpty()) StringTable.decode(11537) else binding.amountEditText.text.toString()
    }

    fun showKeyboard() {
        KeyboardHelper.showKeyboard(context, binding.amountEditText)
    }

    fun showKeyboardAndSelectAll() {
        showKeyboard()
        binding.amountEditText.selectAll()
    }

    /**
     * Only the edit text is enabled or disabled; super is not called, so the card keeps its own
     * enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.amountEditText.isEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        with(binding.amountLabel) {
            setOnClickListener(l)
        }
        with(binding.amountCurrency) {
            setOnClickListener(l)
        }
        with(binding.amountEditText) {
            // handleTouchClick always returns true, even with a null listener, so the edit text
            // consumes the touch and its own handling does not run; onClick runs without any check
            // of the event's action.
            setOnTouchListener { view, event ->
                handleTouchClick(l, view, event)
            }
        }
    }

    fun setLabel(labelText: String?) {
        labelText?.takeIf { it.isNotEmpty() }?.let {
            binding.amountLabel.text = it
        }
    }

    fun setCurrency(currencyText: String?) {
        currencyText?.takeIf { it.isNotEmpty() }?.let {
            binding.amountCurrency.text = it
        }
    }

    fun setHighlighted(highlighted: Boolean) {
        with(binding.cardBg) {
            background = ContextCompat.getDrawable(
                context,
                if (highlighted) {
                    CardBackgrounds.highlighted
                } else {
                    CardBackgrounds.regular
                },
            )
        }
        with(binding.amountLabel) {
            setTextColor(
                ColorResolver.getThemeColor(
                    context,
                    if (highlighted) ColorRes.highlightedLabel else ColorRes.regularLabel,
                ),
            )
        }
        // The background and label colour change on every call; the error message and card colours
        // change only once errorText has been set.
        updateErrorState(highlighted)
    }

    private fun updateErrorState(highlighted: Boolean) {
        if (this::errorText.isInitialized) {
            with(binding.errorMessage) {
                visibility =
                    if (highlighted && errorText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            with(binding.errorMessage) {
                text = errorText
            }

            // The error look needs both highlighted and non-empty errorText; before elevation is
            // zeroed the current card elevation is saved unless it is already 0, so elevation 4 is
            // saved as 4, a second highlight sees 0 and keeps 4, and un-highlighting restores 4.
            if (highlighted && errorText.isNotEmpty()) {
                savedElevation = if (super.getCardElevation() == 0F) savedElevation else super.getCardElevation()
                super.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.errorCardBackground))
                super.setElevation(0F)
                super.setCardElevation(0f)
            } else {
                super.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.cardBackground))
                // View elevation returns to a fixed 2; savedElevation restores only the card
                // elevation.
                super.setElevation(2F)
                super.setCardElevation(savedElevation)
            }
        }
    }

    fun setFlagVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.flagCurrency.visibility = View.VISIBLE
        } else {
            binding.flagCurrency.visibility = View.GONE
        }
    }

    /**
     * Dims the whole layout and stops focus and clicks on the field without calling setEnabled, so
     * the view still reports itself enabled.
     */
    fun setDisabled() {
        with(binding.root) {
            alpha = 0.5f
        }
        with(binding.amountEditText) {
            isFocusable = false
        }
        with(binding.amountEditText) {
            isClickable = false
        }
    }

    /**
     * The whole current text is reformatted in place only when start and count differ; start 0
     * with count 0 leaves it unchanged.
     */
    internal fun reformatAmount(start: Int, count: Int) {
        if (start != count) {
            AmountFormatter.formatInto(binding.amountEditText.text.toString(), binding.amountEditText)
        }
    }
}
