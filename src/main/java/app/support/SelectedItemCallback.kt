/*
 * Wraps a selection lambda as a function object. Invoking it and calling onItemSelected both pass
 * the item through unchanged.
 */
package app.support

import sa.com.brasafen.data.model.CommonSelectedItem

class SelectedItemCallback(
    private val itemCallback: (CommonSelectedItem) -> Unit
) : (CommonSelectedItem) -> Unit {

    fun onItemSelected(selectedItem: CommonSelectedItem) {
        itemCallback(selectedItem)
    }

    override fun invoke(item: CommonSelectedItem) {
        onItemSelected(item)
    }
}
