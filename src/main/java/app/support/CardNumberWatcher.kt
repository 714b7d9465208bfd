/*
 * Reacts to each edit of a card-number field after the base watcher's own handling. It swaps the
 * card logo, and once the text is exactly seven characters long it asks TopUpCardService for a
 * payment request built from that text.
 */
package app.support

import android.text.Editable
import android.widget.EditText
import io.swagger.client.model.SelectItem
import sa.com.brasafen.ui.fragment.creditcard.EnterCreditCardFragment

class CardNumberWatcher(
    text: EditText,
    private val fragment: EnterCreditCardFragment
) : CardNumberWatcher2(text) {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Below seven characters, the logo goes back to DrawableRes.fA and the fragment gets a
        // parse event whose item carries only an icon.
        if (editable.length < 7) {
            fragment.binding.cardLogo.setImageResource(DrawableRes.fA)
            fragment.onParseCreditCardResponseEvent(
                ParseCreditCardResponseEvent(SelectItem().icon(StringTable.decode(65280)))
            )
        } else {
            fragment.binding.cardLogo.setImageResource(DrawableRes.bM)
            // This runs each time the length becomes exactly 7. Typing the seventh character
            // triggers it, and deleting from eight back to seven triggers it again.
            if (editable.length == 7) {
                TopUpCardService.getInstance().requestPayment(
                    editable.toString().replace(StringTable.decode(65281), StringTable.decode(65282))
                )
            }
        }
    }
}
