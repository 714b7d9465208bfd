/*
 * Shows a fixed list of App items in a RecyclerView, one ConnectedAppViewHolder per row inflated
 * from ItemConnectedAppBinding. Each holder gets this adapter, so it can reach onItemClick. The
 * list is never changed here, so its size is the item count.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.App
import sa.com.brasafen.databinding.ItemConnectedAppBinding

class ConnectedAppAdapter(
    private val apps: List<App>,
    internal val onItemClick: (App) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemConnectedAppBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ConnectedAppViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConnectedAppViewHolder).bind(apps[position])
    }

    override fun getItemCount(): Int = apps.size
}
