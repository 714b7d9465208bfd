package app.support

import android.content.Context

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
