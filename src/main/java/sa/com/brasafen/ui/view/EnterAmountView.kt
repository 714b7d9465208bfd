/*
 * Provides a numeric keypad view that builds an amount as text, shows it in a balance label and
 * exposes it as a Double. Each button press goes through onClick. Unless it is the done button,
 * the press first clears a preset amount. Digits then go to updateBalance, the separator key to
 * addSeparator and cancel to backspace, and each of these rewrites ltrBalance and copies it to the
 * label. Callers seed the text with setBalanceText(Double) and set digit limits with
 * setInputFilter. They learn of completion only through onAmountEntered, then read balance.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.support.ColorRes
import app.support.ColorResolver
import app.support.StringRes
import app.support.StringTable

import sa.com.brasafen.databinding.ViewEnterAmountBinding

import java.util.Locale

class EnterAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflating with this view as parent attaches the keypad buttons and labels directly under
     * this ConstraintLayout, so onClick can compare clicked views against the binding fields.
     */
    private val binding = ViewEnterAmountBinding.inflate(LayoutInflater.from(context), this)

    private var integerDigits = 0
    /**
     * Maximum digits after the separator; updateBalance drops further digits once the fraction
     * part reaches this length.
     */
    private var decimalDigits = 0
    /**
     * Set by setBalanceText for a non-zero amount, so the next press other than done resets the
     * text to zero before acting.
     */
    private var hasInitialValue = false

    /**
     * The amount as typed text, the one value behind both the label and the balance property.
     */
    private var ltrBalance: String? = null

    private var enterAmountListener: EnterAmountListener? = null

    /**
     * Every button, done included, routes clicks to this view's onClick; the twelve keypad buttons
     * share one resolved color, while the done button is left uncolored.
     */
    init {
        binding.oneFab.setOnClickListener(this)
        binding.twoFab.setOnClickListener(this)
        binding.threeFab.setOnClickListener(this)
        binding.fourFab.setOnClickListener(this)
        binding.fiveFab.setOnClickListener(this)
        binding.sixFab.setOnClickListener(this)
        binding.sevenFab.setOnClickListener(this)
        binding.eightFab.setOnClickListener(this)
        binding.nineFab.setOnClickListener(this)
        binding.zeroFab.setOnClickListener(this)
        binding.decimalFab.setOnClickListener(this)
        binding.cancelFab.setOnClickListener(this)
        binding.doneButton.setOnClickListener(this)

        val color = ColorResolver.getColor(context, ColorRes.fabColor)
        binding.oneFab.setFabColor(color)
        binding.twoFab.setFabColor(color)
        binding.threeFab.setFabColor(color)
        binding.fourFab.setFabColor(color)
        binding.fiveFab.setFabColor(color)
        binding.sixFab.setFabColor(color)
        binding.sevenFab.setFabColor(color)
        binding.eightFab.setFabColor(color)
        binding.nineFab.setFabColor(color)
        binding.zeroFab.setFabColor(color)
        binding.decimalFab.setFabColor(color)
        binding.cancelFab.setFabColor(color)
    }

    interface EnterAmountListener {
        fun onAmountEntered()
    }

    fun setEnterAmountListener(enterAmountListener: EnterAmountListener?) {
        this.enterAmountListener = enterAmountListener
    }

    private fun addSeparator() {
        val separator = StringTable.decode(84818)
        // Returns early when the text already contains the separator, so repeated presses add it
        // at most once.
        if (ltrBalance?.contains(separator) == true) return

        ltrBalance += separator
        setBalanceText()
    }

    private fun backspace() {
        // Drops the last character, and if that empties the text puts "0" back so updateBalance
        // always has a first character to parse; e.g. "7" becomes "0" and "12" becomes "1".
        StringBuilder().append(ltrBalance).run {
            if (isNotEmpty()) {
                setLength(length - 1)
            }
            if (this.isEmpty()) {
                append("0")
            }
            ltrBalance = toString()
        }
        setBalanceText()
    }

    val balance: Double
        get() = ltrBalance?.toDouble() ?: 0.0

    private fun setBalanceText() {
        binding.balanceText.text = ltrBalance
    }

    private fun updateBalance(newNumber: Int) {
        // The first character read as a digit tells whether the amount still starts with zero.
        val firstNumber = ltrBalance!!.substring(0, 1).toInt()
        // No leading zeros unless a fraction part is being typed
        if (firstNumber == 0 && newNumber == 0 && !ltrBalance!!.contains(StringTable.decode(84820))) return
        // With no fraction marker present, an integer digit is refused once the length equals
        // integerDigits; e.g. with a limit of 5, "12345" takes no more digits.
        if (!ltrBalance!!.contains(StringTable.decode(84820)) && ltrBalance!!.length == integerDigits) return
        // Element 1 of the split is the fraction part; once it holds decimalDigits characters the
        // digit is dropped, so with a limit of 2 a two-digit fraction stays as it is.
        if (ltrBalance!!.split(Regex(StringTable.decode(84821))).run {
                size > 1
        } && ltrBalance!!.split(Regex(StringTable.decode(84821))).run {
                get(1).length >= decimalDigits
        }) return

        // A leading zero followed by the marker gets the digit appended; a lone zero is replaced
        // by a non-zero digit, while another zero leaves the text as it is but still refreshes the
        // label.
        if (ltrBalance!!.substring(0, 1).toInt() == 0) {
            if (ltrBalance!!.contains(StringTable.decode(84820))) {
                ltrBalance = "$ltrBalance$newNumber"
                setBalanceText()
            } else {
                if (ltrBalance!!.substring(0, 1).toInt() != 0 || newNumber == 0) {
                    setBalanceText()
                } else {
                    // Replace the single leading zero with the typed digit
                    ltrBalance = "$newNumber"
                    setBalanceText()
                }
            }
        } else {
            // A non-zero first digit means plain appending, e.g. "12" plus 3 gives "123".
            ltrBalance = "$ltrBalance$newNumber"
            setBalanceText()
        }
    }

    override fun onClick(view: View) {
        // Without a listener every press is ignored, so the keypad does nothing until
        // setEnterAmountListener is called.
        if (enterAmountListener == null) {
            return
        }

        // The first key press clears a preset amount
        if (view !== binding.doneButton) {
            if (hasInitialValue) {
                // Passing 0.0 resets the text to formatted zero without setting the flag, which is
                // then cleared here.
                setBalanceText(0.0)
                hasInitialValue = false
            }
        }
        when {
            view === binding.oneFab -> updateBalance(1)
            view === binding.twoFab -> updateBalance(2)
            view === binding.threeFab -> updateBalance(3)
            view === binding.fourFab -> updateBalance(4)
            view === binding.fiveFab -> updateBalance(5)
            view === binding.sixFab -> updateBalance(6)
            view === binding.sevenFab -> updateBalance(7)
            view === binding.eightFab -> updateBalance(8)
            view === binding.nineFab -> updateBalance(9)
            view === binding.zeroFab -> updateBalance(0)
            view === binding.decimalFab -> addSeparator()
            view === binding.cancelFab -> backspace()
            view === binding.doneButton -> {
                // Done only notifies; the listener is expected to read balance itself.
                enterAmountListener?.onAmountEntered()
            }
        }
    }

    fun setBalanceText(amount: Double?) {
        // Formatting with Locale.US keeps the digits and separators independent of the device
        // locale; the format pattern comes from resources.
        ltrBalance = String.format(Locale.US, context.getString(StringRes.amountFormat), amount ?: 0.0)

        // When the formatted text splits into two parts and the second equals a fixed table value,
        // only the first part is kept.
        if (ltrBalance?.split(Regex(StringTable.decode(84825))).orEmpty().run { size > 1 && get(1) == StringTable.decode(84826) }) {
            ltrBalance = ltrBalance?.split(Regex(StringTable.decode(84825)))?.get(0)
        }
        setBalanceText()

        // Only a non-null, non-zero amount marks the text as preset; zero or null leaves the flag
        // unchanged.
        if (amount != 0.0 && amount != null) {
            hasInitialValue = true
        }
    }

    fun setCurrencyText(currency: String?) {
        binding.currencyText.text = currency
    }

    /**
     * The limits are only stored; they take effect on the next digit through updateBalance.
     */
    fun setInputFilter(integerDigits: Int, decimalDigits: Int) {
        this.integerDigits = integerDigits
        this.decimalDigits = decimalDigits
    }
}
