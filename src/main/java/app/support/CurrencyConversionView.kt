/*
 * A custom card view with two linked amount fields, a target currency label and an optional
 * conversion-rate row. Setting fromAmount or toAmount from code raises fromUpdating or toUpdating
 * before it writes the text, so the flag is already true when the attached watchers, which receive
 * this view, react to that write. Reading either amount returns the field's live text rather than
 * the last assigned value.
 */
package app.support

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import sa.com.brasafen.core.databinding.ViewCurrencyConversionBinding

class CurrencyConversionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StcCardView(context, attrs, defStyle) {

    /**
     * Inflates with this view as parent, so the layout's views become children of the card.
     */
    private val binding3 = ViewCurrencyConversionBinding.inflate(
        LayoutInflater.from(context), this
    )

    var conversionRate: String? = null
        set(value) {
            // A null rate hides the whole rate card; any non-null string, even an empty one, shows
            // it.
            binding3.conversionRateCard.visibility =
                if (value == null) GONE else VISIBLE
            binding3.conversionRateText.setText(value)
            field = value
        }

    /**
     * Both flags turn true in the amount setters, and this class never sets them back to false.
     */
    var fromUpdating = false
    var toUpdating = false
    /**
     * The getter ignores the stored field and returns the EditText's current text, so assigning
     * null reads back as an empty string.
     */
    var fromAmount: String? = null
        set(value) {
            fromUpdating = true
            binding3.fromAmount.setText(value)
            field = value
        }
        get() = binding3.fromAmount.text.toString()
    var fromAmountListener: ((String) -> Unit)? = null


    var toAmount: String? = null
        set(value) {
            toUpdating = true
            binding3.toAmount.setText(value)
            field = value
        }
        get() = binding3.toAmount.text.toString()
    var toAmountListener: ((String) -> Unit)? =
        null

    /**
     * Changes only the currency label and leaves the amounts and rate as they are.
     */
    var toCurrencyCode: String? = null
        set(value) {
            binding3.toCurrency.setText(value)
            field = value
        }

    init {
        // The placeholder text is written before the filters are installed, so it does not pass
        // through DecimalInputFilter.
        binding3.fromAmount.setText(context.getString(StringRes.amountPlaceholder))
        // Watchers are attached after the placeholder is written, so that first write triggers
        // neither watcher.
        binding3.fromAmount.addTextChangedListener(
            SearchTextWatcher2(
                this
            )
        )
        binding3.fromAmount.filters =
            arrayOf<InputFilter>(
                DecimalInputFilter(
                    10,
                    2
                )
            )
        binding3.toAmount.setText(context.getString(StringRes.amountPlaceholder))
        binding3.toAmount.addTextChangedListener(
            SearchTextWatcher(
                this
            )
        )
        binding3.toAmount.filters =
            arrayOf<InputFilter>(
                DecimalInputFilter(
                    10,
                    2
                )
            )
        // Uses absolute gravity: text aligns right when the default locale is right-to-left and
        // left otherwise.
        if (LocaleManager.isDefaultRtl()) {
            binding3.fromAmount.gravity =
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding3.toAmount.gravity =
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
        } else {
            binding3.fromAmount.gravity =
                Gravity.LEFT or Gravity.CENTER_VERTICAL
            binding3.toAmount.gravity =
                Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
    }

    // Falls back to a default value for missing, blank or placeholder input
    fun normalizeAmount(value: String?): String =
        if (value == null || value.isBlank() || value == StringTable.decode(11919)) StringTable.decode(11920) else value

}
