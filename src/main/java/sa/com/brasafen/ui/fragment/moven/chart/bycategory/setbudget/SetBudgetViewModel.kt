/*
 * Collects the budget changes the user types for each spending category and shows whether any are
 * pending. `categoryList` must be filled by the caller before edits arrive, since each edit is
 * checked against its category's current `targetSpend`. `onBudgetTextChanged` keeps at most one
 * `SpendingTarget` per category code in `requestList`, replacing the old one on every keystroke.
 * `buttonState` is recomputed after each edit and is true only while `requestList` holds at least
 * one entry.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.setbudget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.swagger.client.models.SpendingCategory
import io.swagger.client.models.SpendingTarget

class SetBudgetViewModel : ViewModel() {

    var counter = 0
    var categoryList: List<SpendingCategory> = emptyList()
    var requestList: MutableList<SpendingTarget> = mutableListOf()
        private set

    private val _buttonState = MutableLiveData<Boolean>(false)
    val buttonState: LiveData<Boolean> = _buttonState

    private fun addToRequestList(categoryCode: String, budgetValue: Float) {
        requestList.add(
            SpendingTarget(
                categoryCode,
                budgetValue,
            ),
        )
    }

    fun removeFromRequestList(spendingTarget: SpendingTarget): Boolean {
        return requestList.remove(spendingTarget)
    }

    private fun checkButtonState() {
        // True exactly when at least one pending `SpendingTarget` exists.
        _buttonState.value = requestList.size != 0
    }

    fun onBudgetTextChanged(categoryCode: String, currentInputValue: String) {
        val category = categoryList.find { it.code == categoryCode }
        val existingTarget = requestList.find { it.codeCategory == categoryCode }
        category?.let {
            try {
                if (currentInputValue.isNotBlank()) {

                    if (existingTarget == null) {
                        if (it.targetSpend != currentInputValue.toDouble()) {
                            addToRequestList(categoryCode, currentInputValue.toFloat())
                        }

                    } else {
                        // Removing before re-adding stops a category from collecting one entry per
                        // keystroke.
                        removeFromRequestList(existingTarget)
                        if (it.targetSpend != currentInputValue.toDouble()) {
                            addToRequestList(categoryCode, currentInputValue.toFloat())
                        }

                    }
                } else {
                    if (existingTarget != null) {
                        removeFromRequestList(existingTarget)
                    }
                }
            } catch (ex: Throwable) {

            }
        }
        // This runs even when the category is unknown or parsing threw, so the button always
        // matches the list.
        checkButtonState()
    }

}
