package app.support

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ServiceLine
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterQitafServiceLineItemBinding

/**
 * Binds one service line row, adding a type header above the first line of each run of lines
 * sharing a serviceType.
 */
class QitafServiceLineViewHolder(val listener: QitafServiceLineAdapter, private val binding: AdapterQitafServiceLineItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(line: ServiceLine) {
        // Rows are recycled, so the header is hidden first; otherwise a reused view keeps the
        // header of the row it showed before.
        binding.titleText.visibility = View.GONE

        // A header appears on the first row and wherever serviceType differs from the previous
        // item in listener.services.
        if (adapterPosition == 0) {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(listener.getServiceIcon(line.serviceType), 0, 0, 0)
            binding.titleText.visibility = View.VISIBLE
        } else if (line.serviceType != listener.services[position - 1].serviceType) {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(listener.getServiceIcon(line.serviceType), 0, 0, 0)
            binding.titleText.visibility = View.VISIBLE
        }

        val id = line.mobileNumber

        // Set up the profile image and display name.
        val icon = binding.profileImage

        // icon background
        icon.background = ContextCompat.getDrawable(icon.context, DrawableRes.profileImageBackground)

        val context = itemView.context

        // Only a non-empty avatar URL loads an image; otherwise the icon shows the default
        // avatar.
        val avatarUrl = ContactsRepository.resolve(context).getAvatarUrl(id)
        if (!TextUtils.isEmpty(avatarUrl) && avatarUrl != null) {
            // load the avatar URL if it exists
            icon.loadImage(avatarUrl, ImageShapes.CIRCLE)
        } else {
            // fall back to the default avatar
            icon.loadImage(DrawableRes.defaultAvatar, ImageShapes.CIRCLE)
        }

        // use the display name, or the formatted number when none is known
        var display_name: String? = ContactsRepository.resolve(context).getDisplayName(id)
        // With no known display name, the title shows the national number and the description is
        // hidden, so the number is not shown twice.
        var mDisplayFullDetails = true
        if (TextUtils.isEmpty(display_name)) {
            mDisplayFullDetails = false
            display_name = PhoneNumberNormalizer.getInstance(context)
                .getNationalNumber2(id)
        }
        binding.serviceLineTitleText.text = display_name

        // write the description
        if (mDisplayFullDetails) {
            binding.serviceLineDescText.setText(line.mobileNumber)
            binding.serviceLineDescText.setVisibility(View.VISIBLE)
        } else {
            binding.serviceLineDescText.setVisibility(View.GONE)
        }

        // adapterPosition is read at click time, not bind time, so it stays current after rows
        // move.
        itemView.setOnClickListener(ClickListenerWrapper {
            listener.onServiceClick(adapterPosition)
        })
    }

}
