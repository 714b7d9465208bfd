/*
 * RecyclerView adapter that shows a fixed list of ticket categories, inflating one item binding
 * per holder and letting each holder bind its own category. Holders get the adapter itself, so
 * through it they reach the listener and the Base64 image loader.
 */
package app.support

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.swagger.client.model.TicketCategory

import sa.com.brasafen.databinding.AdapterTicketManagementTicketCategoriesItemBinding

class TicketCategoryAdapter(
    private val categories: List<TicketCategory>,
    internal val listener: TicketCategoryListener
) : RecyclerView.Adapter<TicketCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketCategoryViewHolder {
        val binding = AdapterTicketManagementTicketCategoriesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps this adapter so that bind can call loadImage and the listener.
        return TicketCategoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: TicketCategoryViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of
        // categories.
        val ticketCategory = categories[position]
        holder.bind(ticketCategory)
    }

    override fun getItemCount(): Int = categories.size

    // Loads a Base64-encoded image into the given view
    internal fun loadImage(context: Context, imgView: ImageView, str: String?) {
        // A null string means there is no image, and the view is cleared.
        if (str == null) {
            // Clearing the Glide request first stops a pending load for a recycled view from
            // filling it later with an old image.
            Glide.with(context).clear(imgView)
            imgView.setImageDrawable(null)
            return
        }
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input. The battery
        // drawable shows while Glide loads the decoded bytes.
        val decodedBytes: ByteArray = Base64.decode(str, Base64.DEFAULT)
        Glide.with(context)
            .load(decodedBytes)
            .placeholder(R.drawable.battery)
            .into(imgView)
    }
}
