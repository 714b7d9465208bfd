/*
 * Binds one LocalContact row from the contact's first phone number. The avatar URL and display
 * name come from ContactsRepository. When no avatar URL resolves, the row shows initials on a
 * circle tinted by the initials' color key. Otherwise it loads the image as a circle.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class ContactViewHolder3(adapter: ContactsAdapter3, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val adapter: ContactsAdapter3
    private val avatarImage: ImageView
    private val avatarContainer: LinearLayout
    private val initialsText: TextView
    private val subtitleText: TextView
    private val phoneText: TextView

    private val divider: View
    private var boundContact: LocalContact? = null
    private var phoneNumber: String? = null

    fun getDivider(): View {
        return divider
    }

    init {
        this.adapter = adapter
        avatarImage = itemView.findViewById<ImageView>(R.id.avatarImage)
        avatarContainer = itemView.findViewById<LinearLayout>(R.id.avatar_container)
        initialsText = itemView.findViewById<TextView>(R.id.initials_text)
        subtitleText = itemView.findViewById<TextView>(R.id.subtitle_text)
        phoneText = itemView.findViewById<TextView>(R.id.phone_text)
        divider = itemView.findViewById<View>(R.id.divider)
    }

    fun bind(contact: LocalContact) {
        updateViews(contact)
    }

    private fun updateViews(contact: LocalContact) {
        boundContact = contact

        val phones = contact.localContactPhones
        // A contact with no phones uses the StringTable.get(80761) text as its number.
        phoneNumber = if (!CollectionUtils.isEmpty(phones)) phones!![0].value else StringTable.get(80761)

        val number = phoneNumber

        val resolvedAvatarUrl = ContactsRepository.resolve(itemView.context).getAvatarUrl(number)
        // The name, initials and color key form a null chain: a null number leaves all three null.
        val resolvedName = number?.let { ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(it) }
        val initials = resolvedName?.let { Initials.instance.initials(it) }
        val colorKey = initials?.let { Initials.instance.classify(it) }

        if (resolvedAvatarUrl.isNullOrEmpty()) {
            initialsText.visibility = View.VISIBLE
            avatarImage.visibility = View.GONE
            // mutate() keeps the color change from reaching other views that share this
            // background's drawable state. The background must be a GradientDrawable, or the cast
            // throws.
            val drawable = avatarContainer.background.mutate() as GradientDrawable

            // With no color key, the circle keeps whatever color it already had, possibly from a
            // previously bound contact.
            if (colorKey != null) {
                drawable.setColor(ColorResolver.instance
                    .getColor(avatarContainer.context, colorKey))
            }
            initialsText.text = initials
        } else {
            initialsText.visibility = View.GONE
            avatarImage.visibility = View.VISIBLE
            avatarImage.loadImage(resolvedAvatarUrl, ImageShapes.CIRCLE)
        }

        subtitleText.text = resolvedName
        phoneText.text = phoneNumber
    }
}
