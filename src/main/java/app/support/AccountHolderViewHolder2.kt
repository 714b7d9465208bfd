/*
 * Binds a customer account holder row by loading its profile image into the item binding; no other
 * field of the holder is shown.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerAccountHolder
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterAccountHolderItemBinding

/**
 * ViewHolder class for the customer account holder items.
 */
class AccountHolderViewHolder2(private val adapter: AccountHolderAdapter?, private val binding: AdapterAccountHolderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(accountHolder: CustomerAccountHolder) {
        // loading the profile image
        val profileUrl = accountHolder.imageUrl
        // A null URL falls back to the default drawable, which is loaded without the circle shape
        // used for remote images.
        if (profileUrl != null) {
            binding.profileImage.loadImage(profileUrl, ImageShapes.CIRCLE)
        } else {
            binding.profileImage.loadImage(DrawableRes.defaultProfileImage)
        }
    }

}
