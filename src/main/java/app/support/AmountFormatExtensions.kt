package app.support

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * An amount with its currency label after it, as AmountFormatter.format writes it; a missing label
 * leaves the amount alone.
 */
fun Number.formatAmount(unit: String?): String = AmountFormatter.format(this, unit.orEmpty())

/**
 * An amount text in the app's currency format (CurrencyFormatter.formatAmount); a missing amount
 * reads as zero.
 */
fun String?.formatAmount(checkIfArabic: Boolean, context: Context): String =
    CurrencyFormatter.formatAmount(this.orEmpty(), checkIfArabic, context)

/** The amount written with a String.format pattern, in the device's locale. */
fun Double.formatToString(format: String): String = format.format(this)

/** A whole amount with its currency label after it (as [AmountFormatter.format] writes it), the label in [currencySize] dp. */
fun Int.formatRoundedAmount(currency: String, currencySize: Int): CharSequence =
    SpannableString(AmountFormatter.format(this, currency)).apply {
        setSpan(AbsoluteSizeSpan(currencySize, true), length - currency.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
