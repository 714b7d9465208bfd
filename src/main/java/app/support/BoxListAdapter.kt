/*
 * Lists one row per phone number in a RecyclerView and fills it from two sources: the contacts
 * lookup for avatar and display name, and the first box whose mobile number matches, for the
 * amount. onBindViewHolder passes straight to bindBoxItem, which sets both views of each branch
 * every time, because recycled holders keep whatever the previous row left behind.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BoxObject
import sa.com.brasafen.core.view.ImageShapes

class BoxListAdapter(private val boxes:List<BoxObject>, private val phoneNumbers:List<String>) : RecyclerView.Adapter<TransactionViewHolder>() {
    /**
     * The row count comes from phoneNumbers, not boxes, so a number with no box still gets a row,
     * and a box whose number is not in the list never appears.
     */
    public override fun getItemCount(): Int = this.phoneNumbers.size
    fun bindBoxItem(holder: TransactionViewHolder, position: Int) {
        val phoneNumber = this.phoneNumbers[position]
        val avatarUrl = ContactsRepository.resolve(holder.itemView.context).getAvatarUrl(phoneNumber) ?: aHf.a(9422)
        val displayName = ContactsRepository.resolve(holder.itemView.context).getDisplayName(phoneNumber) ?: phoneNumber
        // The avatar branch is chosen only when the resolved URL is non-empty; otherwise the
        // initials branch runs.
        if (avatarUrl.length > 0) {
            // Exactly one of the image and the initials is shown.
            holder.titleText.visibility = View.GONE
            holder.discountLapelIcon.visibility = View.VISIBLE
            holder.discountLapelIcon.loadImage(avatarUrl, ImageShapes.CIRCLE)
        } else {
            // No avatar: show the initials on a colored background instead
            holder.titleText.visibility = View.VISIBLE
            holder.discountLapelIcon.visibility = View.GONE
            val initials = Initials.initials(displayName)
            val colorRes = Initials.classify(initials)
            // mutate() lets the tint change this row's background without changing other views
            // that share the same drawable state; the cast requires the container background to be
            // a GradientDrawable.
            val background = holder.container.background.mutate() as GradientDrawable
            background.setColor(ColorResolver.getColor(holder.container.context, colorRes))
            holder.titleText.text = initials
        }
        holder.descriptionText.text = displayName
        // The match is exact string equality, and only the first matching box is used if several
        // share a number.
        val box = this.boxes.firstOrNull { it.getMobileNumber() == phoneNumber }
        // A missing box and a box with a null status both fall into this branch and show the
        // no-box text.
        if (box?.getBoxStatus() == null) {
            holder.amountText.text = holder.amountText.context.getString(R.string.no_box)
            holder.amountText.setTextColor(ColorResolver.getColor(holder.container.context, R.color.no_box_text))
        } else {
            // INACTIVE is shown the same way as having no box; any other status shows the amount.
            if (box.getBoxStatus() == BoxObject.BoxStatusEnum.INACTIVE) {
                holder.amountText.text = holder.amountText.context.getString(R.string.no_box)
                holder.amountText.setTextColor(ColorResolver.getColor(holder.container.context, R.color.no_box_text))
            } else {
                val currency = holder.amountText.context.getString(R.string.sar)
                holder.amountText.text = "" + box.getBoxAmount() + aHf.a(9424) + currency
                holder.amountText.setTextColor(ColorResolver.getColor(holder.amountText.context, R.color.box_amount_text))
            }
        }
    }

    public override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) = this.bindBoxItem(holder, position)

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder = TransactionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_v, parent, false))
}
