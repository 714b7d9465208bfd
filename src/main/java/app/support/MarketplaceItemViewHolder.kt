/*
 * Holds the views of one marketplace list row and fills them from a MarketplaceItem on each bind.
 * Taps on the row and on the favourite icon are passed to the listener together with the bound
 * item. setLoading only shows or hides the row's progress bar and does not touch the other views.
 */
package app.support

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.ui.view.StcTextView

class MarketplaceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each view is looked up once here, so every id must exist in the row layout. A missing id
     * makes the non-null assignment fail at construction.
     */
    private val logoView: ImageView = view.findViewById(R.id.iv_logo)
    private val titleView: StcTextView = view.findViewById(R.id.tv_name)
    private val descriptionView: StcTextView = view.findViewById(R.id.tv_desc)
    private val favoriteView: ImageView = view.findViewById(R.id.iv_favourite)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress)

    fun bind(item: MarketplaceItem, listener: MarketplaceListener) {

        val logoUrl = item.getLogo()
        logoView.loadImage(logoUrl, ImageShapes.CIRCLE, ColorRes.logoPlaceholder)
        titleView.setText(item.name)
        descriptionView.setText(item.description)
        favoriteView.setSelected(item.isFavourite)

        // Click listeners are replaced on every bind, so a recycled row reports the item it
        // currently shows rather than an earlier one.
        itemView.setOnClickListener(ClickListenerWrapper({
            listener.onItemClicked(item)
        }))

        favoriteView.setOnClickListener(ClickListenerWrapper({
            listener.onFavoriteClicked(item)
        }))

        // Alignment is set on every bind: right for a right-to-left default locale and left
        // otherwise. This stops a recycled row from keeping the gravity of an earlier bind.
        if (LocaleManager.isDefaultRtl()) {
            titleView.setGravity(Gravity.RIGHT)
            descriptionView.setGravity(Gravity.RIGHT)
        } else {
            titleView.setGravity(Gravity.LEFT)
            descriptionView.setGravity(Gravity.LEFT)
        }
    }

    fun setLoading(loading: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden bar takes up no layout space.
        progressBar.setVisibility(if (loading) View.VISIBLE else View.GONE)
    }
}
