/*
 * Binds one received eidya row: name, amount, start date, creator avatar, and an active or ended
 * status. bind sets the text and visibility, then bindCreator fills in the name and avatar, and
 * bindStatus picks the active or ended look. The holder keeps a single CountDownTimer across
 * rebinds. startCountdown replaces it for active items and bindStatus cancels it for ended ones.
 * Clicks on the row and on the join button both report the bound response to the listener.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.getStringConfig
import io.swagger.client.model.getStringConfigWithPlaceholder
import java.util.Locale
import kotlin.Pair
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterReceivedEidyaItemBinding

/**
 * ViewHolder for each received eidya item in the recycler view.
 */
class CollectEidyaViewHolder(
    val binding: AdapterReceivedEidyaItemBinding, private val listener: EidyaItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is kept so a later bind can cancel it. It is null until an active item is bound, and
     * null again after an ended one.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun loadAvatar(view: ImageView, sender: String?, profileImage: String?) {
        // A null, empty or blank image URL falls back to coloured initials in place of the
        // picture.
        if (profileImage.isNullOrBlank()) {
            view.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
            val initials = Initials.initials(sender.orEmpty())
            // The background is mutated before it is tinted, so this row's colour doesn't spread
            // to other views that share the drawable.
            val type = Initials.classify(initials)
            (binding.avatarInitials.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(binding.avatarInitials.context, type)
            )
            binding.avatarInitials.text = initials
        } else {
            binding.avatarInitials.visibility = View.GONE
            view.visibility = View.VISIBLE
            view.loadImage(profileImage, ImageShapes.CIRCLE)
        }
    }

    private fun bindCreator(names: Pair<String?, String?>, isCreator: Boolean) {
        //Set creator name
        if (isCreator)
            // A creator sees the bare name. Anyone else sees it placed into a configured
            // placeholder string.
            binding.creatorNameTextView.text = names.first.toString()
        else binding.creatorNameTextView.text =
            ConfigCache.getPrimaryConfig()!!.getStringConfigWithPlaceholder(
                StringTable.get(47092),
                names.first.toString()
            )

        //Set creator image
        loadAvatar(binding.profileImage, names.first, names.second)
    }

    /**
     * Each call makes a fresh wrapper, so the row and the join button get separate listeners that
     * report the same response.
     */
    private fun createClickListener(response: CollectEidyaDtoResponse): ClickListenerWrapper {
        return ClickListenerWrapper { listener.onItemClicked(response) }
    }

    private fun bindStatus(
        response: CollectEidyaDtoResponse
    ) {
        val context = binding.statusEidya.context
        val status = EidyaMapper.resolveStatus(response.status, response.endAt)
        val finished = status == StringTable.get(47098)
        // Any resolved status other than the finished string counts as active.
        if (finished == false) {
            startCountdown(response)
            binding.statusEidya.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.get(47100))
            binding.statusEidya.setTextColor(
                ColorResolver.getColor(
                    context, ColorRes.activeStatus
                )
            )
            binding.timeRemainingText.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.get(47101))
            binding.statusView.setBackgroundResource(DrawableRes.activeStatusBackground)

            binding.activeGameView.isVisible = true
            // The ended branch below hides only activeGameView, so nonActiveGameView keeps the
            // value bind gave it.
            binding.nonActiveGameView.isVisible = false
        } else {
            binding.statusEidya.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.get(47103))
            binding.statusEidya.setTextColor(
                ColorResolver.getColor(
                    context, ColorRes.endedStatus
                )
            )
            binding.statusView.setBackgroundResource(DrawableRes.endedStatusBackground)
            binding.activeGameView.isVisible = false
            // This stops a timer left over from an active item that this recycled holder showed
            // earlier.
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun bind(response: CollectEidyaDtoResponse) {
        val context = binding.root.context

        val finished = EidyaMapper.resolveStatus(response.status, response.endAt) == StringTable.get(47106)
        //Visibility of ContentView item.
        binding.nonActiveGameView.isVisible = response.isCreator && finished
        // nonActiveGameView shows only for a creator's finished item. activeGameView shows for any
        // item that isn't finished.
        binding.activeGameView.isVisible = finished == false

        //Join button text.
        binding.joinNowButton.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.get(47109))

        //Item click listener
        binding.joinNowButton.setOnClickListener(createClickListener(response))
        binding.root.setOnClickListener(createClickListener(response))

        binding.creatorNameTextView.text = response.name
        binding.amountLabelText.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.get(47110))
        binding.amountTextView.text = AmountFormatter.format(response.amount.toDouble(), context.getString(StringRes.currencyLabel))

        // With no start date the date text is cleared.
        binding.dateTextView.text = ""
        response.startDate?.let { startDate ->
            binding.dateTextView.text =
                DateHelper.reformatDateLocale(
                    startDate,
                    Locale.ENGLISH
                )
        }

        val names: Pair<String?, String?> =
            EidyaMapper.resolveName(context, response.sender, response.name)

        //Set creator name and image
        bindCreator(names, response.isCreator)

        // This runs last, so its activeGameView setting and timer state are the ones that stay.
        bindStatus(response)
    }

    //Handle the time remaining
    private fun startCountdown(response: CollectEidyaDtoResponse) {
        // diff is the time left in milliseconds. For example, endAt 1300000 and now 1000000 give
        // 300000. An endAt already in the past gives a negative diff.
        val endAt = response.endAt.time
        val now = DateHelper.currentDate().time
        val diff = endAt - now

        // Cancel first so a rebind doesn't leave the old timer still ticking.
        countDownTimer?.cancel()
        countDownTimer = RemainingTimeTimer(diff, this, response)
        countDownTimer?.start()
    }
}
