/*
 * Fills one contact row with the contact's display name and a circular image. The image is the
 * contact's photo when one exists, otherwise a placeholder person icon.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.AdapterContactMultipleItemBinding

class ContactMultipleViewHolder(
    private val adapter: SharedAccountContactsAdapter,
    private val binding: AdapterContactMultipleItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(localContact: LocalContact) {
        binding.profileName.text = localContact.displayName
        if (localContact.photoUri != null) {
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(
                localContact.photoUri,
                ImageShapes.CIRCLE
            )
        } else {
            binding.profileImage.loadImage(
                R.drawable.ic_empty_person,
                ImageShapes.CIRCLE
            )
        }
    }
}
