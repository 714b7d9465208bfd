/*
 * A click action that reports the item's id through onSelect only when it differs from the
 * currently selected id.
 */
package app.support

import io.swagger.client.model.SelectItem

class SelectItemAction(
    private val item: SelectItem,
    private val selectedId: String,
    private val onSelect: (String) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        if (item.id != selectedId) {
            onSelect(item.id)
        }
    }
}
