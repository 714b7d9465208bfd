/*
 * RecyclerView adapter over a fixed list of card subscriptions: each holder is built from an
 * inflated item binding plus this adapter, and each position binds the matching list item.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BrasafenCardSubscription
import sa.com.brasafen.databinding.AdapterBrasaFenCardActiveSubscriptionItemBinding

class SubscriptionAdapter(
    private val items: List<BrasafenCardSubscription>,
    val onClick: (BrasafenCardSubscription) -> Unit,
) : RecyclerView.Adapter<SubscriptionViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubscriptionViewHolder(
            this,
            AdapterBrasaFenCardActiveSubscriptionItemBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
