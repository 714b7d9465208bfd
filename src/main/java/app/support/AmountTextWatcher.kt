/*
 * Feeds an amount EditText's content to its fragment after every edit, then moves the cursor to
 * the end, refreshes the fragment's total and clears that field's error mark.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import sa.com.brasafen.ui.eidya.createeidya.EidyaGameCreateFragment

class AmountTextWatcher(
   private val eidyaGameCreateFragment: EidyaGameCreateFragment,
   private val edit :EditText
)  : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {

        var str = p0.toString()
        if (str == StringTable.decode(62515) || str.toInt() == 0) {
            eidyaGameCreateFragment.updateValue(edit, 0)
        } else if(str.startsWith(StringTable.decode(62516)) && str.length > 1){
            // setText runs this watcher again on the shortened text, and that pass updates the
            // fragment's value.
            edit.setText(str.substring(1))
        } else
            eidyaGameCreateFragment.updateValue(edit, str.toInt())
        edit.setSelection(edit.text.toString().length)
        eidyaGameCreateFragment.refreshTotalAmount()

        eidyaGameCreateFragment.resetBoxErrorMark(edit)
    }
}
