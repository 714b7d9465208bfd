/*
 * Fills one incoming qattah row. A click forwards the item to the listener, and the creator is
 * shown by contact name or mobile number. The amount is formatted with the currency code, the
 * category image or a placeholder is shown, and the date is reformatted. The participant status
 * picks a label, text color and background. Every view is set on each bind because holders are
 * reused across positions.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.IncomingQattah
import io.swagger.client.model.ParticipantStatus
import sa.com.brasafen.databinding.AdapterIncomingQattahItemBinding

internal class IncomingQattahViewHolder(
    private val binding: AdapterIncomingQattahItemBinding,
    private val listener: IncomingQattahListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(qattah: IncomingQattah) {
        val context = binding.root.context
        // The listener is registered again on each bind so a recycled row reports its current
        // item, not an earlier one.
        binding.root.setOnClickListener { listener.onIncomingQattahClicked(qattah) }

        // The raw mobile number is used when no contact display name is found for it.
        val creator = ContactsRepository
            .resolve(context)
            .getDisplayName(qattah.creatorMobileNumber)
            ?: qattah.creatorMobileNumber
        // The resolved name is inserted into the lbl_qattah_from_format string, so its wording and
        // placement come from resources.
        binding.creatorNameTextView.text = context.getString(R.string.lbl_qattah_from_format, creator)
        binding.qattahNameTextView.text = qattah.qattahName
        binding.totalAmountTextView.text = AmountFormatter.format(
            qattah.participantAmount.toDouble(),
            binding.totalAmountTextView.context.getString(R.string.lbl_currency_code)
        )
        // Glide only loads when a category image URL is present; otherwise the placeholder is
        // shown. The fallback drawable covers a
        // null model and the error drawable covers a failed load.
        if (qattah.category?.imageURL?.isNotEmpty() == true) {
            Glide
                .with(context)
                .load(qattah.category.imageURL)
                .fallback(R.drawable.ic_qattah_placeholder)
                .error(R.drawable.ic_qattah_placeholder)
                .into(binding.categoryImageView)
        } else {
            // Clearing cancels any Glide request still pending from the row's previous item, which
            // could otherwise finish later and replace the placeholder.
            Glide.with(context).clear(binding.categoryImageView)
            binding.categoryImageView.setImageResource(R.drawable.ic_qattah_placeholder)
        }
        binding.dateTextView.text =
            DateHelper.reformatDateTimeLong(qattah.qattahDate)
        // Any status outside the six branches below falls to else, and bind throws
        // NoWhenBranchMatchedException.
        when (qattah.participantStatus) {
            ParticipantStatus.CANCELLED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.lbl_qattah_cancelled)
                binding.statusQattah.setTextColor(ColorResolver.getColor(binding.statusQattah.context, R.color.lipstick))
                binding.statusView.setBackgroundResource(R.drawable.grayish_btn_state)
            }
            ParticipantStatus.NEW -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.lbl_qattah_new)
                binding.statusQattah.setTextColor(ColorResolver.getColor(binding.statusQattah.context, R.color.vivid_orange))
                binding.statusView.setBackgroundResource(R.drawable.qattah_orange_btn_bg)
            }
            // ACCEPTED is displayed with the in-progress label in sky blue.
            ParticipantStatus.ACCEPTED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.lbl_qattah_exec_in_progress)
                binding.statusQattah.setTextColor(ColorResolver.getColor(binding.statusQattah.context, R.color.sky_blue))
                binding.statusView.setBackgroundResource(R.drawable.qattah_sky_blue_btn_bg)
            }
            ParticipantStatus.COMPLETED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.lbl_qattah_completed)
                binding.statusQattah.setTextColor(ColorResolver.getColor(binding.statusQattah.context, R.color.greyish_brown_three))
                binding.statusView.setBackgroundResource(R.drawable.grayish_btn_state)
            }
            // REJECTED shows the same label as CANCELLED but with COMPLETED's grey text color.
            ParticipantStatus.REJECTED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.lbl_qattah_cancelled)
                binding.statusQattah.setTextColor(ColorResolver.getColor(binding.statusQattah.context, R.color.greyish_brown_three))
                binding.statusView.setBackgroundResource(R.drawable.grayish_btn_state)
            }
            // PENDING shares NEW's orange color and background and differs only in its label.
            ParticipantStatus.PENDING -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.lbl_qattah_pending)
                binding.statusQattah.setTextColor(ColorResolver.getColor(binding.statusQattah.context, R.color.vivid_orange))
                binding.statusView.setBackgroundResource(R.drawable.qattah_orange_btn_bg)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setLoading(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
