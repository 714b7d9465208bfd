package app.support

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.core.view.ImageShapes

/**
 * Each item is a key passed to the ContactsRepository lookups for an avatar URL and a display
 * name.
 */
class AvatarStackAdapter(private val items: List<String>) :
    RecyclerView.Adapter<ItemViewHolder2>() {

    // how many tiles to show at most
    private val maxVisible = 4

    override fun getItemCount(): Int {
        // never more than maxVisible tiles; the last one shows "+N" when there are more items
        return if (items.size > maxVisible) maxVisible else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 =
        ItemViewHolder2(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.avatar_stack_item, parent, false)
        )

    /**
     * Both views have their visibility set on every path because holders are reused.
     */
    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        val avatar = items[position]
        // Each value keeps its default when the repository lookup returns null.
        var imageUrl = aHf.a(83762)
        var fullname = aHf.a(83762)
        ContactsRepository.resolve(holder.itemView.context)
            .getAvatarUrl(avatar)
            ?.let { imageUrl = it }

        ContactsRepository
            .resolve(holder.itemView.context)
            .getDisplayName(avatar)
            ?.let { fullname = it }

        // when more than maxVisible avatars -> show first 3 avatars + "+N" on 4th
        if (position > 2 && items.size > maxVisible) {
            holder.titleText.visibility = View.VISIBLE
            holder.icon.visibility = View.GONE
            (holder.titleText.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(holder.titleText.context, R.color.overflow_background)
            )
            // The number is the items not shown: items.size minus the three avatars. For example,
            // 7 items show three avatars and a tile ending in 4.
            holder.titleText.text = aHf.a(83764) + (items.size - maxVisible + 1)
            holder.titleText.setTextColor(
                ColorResolver.getColor(holder.titleText.context, ColorIds.overflowText)
            )
        } else {
            // show actual avatar (image or initials)
            if (imageUrl.isNotEmpty()) {
                holder.titleText.visibility = View.GONE
                holder.icon.visibility = View.VISIBLE
                holder.icon.loadImage(imageUrl, imageShape = ImageShapes.CIRCLE)
            } else {
                holder.titleText.visibility = View.VISIBLE
                holder.icon.visibility = View.GONE
                val initials = Initials.initials(fullname)
                val colorRes = Initials.classify(initials)
                (holder.titleText.background.mutate() as GradientDrawable).setColor(
                    ColorResolver.getColor(holder.titleText.context, colorRes)
                )
                holder.titleText.text = initials
            }
        }
    }
}
