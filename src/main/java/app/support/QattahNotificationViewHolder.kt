/*
 * Fills one incoming qattah notification row: it wires the close and detail taps to the listener
 * and shows the creator, the name, the amount, the extra-request count and the category image.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.IncomingQattah
import sa.com.brasafen.databinding.LayoutQattahHomeNotificationItemBinding

class QattahNotificationViewHolder(
    private val binding: LayoutQattahHomeNotificationItemBinding,
    private val listener: QattahListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(qattah: IncomingQattah, position: Int, requestCount: Int) {
        val context = binding.root.context

        // The close tap reports the position passed in at bind time, so the holder must be rebound
        // when positions shift.
        binding.closeImage.setOnClickListener(ClickListenerWrapper {
            listener.onCloseClicked(position)
        })

        binding.qattahDetailText.setOnClickListener(ClickListenerWrapper {
            listener.onDetailClicked(qattah)
        })

        // Uses the creator's contact display name and falls back to the raw mobile number when no
        // name resolves.
        binding.creatorNameTextView.text = context.getString(
            R.string.from_message,
            ContactsRepository.resolve(context).getDisplayName(qattah.creatorMobileNumber)
                ?: qattah.creatorMobileNumber
        )

        binding.qattahNameTextView.text = qattah.qattahName

        // The badge shows only for more than one request: with requestCount 3 the message gets
        // "3", and with 1 the badge is hidden.
        if (requestCount > 1) {
            binding.totalQattahRequests.visibility = View.VISIBLE
            binding.totalQattahRequests.text =
                context.getString(R.string.more_requests_message, "$requestCount")
        } else {
            binding.totalQattahRequests.visibility = View.GONE
        }

        binding.participantAmountText.text = AmountFormatter.format(
            qattah.participantAmount.toDouble(),
            context.getString(R.string.qr_currency)
        )

        if (!qattah.category?.imageURL.isNullOrEmpty()) {
            Glide.with(context).load(qattah.category?.imageURL).fallback(R.drawable.ic_qattah_placeholder)
                .error(R.drawable.ic_qattah_placeholder).into(binding.categoryImageView)
        } else {
            // Clearing cancels any earlier Glide load on this recycled view, so that load cannot
            // replace the placeholder later.
            Glide.with(context).clear(binding.categoryImageView)
            binding.categoryImageView.setImageResource(R.drawable.ic_qattah_placeholder)
        }
    }
}
