/*
 * Fills one settlement row for a Qattah participant and keeps the row correct when it is recycled
 * for another participant. bind first finds the local contact for a name and photo, shows the
 * signed-in user as "you", and draws either the photo or coloured initials. It then shows the
 * requested amount and attaches the settle and reminder clicks to the listener. bindStatus then
 * sets the status label, amount and colour for each status. isSettleable combines the
 * constructor's canSettle flag with the status to decide whether settlement controls appear.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ParticipantStatus
import io.swagger.client.model.QattahParticipantDetails
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterQattahParticipantSettlementBinding

class ParticipantViewHolder(
    private val binding: AdapterQattahParticipantSettlementBinding,
    private val listener: ParticipantClickListener,
    private val canSettle: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read at construction, before any bind recolours the text, so a recycled row can get back its
     * original colour state list.
     */
    private val defaultReminderColors = binding.sendReminderText.textColors

    fun bind(model: QattahParticipantDetails) {
        val ctx = binding.root.context
        // This string from StringRes.requested is the currency argument for every
        // AmountFormatter.format call in the row.
        val currencyCode = ctx.getString(StringRes.requested)

        val data = ContactsRepository.resolve(binding.root.context).findLocalContact(
            model.participantMobileNumber
        )

        // Hidden participants get a placeholder label; otherwise name is null when no local
        // contact matches the number.
        var name = if (!model.isHiddenIncoming) data?.displayName
        else ctx.getString(StringRes.hiddenParticipant)
        val photoUri = data?.photoUri

        // The user's own row hides the reminder action and is labelled with the "you" string
        // instead of a contact name.
        if (model.participantMobileNumber == SessionManager.getInstance().phone) {
            binding.sendReminderText.visibility = View.GONE
            binding.contactLayout.participateNameTextView.text = ctx.getString(StringRes.you)
            name = ctx.getString(StringRes.you)
        } else {
            binding.sendReminderText.visibility = View.VISIBLE
        }

        if (!photoUri.isNullOrEmpty()) {
            binding.contactLayout.avatarInitials.visibility = View.GONE
            binding.contactLayout.profileImage.visibility = View.VISIBLE
            binding.contactLayout.profileImage.loadImage(
                photoUri,
                ImageShapes.CIRCLE
            )
        } else {
            binding.contactLayout.profileImage.visibility = View.GONE
            binding.contactLayout.avatarInitials.visibility = View.VISIBLE
            // Without a name, the initials come from the mobile number.
            val base = name ?: model.participantMobileNumber
            val initials = Initials.initials(base)
            // idx from Initials.classify picks the avatar colour, and the background is mutated
            // first so the new colour does not spread to other views sharing that drawable's
            // state.
            val idx = Initials.classify(initials)
            (binding.contactLayout.avatarInitials.background.mutate() as GradientDrawable).setColor(
                ColorResolver.instance.getColor(
                    binding.contactLayout.avatarInitials.context,
                    idx
                )
            )
            binding.contactLayout.avatarInitials.text = initials
        }

        // Settlement controls appear only when isSettleable allows, and are hidden again on
        // recycled rows.
        binding.settlementLayout.visibility =
            if (isSettleable(model)) View.VISIBLE else View.GONE
        // Falls back to the raw mobile number when there is neither a contact name nor a hidden or
        // self label.
        binding.contactLayout.participateNameTextView.text =
            name ?: model.participantMobileNumber

        binding.contactLayout.requestedAmount.text =
            AmountFormatter.format(model.participantAmount.toDouble(), currencyCode)

        // Each bind replaces the listener so the click captures this row's current model, not one
        // from an earlier bind.
        binding.settleText.setOnClickListener(ClickListenerWrapper {
            listener.onSettleClicked(model)
        })

        // Both branches set a colour, because a recycled view may still carry the "used" colour
        // from another participant.
        if (!model.isIsReminderPossible) {
            binding.sendReminderText.setTextColor(
                ContextCompat.getColor(ctx, ColorRes.reminder)
            )
        } else {
            binding.sendReminderText.setTextColor(defaultReminderColors)
        }

        // A reminder can be sent only once; afterwards the action is shown as used.
        binding.sendReminderText.setOnClickListener(ClickListenerWrapper {
            // The flag is cleared on the model object itself, so a later bind of the same object
            // draws the reminder as used and repeated taps send nothing.
            if (model.isIsReminderPossible) {
                model.isIsReminderPossible = false
                listener.onSendReminderClicked(model)
                binding.sendReminderText.setTextColor(
                    ContextCompat.getColor(ctx, ColorRes.reminder)
                )
            }
        })

        // Runs last because it writes the status text and paid amount that the steps above leave
        // alone.
        bindStatus(model, currencyCode)
    }

    private fun bindStatus(model: QattahParticipantDetails, currencyCode: String) {
        val ctx = binding.root.context
        // A null status, or one not listed here, leaves the status text and paid amount as the
        // previous bind left them.
        when (model.status) {
            null -> {}
            ParticipantStatus.PENDING -> {
                binding.contactLayout.statusTextView.setText(ctx.getString(StringRes.pending))
                binding.contactLayout.participantPaidAmount.setTextColor(
                    ContextCompat.getColor(ctx, ColorRes.accent)
                )
                // Shows the requested amount while nothing has been paid yet.
                val value =
                    if (model.paidAmount.toDouble() <= 0.0) model.participantAmount.toDouble() else model.paidAmount.toDouble()
                binding.contactLayout.participantPaidAmount.text =
                    AmountFormatter.format(value, currencyCode)
            }

            // Paid and settled show the paid amount as it is, even when it is zero.
            ParticipantStatus.PAID -> {
                binding.contactLayout.statusTextView.setText(ctx.getString(StringRes.paid))
                binding.contactLayout.participantPaidAmount.setTextColor(
                    ContextCompat.getColor(ctx, ColorIds.secondary)
                )
                binding.contactLayout.participantPaidAmount.text =
                    AmountFormatter.format(model.paidAmount.toDouble(), currencyCode)
            }

            ParticipantStatus.SETTLED -> {
                binding.contactLayout.statusTextView.setText(ctx.getString(StringRes.overdue))
                binding.contactLayout.participantPaidAmount.setTextColor(
                    ContextCompat.getColor(ctx, ColorIds.secondary)
                )
                binding.contactLayout.participantPaidAmount.text =
                    AmountFormatter.format(model.paidAmount.toDouble(), currencyCode)
            }

            ParticipantStatus.CANCELLED -> {
                binding.contactLayout.statusTextView.setText(ctx.getString(StringRes.cancelled))
                binding.contactLayout.participantPaidAmount.setTextColor(
                    ContextCompat.getColor(ctx, ColorRes.primary)
                )
                // Example: paid 0 of a requested 50 shows 50, while paid 30 shows 30.
                val value =
                    if (model.paidAmount.toDouble() <= 0.0) model.participantAmount.toDouble() else model.paidAmount.toDouble()
                binding.contactLayout.participantPaidAmount.text =
                    AmountFormatter.format(value, currencyCode)
            }

            ParticipantStatus.REJECTED -> {
                binding.contactLayout.statusTextView.setText(ctx.getString(StringRes.rejected))
                binding.contactLayout.participantPaidAmount.setTextColor(
                    ContextCompat.getColor(ctx, ColorRes.accent)
                )
                // Same rule as cancelled, but with the accent colour: a zero or negative paid
                // amount shows the requested amount instead.
                val value =
                    if (model.paidAmount.toDouble() <= 0.0) model.participantAmount.toDouble() else model.paidAmount.toDouble()
                binding.contactLayout.participantPaidAmount.text =
                    AmountFormatter.format(value, currencyCode)
            }

            ParticipantStatus.PARTIALLY_PAID -> {
                binding.contactLayout.participantPaidAmount.setTextColor(
                    ContextCompat.getColor(ctx, ColorIds.secondary)
                )
                // Example: paid 20 of 100 shows "partially paid" with 20, while paid 0 shows the
                // pending-payment label with 100.
                if (model.paidAmount.toDouble() > 0.0) {
                    binding.contactLayout.statusTextView.setText(
                        ctx.getString(StringRes.partiallyPaid)
                    )
                    binding.contactLayout.participantPaidAmount.text =
                        AmountFormatter.format(model.paidAmount.toDouble(), currencyCode)
                } else {
                    binding.contactLayout.statusTextView.setText(
                        ctx.getString(StringRes.pendingPayment)
                    )
                    binding.contactLayout.participantPaidAmount.text =
                        AmountFormatter.format(model.participantAmount.toDouble(), currencyCode)
                }
            }

            else -> {}
        }
    }

    /**
     * True only when the row was built with canSettle and the status is PENDING or PARTIALLY_PAID;
     * null and every other status give false.
     */
    private fun isSettleable(model: QattahParticipantDetails): Boolean {
        return canSettle && (model.status == ParticipantStatus.PENDING ||
                model.status == ParticipantStatus.PARTIALLY_PAID)
    }
}
