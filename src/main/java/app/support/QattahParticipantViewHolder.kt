/*
 * Binds one participant row of a distribution list, resolving the display name from contacts or
 * the self label. It shows either a photo or a coloured initials avatar, plus the amount. The
 * remove button and amount inputs report back to an AmountListener. Custom-amount and percentage
 * watchers are replaced on every bind, so a recycled holder reports edits only for its current
 * position. The QattahType ordinal decides which of the three amount views is visible, and the
 * companion exposes the private listener to those watchers.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CreateQattahParticipant
import io.swagger.client.model.QattahType
import kotlin.NoWhenBranchMatchedException
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.CreateQattahDistributionParticipantItemBinding

class QattahParticipantViewHolder(
    private val binding: CreateQattahDistributionParticipantItemBinding,
    private val listener: AmountListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept across binds so the next bind can detach them; otherwise watchers would pile up on
     * recycled fields and earlier positions would keep receiving edits.
     */
    private var customAmountWatcher: CustomAmountTextWatcher? = null
    private var percentageWatcher: PercentageTextWatcher? = null

    /**
     * Decimal input watchers do not depend on position, so they are attached once per holder
     * rather than per bind.
     */
    init {
        EditTextInputs.addDecimalWatcher(binding.customAmount)
        EditTextInputs.addDecimalWatcher(binding.percentageAmount)
    }

    fun bind(participant: CreateQattahParticipant, position: Int, type: QattahType, participantCount: Int) {
        val context = binding.root.context
        var nameToDisplay: String? = null
        var photoUri: String? = null

        // A missing contact leaves both the name and the photo null.
        val contact = ContactsRepository.resolve(binding.root.context).findLocalContact(participant.mobileNumber)
        nameToDisplay = contact?.displayName
        photoUri = contact?.photoUri

        // The self participant shows selfParticipantName instead of a contact name, and that label
        // also feeds the initials.
        if (isSelfParticipant(participant)) {
            binding.participateNameTextView.text = context.getString(StringRes.selfParticipantName)
            nameToDisplay = context.getString(StringRes.selfParticipantName)
        }

        // A null or empty photo URI switches the row to the initials avatar.
        if (photoUri.isNullOrEmpty()) {
            binding.profileImage.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
            val initials = Initials
            // Falls back to the mobile number when no name was found; if both are null, the !!
            // throws.
            val initialsText = initials.initials((nameToDisplay ?: participant.mobileNumber)!!)
            // classify maps the initials to a colour index. mutate gives this row's background its
            // own state, so setting its colour does not recolour other views sharing the drawable.
            val colorIndex = initials.classify(initialsText)
            (binding.avatarInitials.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(binding.avatarInitials.context, colorIndex)
            )
            binding.avatarInitials.text = initialsText
        } else {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(photoUri, ImageShapes.CIRCLE)
        }
        binding.participateNameTextView.text = nameToDisplay ?: participant.mobileNumber
        // A missing amount is replaced by a decoded fallback before parsing.
        binding.individualAmount.text = CurrencyFormatter.parseAmount(participant.amount ?: StringTable.decode(68569)).toString()
        binding.removeItemImageView.visibility = if (isSelfParticipant(participant)) View.GONE else View.VISIBLE

        // With two or fewer participants, no row shows a remove button, even after the self check
        // above.
        if (participantCount <= 2) {
            binding.removeItemImageView.visibility = View.GONE
        }
        // The position is captured as passed to bind, so the row must be rebound after positions
        // shift.
        binding.removeItemImageView.setOnClickListener(ClickListenerWrapper {
            listener.onRemoveClicked(position)
        })
        // Detach the previous watcher before attaching one for the new position.
        customAmountWatcher?.let { binding.customAmount.removeTextChangedListener(it) }
        customAmountWatcher = CustomAmountTextWatcher(this, position).also { binding.customAmount.addTextChangedListener(it) }
        percentageWatcher?.let { binding.percentageAmount.removeTextChangedListener(it) }
        percentageWatcher = PercentageTextWatcher(this, position).also { binding.percentageAmount.addTextChangedListener(it) }
        // Shows the amount field matching the distribution type, selected by QattahType ordinal
        when (type.ordinal) {
            // The read-only amount view is shown.
            0 -> {
                binding.itemSuffix.text = context.getString(StringRes.amountSuffix)
                binding.individualAmount.visibility = View.VISIBLE
                binding.customAmount.visibility = View.GONE
                binding.percentageAmount.visibility = View.GONE
            }

            // The editable custom amount field is shown.
            1 -> {
                binding.itemSuffix.text = context.getString(StringRes.amountSuffix)
                binding.individualAmount.visibility = View.GONE
                binding.customAmount.visibility = View.VISIBLE
                binding.percentageAmount.visibility = View.GONE
            }

            // The percentage field is shown with the percentage suffix.
            2 -> {
                binding.itemSuffix.text = context.getString(StringRes.percentageSuffix)
                binding.individualAmount.visibility = View.GONE
                binding.customAmount.visibility = View.GONE
                binding.percentageAmount.visibility = View.VISIBLE
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /** The row's amount listener, for the text watchers of its amount and percentage fields. */
        @JvmStatic
        fun getPercentageListener(holder: QattahParticipantViewHolder): AmountListener = holder.listener
    }
}
