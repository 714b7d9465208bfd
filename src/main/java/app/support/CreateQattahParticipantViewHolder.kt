/*
 * Binds one Qattah participant row, showing the amount with the currency label, a name, the phone
 * number, and either the contact's photo or coloured initials. The name comes from the device
 * contact matching the mobile number. It becomes a current-user label when the number equals the
 * session phone, and otherwise falls back to the number. Tapping the amount sends the amount as a
 * string to the StringCallback.
 */
package app.support

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CreateQattahParticipant
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterCreateQattahParticipantItemBinding

class CreateQattahParticipantViewHolder(
    private val binding: AdapterCreateQattahParticipantItemBinding,
    private val listener: StringCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CreateQattahParticipant) {
        val context = binding.root.context
        binding.amountIndividual
            .text = item.amount.toDouble().formatAmount(context.getString(R.string.currency_label))

        // The lambda captures this holder and the bound item, so each tap reports the amount of
        // the participant shown at the time of the last bind.
        binding.amountIndividual.setOnClickListener(ClickListenerWrapper { v -> onAmountClicked(this, item, v) })

        val contacts = ContactsRepository.resolve(binding.root.context)
        val contact = contacts.findLocalContact(item.mobileNumber)
        var displayName = contact?.displayName
        val contactPictureUri = contact?.photoUri
        // This overrides any contact name, so the current user's row reads the label even when the
        // number is saved in contacts.
        if (item.mobileNumber == SessionManager.getInstance().phone) {
            binding.nameText.text = context.getString(R.string.current_user_label)
            displayName = context.getString(R.string.current_user_label)
        }
        // A null or an empty photo URI both take the initials branch.
        if (contactPictureUri?.isNotEmpty() == true) {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(
                contactPictureUri,
                ImageShapes.CIRCLE
            )
        } else {
            binding.profileImage.visibility =
                View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
            // Initials come from the contact or current-user name when there is one, otherwise
            // from the raw mobile number.
            val name: String = displayName ?: item.mobileNumber
            val initials: String = Initials.initials(name)
            val index: Int = Initials.classify(initials)
            // mutate() gives this view its own drawable state, so setting the colour does not
            // recolour other views that share the same background resource.
            val circleDrawable: Drawable = binding.avatarInitials.background.mutate()
            (circleDrawable as GradientDrawable).setColor(ColorResolver
                .getColor(binding.avatarInitials.context, index))
            binding.avatarInitials.text = initials
        }

        binding.nameText.text = displayName ?: item.mobileNumber
        binding.phoneText.text = item.mobileNumber
        binding.amountIndividual.text =
            item.amount.toDouble().formatAmount(context.getString(R.string.currency_label))
    }

    companion object {
        private fun onAmountClicked(holder: CreateQattahParticipantViewHolder, participant: CreateQattahParticipant, view: View) {
            holder.listener.accept(participant.amount.toString())
        }
    }
}
