/*
 * Binds one tutorial page in a pager list: title, description and subtitle text, a banner image
 * loaded through Glide, and a click that hands the page's metadata to the item click handler. Each
 * bind replaces the previous click listener.
 */
package app.support

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import sa.com.brasafen.databinding.DynamicTutorialPagerListItemBinding

class TutorialPagerViewHolder(
    val listener: TutorialPagerAdapter,
    private val binding: DynamicTutorialPagerListItemBinding,
    private val itemClickHandler: ItemClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(m: Metadata, position: Int) {
        binding.pageTitleText.setText(m.title)
        binding.step.setText(m.description)

        // The image source prefers code, then count used as a drawable resource id. With neither
        // set, Glide is given null and shows no image.
        val image: Any? = if (m.code != null) {
            m.code
        } else if (m.count != null) {
            // count is converted to Int and treated as a resource id, so it must name a real
            // drawable or the lookup fails.
            AppCompatResources.getDrawable(this.binding.root.context, m.count!!.toInt())
        } else {
            null
        }
        Glide.with(binding.bannerImage.context).load(image).into(binding.bannerImage)
        binding.pageSubtitleText.setText(m.subtitle)
        // A new listener is set on every bind so a recycled view always reports the metadata of
        // the page it now shows.
        itemView.setOnClickListener(ClickListenerWrapper({ view -> dispatchClick(this, m, view) }))
    }

    companion object {
        private fun dispatchClick(holder: TutorialPagerViewHolder, m: Metadata, view: View) {
            holder.itemClickHandler.onItemClicked(m)
        }
    }
}
