/*
 * Binds each EidyaObject to a recycled row: the creator's name or number, views shown or hidden by
 * amount, the formatted date, a status label and badge, and a horizontal participant list. Every
 * bind refills one participants list shared by the whole adapter, then gives a copy of it to a new
 * AvatarStackAdapter on the row's inner RecyclerView. setEidyas replaces the rows by rewriting the
 * list given to the constructor and rebinding every row.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.EidyaObject

class EidyaListAdapter(
    private val eidyas: MutableList<EidyaObject>,
    private val listener: ContactClickListener
) : RecyclerView.Adapter<EidyaObjectViewHolder>() {

    /**
     * Holds only the child adapter from the latest bind, because each bind overwrites it.
     */
    private lateinit var adapter: AvatarStackAdapter
    /**
     * Scratch list reused by every bind. It is cleared first and copied before use, so no two rows
     * share it.
     */
    private val participants = mutableListOf<String>()
    private var summaryText = StringTable.decode(29027)
    /**
     * Participant count above which the list is cut short and ends with a count of the rest.
     */
    private var maxParticipants = 3


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EidyaObjectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.gY, parent, false)
        return EidyaObjectViewHolder(view)
    }

    override fun onBindViewHolder(holder: EidyaObjectViewHolder, position: Int) {
        val eidya = eidyas[position]
        holder.bind(eidya, listener)

        // When the repository has no display name for the creator's number, the raw number is
        // shown instead.
        val eidyaSummary =
            ContactsRepository.resolve(holder.itemView.context).getDisplayName(eidya.creatorMobileNumber)
                ?: run {
                    eidya.creatorMobileNumber
                }

        // A total of zero or less hides the status, date, participants and divider, and puts a
        // formatted string with the creator name in secondaryText.
        if (eidya.totalEidyaAmount.toDouble() <= 0) {
            holder.statusText.visibility = View.GONE
            holder.dateText.visibility = View.GONE
            holder.contactList.visibility = View.GONE
            holder.dividerView.visibility = View.GONE
            holder.secondaryText.text = holder.statusText.context.getString(StringRes.JB, eidyaSummary)
        } else {
            // Visibility is set back on purpose, because a recycled holder may have been hidden by
            // an earlier zero-amount bind.
            holder.dividerView.visibility = View.VISIBLE
            holder.statusText.visibility = View.VISIBLE
            holder.dateText.visibility = View.VISIBLE
            holder.contactList.visibility = View.VISIBLE

            holder.secondaryText.text = eidya.eidyaName
            holder.statusText.text =
                "${eidya.totalEidyaAmount}${StringTable.decode(29031)}${
                    holder.statusText.context.getString(StringRes.Hb)
                }"
        }

        // amountText gets the eidyaDate reformatted by DateHelper in both amount branches.
        holder.amountText.text = DateHelper.instance.reformatDateWithZone(eidya.eidyaDate)


        // PENDING has its own colour and background. PARTIAL, EXPIRED and PAID share one colour
        // and background and differ only in text. Any other status keeps the text, colour and
        // badge from the holder's previous bind.
        when (eidya.eidyaStatus) {
            EidyaObject.EidyaStatusEnum.PENDING -> {
                holder.primaryText.text =
                    holder.primaryText.context.getString(StringRes.eI)
                holder.primaryText.setTextColor(
                    ColorResolver.instance.getColor(
                        holder.primaryText.context,
                        ColorRes.N
                    )
                )
                holder.badgeContainer.setBackgroundResource(DrawableRes.ok)
            }
            EidyaObject.EidyaStatusEnum.PARTIAL -> {
                holder.primaryText.text =
                    holder.primaryText.context.getString(StringRes.Gz)
                holder.primaryText.setTextColor(
                    ColorResolver.instance.getColor(
                        holder.primaryText.context,
                        ColorRes.aa
                    )
                )
                holder.badgeContainer.setBackgroundResource(DrawableRes.C)
            }
            EidyaObject.EidyaStatusEnum.EXPIRED -> {
                holder.primaryText.text =
                    holder.primaryText.context.getString(StringRes.pH)
                holder.primaryText.setTextColor(
                    ColorResolver.instance.getColor(
                        holder.primaryText.context,
                        ColorRes.aa
                    )
                )
                holder.badgeContainer.setBackgroundResource(DrawableRes.C)
            }
            EidyaObject.EidyaStatusEnum.PAID -> {
                holder.primaryText.text =
                    holder.primaryText.context.getString(StringRes.Br)
                holder.primaryText.setTextColor(
                    ColorResolver.instance.getColor(
                        holder.primaryText.context,
                        ColorRes.aa
                    )
                )
                holder.badgeContainer.setBackgroundResource(DrawableRes.C)
            }
            else -> {}
        }

        participants.clear()
        // Past the limit, show the participants from index 1 up to the limit, then a count of the rest
        if (eidya.eidyaParticipants.size > maxParticipants) {
            for (index in 1..maxParticipants) {
                participants.add(eidya.eidyaParticipants[index])
            }

            // Example: with six participants and the limit of three, indices 1 to 3 are added.
            // Then remaining is 6 - 3 = 3, which is appended after the decoded prefix as a fourth
            // entry.
            val remaining = eidya.eidyaParticipants.size - maxParticipants
            summaryText = StringTable.decode(29034) + remaining
            participants.add(summaryText)
        } else {
            // At or under the limit, every participant is copied in order, including index 0.
            for (participant in eidya.eidyaParticipants) {
                participants.add(participant)
            }
        }
        // A fresh layout manager and ContactAdapter are attached on every bind (AvatarStackAdapter).
        holder.contactList.layoutManager = LinearLayoutManager(
            holder.contactList.context, LinearLayoutManager.HORIZONTAL, false
        )
        // The copy keeps this row's entries intact when the next bind clears participants.
        adapter = AvatarStackAdapter(participants.toMutableList())
        holder.contactList.adapter = adapter
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too.
     */
    fun setEidyas(eidyaObject: List<EidyaObject>) {
        eidyas.clear()
        eidyas.addAll(eidyaObject)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = eidyas.size

}
