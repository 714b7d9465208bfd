/*
 * Supplies a RecyclerView with one or two rows. Row 0 shows a progress value with an optional
 * first icon, and row 1 shows a subtitle with a second icon. Each setter stores its value and
 * refreshes only the row that displays it.
 */
package app.support

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TrustDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var progress = 0
    /**
     * While true only row 0 exists, so subtitle and secondIcon are never read.
     */
    private var singleItem = true
    private lateinit var secondIcon: BitmapDrawable
    private var firstIcon: BitmapDrawable? = null
    private lateinit var subtitle: String

    companion object {
        const val SECONDARY_MAX = 8
    }

    override fun getItemCount(): Int {
        return if (singleItem)1 else 2
    }

    override fun getItemViewType(position: Int): Int {
        // View types follow positions, so type 0 builds ImageItemViewHolder and type 1 builds
        // ImageTextViewHolder in onCreateViewHolder.
        return if (position== 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ImageItemViewHolder)
            holder.showImage(progress,firstIcon)
        else if(holder is ImageTextViewHolder)
            // Both subtitle and secondIcon must be set before row 1 is bound, or reading the
            // lateinit fields throws UninitializedPropertyAccessException.
            holder.bind(subtitle,secondIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType==0)
            ImageItemViewHolder(
                this,
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutIds.imageItem, parent, false)
            )
        else ImageTextViewHolder(
            this, LayoutInflater.from(parent.context)
                .inflate(LayoutIds.imageTextItem, parent, false))
    }


    fun setProgress(progress: Int) {
        this.progress = progress
        notifyItemChanged(0)
    }

    fun setFirstIcon(icon: BitmapDrawable) {
        this.firstIcon = icon
        notifyItemChanged(0)
    }

    fun setSubtitle(text: String) {
        this.subtitle = text
        notifyItemChanged(1)
    }

    fun setSingleItem(single: Boolean) {
        this.singleItem = single
        // The item count changes here, so the whole list is refreshed rather than a single row.
        notifyDataSetChanged()
    }

    fun setSecondIcon(icon: BitmapDrawable) {
        this.secondIcon = icon
        notifyItemChanged(1)
    }

 }
