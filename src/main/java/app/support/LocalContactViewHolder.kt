/*
 * Binds one local contact row. The first phone number keys lookups of an avatar URL and a display
 * name in ContactsRepository. The row then shows either a circular avatar image or colored
 * initials, followed by the name and a remove button that reports the contact to removeListener.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class LocalContactViewHolder(
    private val owner: LocalContactAdapter,
    containerView: View,
    private val removeListener: ContactRemoveListener
) : RecyclerView.ViewHolder(containerView) {

    private val avatarImage: ImageView
    private val nameText: TextView
    private val removeButton: ImageButton
    private val avatarContainer: LinearLayout
    private val initialsText: TextView

    init {
        avatarImage = containerView.findViewById(R.id.contactAvatarImage)
        nameText = containerView.findViewById(R.id.nameTxt)
        removeButton = containerView.findViewById(R.id.searchScanBtn)
        avatarContainer = containerView.findViewById(R.id.phoneCallBtn)
        initialsText = containerView.findViewById(R.id.paymentTypeTxt)
    }

    fun bind(contact: LocalContact) {
        // CollectionUtils.isEmpty is true for a null or empty list, and in that case a substitute
        // value is used instead of reading element 0, which would throw.
        val phoneNumber =
            if (!CollectionUtils.isEmpty(contact.localContactPhones))
                contact.localContactPhones[0].value
            else aHf.a(36864)
        val imageUrl = ContactsRepository
            .resolve(itemView.context)
            .getAvatarUrl(phoneNumber)
        val displayName = ContactsRepository
            .resolve(itemView.context)
            .getDisplayNameOrNumber(phoneNumber.orEmpty())

        if (!imageUrl.isNullOrEmpty()) {
            // Both views' visibility is set in each branch so a reused holder does not keep the
            // other mode visible.
            initialsText.visibility = View.GONE
            avatarImage.visibility = View.VISIBLE
            avatarImage.loadImage(imageUrl, ImageShapes.CIRCLE)
        } else {
            initialsText.visibility = View.VISIBLE
            avatarImage.visibility = View.GONE
            val initials = Initials.initials(displayName)
            // Initials.classify maps the initials to a color resource, which ColorResolver then
            // resolves.
            val initialsColor =
                Initials.classify(initials)
            (avatarContainer.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(avatarContainer.context, initialsColor)
            )
            initialsText.setText(initials)
        }
        nameText.text = displayName
        removeButton.setOnClickListener(ClickListenerWrapper { view: View? ->
            removeListener.onRemoveClicked(contact)
        })
    }
}
