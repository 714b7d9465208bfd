/*
 * Fills one identity verification option row and sets up its details button from the option's
 * status. The holder keeps the adapter so it can read items and selectedKey, and call onSelect
 * with the row position when the button is enabled. Only the last row shows the limit text.
 */
package app.support

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.VerificationBox
import sa.com.brasafen.databinding.AdapterItemIdVerificationOptionBinding
import sa.com.brasafen.ui.view.StcStyle

class VerificationOptionViewHolder(
    val adapter: VerificationOptionAdapter,
    private val binding: AdapterItemIdVerificationOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(box: VerificationBox) {
        binding.optionTitle.text = box.optionTitle
        binding.subTitle.text = box.title
        binding.description.text = box.description
        // The button is made visible first, so a recycled row whose button was hidden is shown
        // again before the status is checked.
        binding.detailsButton.visibility = View.VISIBLE
        when {
            // TextUtils.equals compares null safely. A status that matches neither decoded string,
            // including null, hides the button.
            TextUtils.equals(StringTable.decode(24023), box.status) -> {
                binding.detailsButton.setText(StringRes.detailsButtonDisabledText)
                setDetailsClickable(false)
            }
            TextUtils.equals(StringTable.decode(24024), box.status) -> {
                // For the enabled status, the button label depends on whether the option's type
                // matches the decoded string.
                if (TextUtils.equals(box.type, StringTable.decode(24025))) {
                    binding.detailsButton.setText(StringRes.detailsButtonTypeText)
                } else {
                    binding.detailsButton.setText(StringRes.detailsButtonEnabledText)
                }
                setDetailsClickable(true)
            }
            else -> binding.detailsButton.visibility = View.GONE
        }

        // The last row is found by comparing position with the adapter's item count, and it shows
        // selectedKey as its limit text. Every other row hides both limit views.
        if (position == adapter.items.size - 1) {
            binding.limitText.visibility = View.VISIBLE
            binding.limitTextTitle.visibility = View.VISIBLE
            binding.limitText.text = adapter.selectedKey
        } else {
            binding.limitText.visibility = View.GONE
            binding.limitTextTitle.visibility = View.GONE
        }

    }

    fun setDetailsClickable(clickable: Boolean) {
        if (clickable) {
            // adapterPosition is read when the button is tapped, so onSelect gets the row's
            // current place rather than its place at bind time.
            binding.detailsButton.setOnClickListener(ClickListenerWrapper { view: View? ->
                adapter.onSelect(
                    adapterPosition
                )
            })
            binding.detailsButton.applyStcStyle(StcStyle.BodyAColorPrimaryA)
        } else {
            // Removing the listener makes a tap on a disabled button do nothing, even if a
            // listener was set in an earlier bind.
            binding.detailsButton.setOnClickListener(null)
            binding.detailsButton.applyStcStyle(StcStyle.BodyAColorPositive)
        }
    }
}
