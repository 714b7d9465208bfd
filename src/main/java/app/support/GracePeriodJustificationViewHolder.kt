/*
 * Binds one grace-period justification row: it sets the title and description text and shows or
 * removes the divider according to the caller's flag.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.ItemGracePeriodJustificationBinding

class GracePeriodJustificationViewHolder(
    private val callback: GracePeriodJustificationAdapter,
    private val binding: ItemGracePeriodJustificationBinding,
) : RecyclerView.ViewHolder(binding.root)  {
    fun bind(item: GracePeriodItem, showDivider: Boolean): ItemGracePeriodJustificationBinding {
        return binding.apply {
            title.setText(item.title)
            description.setText(item.description)
            // GONE rather than INVISIBLE, so a hidden divider takes no space; bind returns the
            // binding so the caller can change it further.
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }


    }
}
