/*
 * Shows one list row's picture and hint text, setting both again on each bind because RecyclerView
 * reuses holders across rows.
 */
package app.support

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ImageTextViewHolder(private val listener: TrustDeviceAdapter,
    itemView: View
):RecyclerView.ViewHolder(itemView){

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.hint)

    /**
     * The drawable is shown as given, not copied or resized.
     */
    fun bind(itemText: String, itemImage: BitmapDrawable) {
        imageView.setImageDrawable(itemImage)
        textView.text = itemText
    }

}
