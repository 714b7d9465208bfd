/*
 * Binds one outgoing Qattah to its row. Clicks are reported through OutgoingQattahClickListener,
 * and a nested AvatarStackAdapter shows the selected contacts. The amount is shown in SAR, with
 * the category image, date and a status badge beside it. setLoading only toggles the progress bar
 * and is independent of bind, so callers set it separately.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.OutgoingQattah
import io.swagger.client.model.QattahStatus
import kotlin.NoWhenBranchMatchedException
import sa.com.brasafen.databinding.AdapterOutgoingQattahItemBinding

class OutgoingQattahViewHolder(
    private val binding: AdapterOutgoingQattahItemBinding,
    private val listener: OutgoingQattahClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Every call replaces the click listener and nested adapter, so a recycled holder never keeps
     * the previous Qattah's values.
     */
    fun bind(qattah: OutgoingQattah, items: List<*>) {
        val context = binding.root.context

        binding.root.setOnClickListener {
            listener.onOutgoingQattahClicked(qattah)
        }

        // Only String entries of items reach the avatar stack; other element types are dropped.
        binding.selectedContactsRecyclerView.adapter = AvatarStackAdapter(items.filterIsInstance<String>())
        binding.qattahNameTextView.text = qattah.qattahName
        binding.totalAmountTextView.text = AmountFormatter.format(
            qattah.qattahAmount.toDouble(),
            context.getString(R.string.sar_currency_label)
        )
        // An empty or missing category URL clears any pending Glide load on the recycled view
        // before setting the placeholder. Without the clear, a late load could overwrite the
        // placeholder.
        if (!qattah.category?.imageURL.isNullOrEmpty()) {
            Glide.with(context).load(qattah.category?.imageURL).fallback(R.drawable.ic_category_placeholder)
                .error(R.drawable.ic_category_placeholder).into(binding.categoryImageView)
        } else {
            Glide.with(context).clear(binding.categoryImageView)
            binding.categoryImageView.setImageResource(R.drawable.ic_category_placeholder)
        }
        binding.dateTextView.text = context.getString(
            R.string.placeholder_combined_12,
            DateHelper.reformatDateTimeLong(qattah.qattahDate))

        // Each status sets its label, text colour and background. COMPLETED, NOT_STARTED and
        // RECEIVE share one colour and background, while CANCELLED and IN_PROGRESS share a
        // background but differ in colour. Any status outside these six, including null, throws
        // NoWhenBranchMatchedException.
        when (qattah.status) {
            QattahStatus.CANCELLED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.canceled_status_label)
                binding.statusQattah.setTextColor(
                    ColorResolver.getColor(
                        binding.statusQattah.context, R.color.color_46A2D8
                    )
                )
                binding.statusView.setBackgroundResource(R.drawable.fcm_notification_background)
            }

            QattahStatus.COMPLETED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.completed_status_label)
                binding.statusQattah.setTextColor(
                    ColorResolver.getColor(
                        binding.statusQattah.context, R.color.color_0057D7
                    )
                )
                binding.statusView.setBackgroundResource(R.drawable.kotlin_stdlib_message)
            }

            QattahStatus.CONTRIBUTE -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.contribute_status_label)
                binding.statusQattah.setTextColor(
                    ColorResolver.getColor(
                        binding.statusQattah.context, R.color.color_01AED6_90
                    )
                )
                binding.statusView.setBackgroundResource(R.drawable.fillbg)
            }

            QattahStatus.IN_PROGRESS -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.in_progress_status_label)
                binding.statusQattah.setTextColor(
                    ColorResolver.getColor(
                        binding.statusQattah.context, R.color.c_38BDEA
                    )
                )
                binding.statusView.setBackgroundResource(R.drawable.fcm_notification_background)
            }

            QattahStatus.NOT_STARTED -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.not_started_status_label)
                binding.statusQattah.setTextColor(
                    ColorResolver.getColor(
                        binding.statusQattah.context, R.color.color_0057D7
                    )
                )
                binding.statusView.setBackgroundResource(R.drawable.kotlin_stdlib_message)
            }

            QattahStatus.RECEIVE -> {
                binding.statusQattah.text = binding.statusQattah.context.getString(R.string.receive_status_label)
                binding.statusQattah.setTextColor(
                    ColorResolver.getColor(
                        binding.statusQattah.context, R.color.color_0057D7
                    )
                )
                binding.statusView.setBackgroundResource(R.drawable.kotlin_stdlib_message)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
