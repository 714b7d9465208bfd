/*
 * Keeps the promo apply button in step with the promo code field. Every edit marks the code as not
 * applied, then enables the button with the enabled look when there is text, or disables it with
 * the disabled look when the field is empty.
 */
package app.support

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button

import sa.com.brasafen.ui.fragment.card.BrasaFenCardSubscriptionPlanSelectorFragment

class PromoCodeTextWatcher(
    private val fragment: BrasaFenCardSubscriptionPlanSelectorFragment,
    private val button: Button,
    private val disabledBackground: Drawable,
    private val enabledBackground: Drawable
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // This resets on every edit, even to the same text, so a code applied earlier must be
        // applied again after any change.
        fragment.promoCodeApplied = false
        // Whitespace counts as text, so a single space enables the button.
        if (TextUtils.isEmpty(editable.toString())) {
            this.button.isEnabled = false
            this.button.background = this.disabledBackground
            // requireContext throws if the fragment is detached when the text changes.
            this.button.setTextColor(ColorResolver.instance.getColor(fragment.requireContext(), ColorRes.buttonTextDisabled))
            return
        }
        this.button.isEnabled = true
        this.button.background = this.enabledBackground
        this.button.setTextColor(ColorResolver.instance.getColor(fragment.requireContext(), ColorRes.buttonTextEnabled))
    }
}
