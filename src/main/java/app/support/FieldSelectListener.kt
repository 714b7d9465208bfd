/*
 * Stores the chosen SelectItem in the InputTextView's tag and shows its name; a null item sets the
 * tag to null and passes a null name.
 */
package app.support

import io.swagger.client.model.SelectItem
import sa.com.brasafen.ui.view.BottomSheetDialog

class FieldSelectListener(private val view: InputTextView) : BottomSheetDialog.SelectItemListener {
    override fun onItemSelected(item: SelectItem?) {
        view.tag = item
        view.setTextAndNotify(item?.name)
    }
}
