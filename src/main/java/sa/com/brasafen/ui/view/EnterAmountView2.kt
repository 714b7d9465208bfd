/*
 * Provides a second numeric keypad that builds an amount string and reports every change through a
 * callback instead of showing it itself. Digit buttons call updateAmount, the decimal button
 * addSeparator and cancel backspace. Each edits amount and ends in dispatchAmountChanged, which
 * passes the new string to the listener if one is set. setBalanceText seeds the amount from a
 * Double and notifies the listener too.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils

import sa.com.brasafen.databinding.ViewEnterAmountSecondBinding

import java.util.Locale

class EnterAmountView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEnterAmountSecondBinding =
        ViewEnterAmountSecondBinding.inflate(LayoutInflater.from(context), this)
    /**
     * updateAmount reads this string's first character, so it must never become empty.
     */
    private var amount = StringTable.decode(2864)
    private var amountChangedListener: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL

        ThemeUtils.dpToPx(context, 60F)
        binding.one.setOnClickListener { updateAmount(1) }
        binding.two.setOnClickListener { updateAmount(2) }
        binding.three.setOnClickListener { updateAmount(3) }
        binding.four.setOnClickListener { updateAmount(4) }
        binding.five.setOnClickListener { updateAmount(5) }
        binding.six.setOnClickListener { updateAmount(6) }
        binding.seven.setOnClickListener { updateAmount(7) }
        binding.eight.setOnClickListener { updateAmount(8) }
        binding.nine.setOnClickListener { updateAmount(9) }
        binding.zero.setOnClickListener { updateAmount(0) }
        binding.decimal.setOnClickListener { addSeparator() }
        binding.cancel.setOnClickListener { backspace() }
    }

    /**
     * Only one callback is held; it receives the whole amount string after each edit.
     */
    fun setAmountChangedListener(amountChangedListener: (String) -> Unit) {
        this.amountChangedListener = amountChangedListener
    }

    private fun addSeparator() {
        // A second separator is ignored, and then the listener is not notified.
        if (amount.contains(StringTable.decode(2877))) return
        amount += StringTable.decode(2877)
        dispatchAmountChanged()
    }

    private fun backspace() {
        // Removes the last character and restores "0" if nothing is left, e.g. "5" becomes "0".
        StringBuilder(amount).run {
            if (isNotEmpty()) {
                setLength(length - 1)
            }
            if (this.isEmpty()) {
                append("0")
            }
            amount = toString()
        }
        dispatchAmountChanged()
    }

    private fun dispatchAmountChanged() {
        amountChangedListener?.invoke(amount)
    }

    private fun updateAmount(newNumber: Int) {
        val firstNumber = amount.substring(0, 1).toInt()
        // A lone leading zero rejects another zero unless the fraction marker is present.
        if (firstNumber == 0 && newNumber == 0 && amount.contains(StringTable.decode(2879)).not()) return
        // Without the marker, the integer part is capped at five characters, e.g. "12345" takes no
        // more digits.
        if (amount.contains(StringTable.decode(2879)).not() && amount.length >= 5) return
        // Element 1 of the split is the fraction part, capped at two digits.
        if (amount.split(Regex(StringTable.decode(2880))).run {
                size > 1
            } &&
            amount.split(Regex(StringTable.decode(2880))).run {
                get(1).length >= 2
            }
        ) return

        val x = amount.substring(0, 1)
        // Zero with the marker gets the digit appended; a lone zero is replaced by a non-zero
        // digit and kept for a zero. Otherwise the digit is appended, e.g. "12" plus 3 gives
        // "123". The listener is notified even when the text is unchanged.
        if (x.toInt() == 0 && amount.contains(StringTable.decode(2879))) {
            amount = "$amount$newNumber"
        } else if (x.toInt() == 0) {
            // Replace the single leading zero with the typed digit
            if (newNumber != 0) {
                amount = "$newNumber"
            }
        } else {
            amount = "$amount$newNumber"
        }
        dispatchAmountChanged()
    }

    fun setBalanceText(amount: Double?) {
        // Locale.US keeps the formatted digits independent of the device locale.
        this.amount = String.format(Locale.US, context.getString(StringRes.amountFormat), amount ?: 0.0)

        // If the second part of the split equals a fixed table value, only the first part is kept.
        if (this.amount.split(Regex(StringTable.decode(2884))).run {
                size > 1 && get(1) == StringTable.decode(2885)
            }) {
            this.amount = this.amount.split(Regex(StringTable.decode(2884)))[0]
        }
        dispatchAmountChanged()
    }
}
