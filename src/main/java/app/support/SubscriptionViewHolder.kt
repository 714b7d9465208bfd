/*
 * Binds one card subscription into a recycled list row: name, description, two optional info
 * lines, and a container rebuilt with one inflated row per included item. Each bind re-sets
 * everything it touches, so values from an earlier subscription never survive. Clicking the row
 * passes the bound subscription to the owning adapter's onClick.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.BrasafenCardSubscription
import sa.com.brasafen.databinding.AdapterBrasaFenCardActiveSubscriptionItemBinding
import sa.com.brasafen.ui.view.StcTextView

class SubscriptionViewHolder(val listener: SubscriptionAdapter, private val binding: AdapterBrasaFenCardActiveSubscriptionItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(subscription: BrasafenCardSubscription) {
        this.binding.subscriptionName.setText(subscription.getName())
        this.binding.subscriptionDesc.setText(subscription.getDescription())
        // A null or empty info title hides the row, so stale text from a recycled
        // holder never shows.
        if (TextUtils.isEmpty(subscription.getInfoTitle())) {
            this.binding.youCanAddText.setVisibility(View.GONE)
        } else {
            this.binding.youCanAddText.setVisibility(View.VISIBLE)
            this.binding.youCanAddText.setText(subscription.getInfoTitle())
        }
        if (TextUtils.isEmpty(subscription.getInfoDescr())) {
            this.binding.youCanAddDesc.setVisibility(View.GONE)
        } else {
            this.binding.youCanAddDesc.setVisibility(View.VISIBLE)
            this.binding.youCanAddDesc.setText(subscription.getInfoDescr())
        }
        // Clearing first is needed because the holder is reused; without it, item rows from
        // earlier binds would pile up.
        this.binding.subscriptionItemsContainer.removeAllViews()
        val context: Context = this.itemView.getContext()
        val inflater = LayoutInflater.from(context)
        // Null or empty items hide the includes header and leave the container empty.
        if (CollectionUtils.isEmpty(subscription.getItems())) {
            this.binding.includesText.setVisibility(View.GONE)
        } else {
            this.binding.includesText.setVisibility(View.VISIBLE)
            for (item in subscription.getItems()) {
                // Inflating with the container but with attachToRoot false gives the row its
                // layout params; the row is added explicitly once its label is set.
                val itemView: View = inflater.inflate(LayoutIds.subscriptionItemRow, this.binding.subscriptionItemsContainer, false)
                val thumbnail = itemView.findViewById<ImageView>(ViewIds.subscriptionItemIcon)
                val name = itemView.findViewById<StcTextView>(ViewIds.subscriptionItemTitle)
                val description = itemView.findViewById<StcTextView>(ViewIds.subscriptionItemSubtitle)
                // The subtitle stays hidden because the description is folded into the title label
                // below, which is capped at two lines.
                name.setTextColor(ColorResolver.getThemeColor(context, ColorIds.subscriptionItemText))
                name.setMaxLines(2)
                description.setVisibility(View.GONE)
                if (TextUtils.isEmpty(item.getAppearance())) {
                    thumbnail.loadImage(DrawableRes.subscriptionItemPlaceholder)
                } else {
                    thumbnail.loadImage(item.getAppearance())
                }
                val separator = StringTable.decode(74844)
                // Name "Gold" and description "5 GB" give Gold, separator, 5 GB; in right-to-left
                // locales the order flips to 5 GB, separator, Gold.
                var label: String? = item.getName() + separator + item.getDescription()
                // Right-to-left locales show the description first
                if (LocaleManager.isDefaultRtl()) {
                    label = item.getDescription() + separator + item.getName()
                    // Aligns the combined label to the right edge.
                    name.setGravity(Gravity.RIGHT)
                }
                // Left-to-right rows need no gravity reset because every row view is freshly
                // inflated on each bind.
                name.setText(label)
                this.binding.subscriptionItemsContainer.addView(itemView)
            }
        }
        val adapter = this.listener
        // The listener is replaced on every bind, so it always reports the subscription currently
        // shown.
        this.itemView.setOnClickListener { adapter.onClick.invoke(subscription) }
    }
}
