package app.support

import android.text.Editable
import android.text.TextWatcher

class AmountTextWatcher2(private val inputCard: AmountInputCard?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Caps the input: an amount above the card's maximum, when one is set, loses its last
     * character. Text containing the marker may hold at most 2 characters after it. Text
     * without the marker may hold at most 5 characters, so "12345" stays and "123456" loses its
     * last character.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null inputCard throws here, before any check.
        inputCard!!.setHighlighted(false)
        val inputAmount: String = s.toString()
        if (inputCard.isAboveMaxAmount(inputAmount)) {
            inputCard.removeLastCharacter(inputAmount)
        } else if (inputAmount.contains(StringTable.decode(53694))) {
            // Takes the text after the first occurrence of the decoded string.
            val cents: String = inputAmount.substring(inputAmount.indexOf(StringTable.decode(53695)) + 1)
            if (cents.length > 2) {
                inputCard.removeLastCharacter(inputAmount)
            } else {
                inputCard.reformatAmount(count, before)
            }
        } else if (inputAmount.length > 5 && !inputAmount.contains(StringTable.decode(53694))) {
            inputCard.removeLastCharacter(inputAmount)
        } else {
            inputCard.reformatAmount(count, before)
        }
        // Puts the cursor back at the end after the text may have been rewritten.
        inputCard.binding.amountEditText.setSelection(inputCard.binding.amountEditText.text.length)


        // Gets the text as it was before any trimming or reformatting.
        inputCard.onAmountChangeListener?.invoke(inputAmount)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
