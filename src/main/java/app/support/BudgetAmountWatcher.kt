package app.support

import android.text.Editable
import android.text.TextWatcher
import io.swagger.client.models.SpendingCategory

/**
 * Hands each edit of a set-budget row's amount field, with the row's category, to the adapter's
 * onAmountChanged (SpendingCategoryAdapter).
 */
class BudgetAmountWatcher(
    private val adapter: SpendingCategoryAdapter,
    private val category: SpendingCategory
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.onAmountChanged(s?.toString(), category)
    }

    override fun afterTextChanged(s: Editable?) {}
}
