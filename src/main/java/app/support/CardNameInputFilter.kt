/*
 * Filters input for the name-on-card field and uppercases what is typed. When the typed text fails
 * a fixed pattern, it reports an error through the fragment and strips the characters that match a
 * second expression.
 */
package app.support

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale
import java.util.regex.Pattern
import sa.com.brasafen.ui.fragment.card.BrasaFenCardNameOnCardFragment

class CardNameInputFilter(private val fragment: BrasaFenCardNameOnCardFragment) :
    InputFilter {
    private val namePattern = Pattern.compile(aHf.a(39990))

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val emptyText = aHf.a(39993)
        var charSequence = emptyText
        val filtered = source.subSequence(start, end)
        // Checks the whole source, not just start..end. An empty source returns the aHf.a(39993)
        // value rather than null, and Android uses that value as the replacement.
        if (source.isNotEmpty()) {
            return if (!namePattern.matcher(filtered).matches()) {
                fragment.postErrorTypeAlerterEvent(fragment.getString(R.string.invalid_name_on_card))
                // Strip the disallowed characters instead of rejecting the whole input
                charSequence = filtered.toString().replace(aHf.a(39996).toRegex(), emptyText)
                // Uppercasing uses the device's default Locale, so case mapping can differ between
                // locales.
                charSequence.uppercase(Locale.getDefault())
            } else {
                charSequence = filtered.toString()
                charSequence.uppercase(Locale.getDefault())
            }
        }
        return charSequence
    }
}
