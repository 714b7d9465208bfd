/*
 * Adds live search to the close-account beneficiary list. On every text change, the trimmed query
 * goes to the fragment's adapter filter, and the clear button is visible only while that query is
 * non-empty.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary.CloseAccountTransferBeneficiaryFragment

class CloseAccountBeneficiarySearchWatcher(
    private val fragment: CloseAccountTransferBeneficiaryFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.selectBeneficiaryAdapter.filter.filter(s.toString().trim())
        // Whitespace-only input counts as empty, so typing "   " hides the clear button and
        // filters with an empty query.
        if(s.toString().trim().isNotEmpty()){
            fragment.binding.clearSearchTextButton.visibility = View.VISIBLE
        }else{
            fragment.binding.clearSearchTextButton.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
