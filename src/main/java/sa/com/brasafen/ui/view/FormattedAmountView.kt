/*
 * Shows an amount as three text views: the part before a separator, the part after it, and a
 * currency label. setAmount cleans the input string, formats it through CurrencyFormatter, splits
 * the result into two pieces with a pattern from StringTable, and writes each piece to its own
 * view. setTextColor tints all three views with one theme colour.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.StringRes
import app.support.StringTable

import sa.com.brasafen.databinding.ViewFormattedAmountBinding

class FormattedAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewFormattedAmountBinding = ViewFormattedAmountBinding.inflate(LayoutInflater.from(context), this)

    fun setAmount(amount: String?) {
        // Uses the default currency from string resources.
        setAmount(amount, context.getString(StringRes.defaultCurrency))
    }

    fun setAmount(amount: String?, currency: String?) {
        // A null or empty amount leaves whatever is currently shown.
        if(TextUtils.isEmpty(amount)) return
        val formatedAmount = CurrencyFormatter.cleanAmountString(amount)
        // The cleaned string must parse as a Double.
        val formatedAmountString = CurrencyFormatter.formatCurrencyAmount(formatedAmount.toDouble(), false, '.', ',', context, false)!!
        // The split result must have at least two pieces, since index 1 is read below.
        val twoParts = Regex(StringTable.decode(4638)).split(formatedAmountString, 0).toTypedArray()
        binding.formattedAmountText.setText(twoParts[0])
        // A fixed StringTable prefix is put in front of the second piece.
        binding.formattedRemainderText.setText(StringTable.decode(4639) + twoParts[1])
        binding.formattedCurrencyText.setText(currency)
    }

    fun setTextColor(colorResId: Int) {
        val color = ColorResolver.getThemeColor(context, colorResId)
        binding.formattedAmountText.setTextColor(color)
        binding.formattedRemainderText.setTextColor(color)
        binding.formattedCurrencyText.setTextColor(color)
    }
}
