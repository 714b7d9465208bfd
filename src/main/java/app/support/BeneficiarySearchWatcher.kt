/*
 * Filters the beneficiary adapter of LocalTransferBeneficiaryFragment as the search text changes,
 * and shows its clear-search button only while the trimmed text is non-empty.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferBeneficiaryFragment

class BeneficiarySearchWatcher(private val fragment: LocalTransferBeneficiaryFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The trim drops leading and trailing characters at or below a space, control characters
        // included, so "  ali " filters on "ali" and "   " filters on an empty string.
        fragment.selectBeneficiaryAdapter.filter.filter(s.toString().trim { it <= ' ' })
        if (s.toString().trim { it <= ' ' }.isNotEmpty()) fragment.binding.clearSearchTextButton.visibility = View.VISIBLE
        else fragment.binding.clearSearchTextButton.visibility = View.GONE
    }
    override fun afterTextChanged(s: Editable) {}
}
