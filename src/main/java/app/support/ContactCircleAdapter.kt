/*
 * Shows ActionPayload items in a RecyclerView, each row inflated from the circle item layout and
 * filled by MarketplaceFileViewHolder, while ListAdapter diffs every submitted list with
 * ItemDiffCallback4.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceCircleAdapterItemBinding

class ContactCircleAdapter(val onItemClick: (ActionPayload) -> Unit) :
  ListAdapter<ActionPayload, MarketplaceFileViewHolder>(diffCallback) {

  companion object {
    /**
     * The companion holds one callback instance that every adapter shares.
     */
    private val diffCallback = ItemDiffCallback4()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): MarketplaceFileViewHolder {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    val binding = MarketplaceCircleAdapterItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    // The holder gets this adapter so it can reach the adapter's members.
    return MarketplaceFileViewHolder(this, binding)
  }

  override fun onBindViewHolder(holder: MarketplaceFileViewHolder, position: Int) {
    holder.bind(getItem(position))
  }
}
