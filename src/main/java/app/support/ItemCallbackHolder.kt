/*
 * Exposes the shared ListEntry diff callback through an instance getter.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ItemCallbackHolder {
    val itemCallback: DiffUtil.ItemCallback<ListEntry>
        get() = ListEntry.ITEM_CALLBACK
}
