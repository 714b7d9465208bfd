/*
 * Shows a fixed list of ticket types. Each row is bound by a TicketTypeViewHolder, which gets this
 * adapter so it can reach listener and loadImage. loadImage turns an inline Base64 image string
 * into bytes and hands them to Glide with a placeholder. When there is no image string, it clears
 * the view instead.
 */
package app.support

import android.content.Context
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.TicketType
import sa.com.brasafen.databinding.AdapterTicketManagementTicketTypeItemBinding

class TicketTypeAdapter(private val tickets: List<TicketType>,  internal val listener: TicketTypeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterTicketManagementTicketTypeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TicketTypeViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TicketTypeViewHolder).bind(tickets[position])
    }

    override fun getItemCount(): Int = tickets.size

    /**
     * imageData is Base64-encoded image bytes. Null clears the ImageView, without even the
     * placeholder. Malformed Base64 makes Base64.decode throw IllegalArgumentException on the
     * calling thread.
     */
    internal fun loadImage(context: Context, imageView: ImageView, imageData: String?) {
        // Clearing first cancels any pending Glide request on this view. A load started earlier
        // for a recycled row therefore can't fill the view after it is emptied.
        if (imageData == null) {
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
        }
        // let runs only for a non-null string, so exactly one of the two branches acts on each
        // call.
        imageData?.let {
            // The whole image is decoded into memory before Glide starts, so Glide loads from a
            // byte array rather than from a URL or file.
            val imageBytes = Base64.decode(it, Base64.DEFAULT)
            Glide.with(context)
                .load(imageBytes)
                .placeholder(Drawables.ticket_type_placeholder)
                .into(imageView)
        }
    }
}
