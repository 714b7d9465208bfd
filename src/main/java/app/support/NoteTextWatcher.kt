package app.support

import android.text.Editable
import android.text.TextWatcher
import sa.com.brasafen.ui.fragment.businesspayment.BusinessPaymentSendMoneyFragment

/**
 * Keeps the business payment's note as typed: every change of the note field is written to the
 * fragment's note, which goes out with the transaction and back into the field on resume.
 */
class NoteTextWatcher(private val fragment: BusinessPaymentSendMoneyFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.note = s?.toString().orEmpty()
    }
}
