/*
 * Builds one near-me list row: it looks up the image and four text views once at construction and
 * exposes them through getters for the adapter to fill. A tap anywhere on the row goes to the
 * listener with the row's adapter position.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NearMeLocationViewHolder(view: View, private val listener: NearMeListener) :
    RecyclerView.ViewHolder(view), View.OnClickListener {

    private val imageView: ImageView = view.findViewById(R.id.imageView)
    private val titleView: TextView = view.findViewById(R.id.tvTitle)
    private val labelView: TextView = view.findViewById(R.id.tvLabel)
    private val detailView: TextView = view.findViewById(R.id.tvDetail)
    private val actionView: TextView = view.findViewById(R.id.tvLink)

    init {
        // Registers the whole row view as the click target, so taps on any child view without its
        // own handler also reach onClick.
        view.setOnClickListener(this)
    }

    //region Helpers
    fun getImageView() = imageView

    fun getLabelView() = labelView

    fun getTitleView() = titleView

    fun getDetailView() = detailView

    fun getActionView() = actionView
    //endregion

    override fun onClick(view: View) =
        listener.onNearMeLocationClicked(position = adapterPosition)
}
