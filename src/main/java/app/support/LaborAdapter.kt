/*
 * Shows a fixed list of labor records in a RecyclerView, one DetailsViewHolder per row.
 * onCreateViewHolder inflates the row and passes each holder its own rounded, outlined placeholder
 * drawable, the showImages flag and the click listener. bindLabor then fills the holder's text
 * views and icon from the record at that position.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.LaborInfo
import sa.com.brasafen.core.view.ImageShapes

class LaborAdapter(
    private val labors: List<LaborInfo>,
    private val showImages: Boolean,
    private val listener: DetailsClickListener,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailsViewHolder {

        // A new placeholder is built for each holder: a rectangle with corner radius 12 and stroke
        // width 1, using the solid and stroke color resources.
        return DetailsViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                LayoutIds.ks,
                parent,
                false
            ),
            listener,
            iconPlaceholder = ShapeDrawableBuilder(parent.context)
                .shape(GradientDrawable.RECTANGLE)
                .solidColorRes(ColorRes.ad)
                .strokeColorRes(ColorRes.H)
                .cornerRadius(12)
                .strokeWidth(1)
                .build(),
            showImages
        )


    }

    override fun getItemCount(): Int {
        return labors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DetailsViewHolder instances.
        bindLabor(holder as DetailsViewHolder, position)
    }

    fun bindLabor(
        holder: DetailsViewHolder,
        position: Int,
    ) {
        with(labors[position]) {


            // The status view shows the payroll amount through a table pattern. The amount view
            // below shows the contract number, the subtitle shows the labor ID and the title shows
            // the name.
            holder.getStatusView().text = java.lang.String.format(
                StringTable.decode(9887),
                this.payrollAmt
            )

            holder.getAmountView().text = this.contractNo
            holder.getSubtitleView().text = this.laborID
            holder.getTitleView().text = this.laborName

            // A null or empty image URL falls back to a bundled drawable. Otherwise the URL is
            // loaded at 40 by 40. Both are shown as a circle.
            if (this.laborImgURL.isNullOrEmpty()) {
                holder.getIconView().loadImage(
                    resourceId = DrawableRes.eA,
                    imageShape = ImageShapes.CIRCLE
                )
            } else {
                holder.getIconView().loadImage(
                    url = this.laborImgURL,
                    imageShape = ImageShapes.CIRCLE,
                    width = 40,
                    height = 40
                )
            }
        }
    }
}
