package app.support

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats a typed amount for the amount fields (AmountInputCard): digits in any script become
 * Latin digits, an Arabic decimal separator becomes '.', and leading zeros go ("007.5" reads
 * "7.5", ".5" reads "0.5"). No grouping separators are added, so the field's length caps see the
 * digits alone.
 */
object AmountFormatter {

    @JvmStatic
    fun format(amount: String): String {
        val latin = StringBuilder(amount.length)
        for (ch in amount) {
            when {
                Character.isDigit(ch) -> latin.append(Character.getNumericValue(ch))
                ch == '\u066B' || ch == '.' -> latin.append('.')
                else -> Unit
            }
        }
        val text = latin.toString()
        val point = text.indexOf('.')
        val whole = (if (point < 0) text else text.substring(0, point)).trimStart('0')
        return when {
            point >= 0 -> (whole.ifEmpty { "0" }) + text.substring(point)
            whole.isEmpty() && text.isNotEmpty() -> "0"
            else -> whole
        }
    }

    /**
     * Puts the formatted amount into the field and leaves the caret at its end; the text is only
     * replaced when it changes, so the field's own text watcher does not run again for nothing.
     */
    @JvmStatic
    fun formatInto(amount: String, field: EditText) {
        val formatted = format(amount)
        if (field.text.toString() != formatted) {
            field.setText(formatted)
            field.setSelection(formatted.length)
        }
    }

    /**
     * An amount with its unit or label after it, as the lists and cards show it: Latin digits,
     * grouped, at most two decimals ("1,250.5 SAR").
     */
    @JvmStatic
    fun format(amount: Number, unit: String): String =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(amount.toDouble()) + " " + unit

    /** An amount with its unit after it, as format(Number, String) writes it, the unit in [unitSize] dp. */
    @JvmStatic
    fun format(amount: Number, unit: String, unitSize: Int): CharSequence =
        SpannableString(format(amount, unit)).apply {
            setSpan(AbsoluteSizeSpan(unitSize, true), length - unit.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /**
     * A computed amount for an amount field: digits and decimal point of the given locale, at most
     * two decimals, no grouping (as format(String) leaves typed amounts).
     */
    @JvmStatic
    fun format(amount: Number, locale: Locale): String =
        DecimalFormat("0.##", DecimalFormatSymbols(locale)).format(amount.toDouble())

    /** Shows an amount that is already formatted (with its currency) in the given text view. */
    @JvmStatic fun showAmount(amount: String?, view: android.widget.TextView) { view.text = amount }
}
