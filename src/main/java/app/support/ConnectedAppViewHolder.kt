/*
 * Binds one connected app into a list row. The icon loads from the app's image URL or falls back
 * to a placeholder, and the name is copied. The status becomes localized text and a colour for
 * four known values. Clicking the row passes the bound App to the onItemClick function held by the
 * owning adapter.
 */
package app.support

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.App
import sa.com.brasafen.databinding.ItemConnectedAppBinding

class ConnectedAppViewHolder constructor(
    val onItemClick: ConnectedAppAdapter,
    private val binding: ItemConnectedAppBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at construction, before any bind changes it, so unmatched statuses can restore
     * the layout's colours on a recycled row.
     */
    private val defaultStatusColors = binding.connectedAppStatus.textColors

    fun bind(model: App) {
        // A null or empty URL skips the URL load and shows the placeholder directly.
        if (!model.appImageUrl.isNullOrEmpty()) {
            binding.connectedAppIcon.loadImage(
                url = model.appImageUrl,
                defaultImage = DrawableRes.connectedAppPlaceholder,
            )
        } else {
            binding.connectedAppIcon.loadImage(DrawableRes.connectedAppPlaceholder)
        }
        binding.connectedAppName.text = model.appName
        // The raw status is shown first; the branches below replace text and colour only for four
        // matched values. Any other status keeps its raw text and the layout's default colour.
        binding.connectedAppStatus.text = model.status

        // Status strings are compared against values from aHf.a. The deregistered match and the
        // inactive match share the same inactive colour.
        when (model.status) {
            aHf.a(2223) -> {
                binding.connectedAppStatus.text = binding.connectedAppIcon.context.getString(
                    StringRes.connectedAppsHistoryDeRegisteredText
                )
                binding.connectedAppStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.connectedAppIcon.context,
                        ColorIds.inactiveStatusColor
                    )
                )
            }

            aHf.a(2222) -> {
                binding.connectedAppStatus.text = binding.connectedAppIcon.context.getString(
                    StringRes.connectedAppsActiveText
                )
                binding.connectedAppStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.connectedAppIcon.context,
                        ColorIds.activeStatusColor
                    )
                )
            }

            aHf.a(2221) -> {
                binding.connectedAppStatus.text = binding.connectedAppIcon.context.getString(
                    StringRes.connectedAppsInActiveText
                )
                binding.connectedAppStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.connectedAppIcon.context,
                        ColorIds.inactiveStatusColor
                    )
                )
            }

            aHf.a(2220) -> {
                binding.connectedAppStatus.text = binding.connectedAppIcon.context.getString(
                    StringRes.connectedAppsSuspendedText
                )
                binding.connectedAppStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.connectedAppIcon.context,
                        ColorIds.suspendedStatusColor
                    )
                )
            }

            else -> {
                // Needed because holders are reused: a row that last showed, say, a suspended app
                // would otherwise keep the suspended colour.
                binding.connectedAppStatus.setTextColor(defaultStatusColors)
            }
        }

        // Set on every bind so the listener captures the model now shown, not one from an earlier
        // position.
        itemView.setOnClickListener(ClickListenerWrapper {
            onItemClicked(onItemClick, model, it)
        })
    }

    private fun onItemClicked(listener: ConnectedAppAdapter, item: App, view: View) {
        listener.onItemClick.invoke(item)
    }
}
