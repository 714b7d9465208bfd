/*
 * Feeds gift boxes to a RecyclerView; each new holder gets this adapter and a freshly inflated
 * item binding that is not yet attached to the parent.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.GiftBox
import sa.com.brasafen.databinding.AdapterGiftBoxItemBinding

internal class GiftBoxAdapter(
    private val items: List<*>,
    val onClick: (Any?) -> Unit
) : RecyclerView.Adapter<GiftBoxViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftBoxViewHolder {
        val binding = AdapterGiftBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftBoxViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: GiftBoxViewHolder, position: Int) {
        // The list is untyped, so any element that is not a GiftBox fails this cast when its row
        // is bound.
        holder.bind(items[position] as GiftBox)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
