/*
 * Binds one sent spinning game (GetSentGamesDto) into a list row. bind fills a horizontal avatar
 * list with the players' mobile numbers. It sets which sections are visible and the status label
 * from the game status, then fills in the name, start date, owner avatar and an amount chosen by
 * status. Clicks go to the adapter's onItemClick. The owner's avatar falls back to tinted initials
 * when no image URL is given, and the status tint goes through
 * SentSpinningGamesAdapter.tintDrawable with the owning adapter.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.GetSentGamesDto
import java.util.Locale
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterSentSpinningGameItemBinding

/**
 * The adapter is kept for two uses: onItemClick on click, and as the argument to
 * SentSpinningGamesAdapter.tintDrawable.
 */
class SentGameViewHolder(
    val adapter: SentSpinningGamesAdapter,
    private val binding: AdapterSentSpinningGameItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * NotStarted, Expired and Completed share one layout, and Canceled hides all four views. A null
     * or unlisted status changes nothing. The binding is returned for chaining.
     */
    private fun updateGameViews(
        binding: AdapterSentSpinningGameItemBinding,
        status: GameStatus?
    ): AdapterSentSpinningGameItemBinding {
        when (status) {
            // Active is the only status that shows activeGameView and hides clickContact.
            GameStatus.Active -> {
                binding.activeGameView.visibility = View.VISIBLE
                binding.nonActiveGameView.visibility = View.GONE
                binding.clickContact.visibility = View.GONE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            GameStatus.NotStarted -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.VISIBLE
                binding.clickContact.visibility = View.VISIBLE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            GameStatus.Expired -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.VISIBLE
                binding.clickContact.visibility = View.VISIBLE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            GameStatus.Canceled -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.GONE
                binding.clickContact.visibility = View.GONE
                binding.viewSeparator.visibility = View.GONE
            }

            GameStatus.Completed -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.VISIBLE
                binding.clickContact.visibility = View.VISIBLE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            else -> Unit
        }
        return binding
    }

    /**
     * The image goes into the given view, but the initials fallback always uses
     * binding.avatarInitials. Exactly one of the two is visible afterwards, and a blank URL counts
     * as missing.
     */
    private fun loadProfileImage(view: ImageView, initials: String?, profileUrl: String?) {
        if (profileUrl.isNullOrBlank()) {
            view.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
            // A null initials value becomes an empty string before Initials.initials is applied.
            val text = Initials.initials(initials ?: "")
            // The class that Initials.classify computes from the shortened text picks the
            // background colour through ColorResolver, so the same initials always get the same
            // colour.
            val colorIndex = Initials.classify(text)
            // mutate() gives this view its own drawable state, so setting the colour does not
            // recolour other views that share the same background resource. The background must be
            // a GradientDrawable, or the cast throws.
            val backgroundDrawable: GradientDrawable =
                binding.avatarInitials.background.mutate() as GradientDrawable

            backgroundDrawable.setColor(
                ColorResolver.getColor(
                    binding.avatarInitials.context,
                    colorIndex
                )
            )

            binding.avatarInitials.text = text
        } else {
            binding.avatarInitials.visibility = View.GONE
            view.visibility = View.VISIBLE
            // A URL is loaded into the image view and clipped to a circle.
            view.loadImage(profileUrl, ImageShapes.CIRCLE)
        }
    }


    /**
     * The pair's first item is used as the initials source and its second as the profile image
     * URL.
     */
    private fun bindProfile(pair: Pair<String?, String?>) {
        loadProfileImage(binding.profileImage, pair.first, pair.second)
    }

    /**
     * The label text and its colour both follow the status. Expired and Completed share a
     * colour. A status view without a background keeps only the text change.
     */
    private fun bindStatus(
        binding: AdapterSentSpinningGameItemBinding,
        status: GameStatus?
    ): AdapterSentSpinningGameItemBinding {
        val context = binding.root.context

        when (status) {
            GameStatus.Active -> {
                binding.statusEidya.text = context.getString(StringRes.z)

                val color = ColorResolver.getColor(context, ColorRes.N)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    SentSpinningGamesAdapter.tintDrawable(adapter, it, color)
                }
            }

            GameStatus.NotStarted -> {
                binding.statusEidya.text = context.getString(StringRes.Cx)

                val color = ColorResolver.getColor(context, ColorRes.v)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    SentSpinningGamesAdapter.tintDrawable(adapter, it, color)
                }
            }

            GameStatus.Expired -> {
                binding.statusEidya.text = context.getString(StringRes.KN)

                val color = ColorResolver.getColor(context, ColorRes.C)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    SentSpinningGamesAdapter.tintDrawable(adapter, it, color)
                }
            }

            GameStatus.Canceled -> {
                binding.statusEidya.text = context.getString(StringRes.le)

                val color = ColorResolver.getColor(context, ColorRes.b)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    SentSpinningGamesAdapter.tintDrawable(adapter, it, color)
                }
            }

            GameStatus.Completed -> {
                binding.statusEidya.text = context.getString(StringRes.ru)

                val color = ColorResolver.getColor(context, ColorRes.C)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    SentSpinningGamesAdapter.tintDrawable(adapter, it, color)
                }
            }

            else -> Unit
        }
        return binding
    }

    /**
     * Called each time the holder is bound. Views that a status branch does not touch keep
     * whatever text they were last given.
     */
    fun bind(dto: GetSentGamesDto) {
        binding.apply {
            val context = root.context
            // Players without a mobile number are dropped, and a null player list gives an empty
            // avatar list.
            val numbers =
                dto.gamePlayers?.mapNotNull { it.mobileNumber } ?: mutableListOf()

            // A new horizontal, non-reversed layout manager and a new AvatarStackAdapter are
            // created on every bind.
            selectedContactsRecyclerView.layoutManager = LinearLayoutManager(
                selectedContactsRecyclerView.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            selectedContactsRecyclerView.adapter = AvatarStackAdapter(numbers)
            // A null or unlisted status leaves both the section visibility and the status label as
            // they were.
            updateGameViews(binding, dto.status)
            bindStatus(binding, dto.status)
            creatorNameTextView.text = dto.name
            // The date is cleared first, so a row with no startDate never shows the date of a game
            // bound earlier.
            dateTextView.text = ""
            dto.startDate?.let {
                // The start date is reformatted with the English locale, whatever the device
                // language.
                dateTextView.text =
                    DateHelper.reformatDateLocale(it, Locale.ENGLISH)
            }
            dto.apply {
                // resolveTextWithFallback gets ownerMobile and a fallback, which is ownerMobile
                // itself or a StringTable entry when it is null. The pair it returns feeds
                // bindProfile.
                bindProfile(
                    LocalizedTextResolver.resolveTextWithFallback(
                        context,
                        ownerMobile,
                        ownerMobile ?: StringTable.decode(69277)
                    )
                )
            }
            // Active and NotStarted show totalAmount, while Expired and Completed show
            // totalPaidAmount. A missing amount is formatted as 0.0. Only Active sets the
            // remaining time, and Canceled sets no amount.
            when (dto.status) {
                // Only this branch writes remainingTimeText, and it leaves amountLabelText as it
                // was.
                GameStatus.Active -> {
                    remainingTimeText.text = dto.timeRemaining
                    // Every amount is formatted with the same StringRes.Hb string as the second
                    // argument. For example, a null totalAmount is passed as 0.0.
                    amountTextView.text = AmountFormatter.format(
                        dto.totalAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                GameStatus.NotStarted -> {
                    amountLabelText.text = context.getString(StringRes.mA)
                    amountTextView.text = AmountFormatter.format(
                        dto.totalAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                GameStatus.Expired -> {
                    amountLabelText.text = context.getString(StringRes.Rp)
                    amountTextView.text = AmountFormatter.format(
                        dto.totalPaidAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                GameStatus.Canceled -> Unit
                GameStatus.Completed -> {
                    amountLabelText.text = context.getString(StringRes.Rp)
                    amountTextView.text = AmountFormatter.format(
                        dto.totalPaidAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                else -> Unit
            }
            // The join button and the whole row send the same dto to onItemClick. The listeners
            // are set again on every bind, so they always refer to the game currently shown.
            joinNowButton.setOnClickListener(ClickListenerWrapper { adapter.onItemClick(dto) })
            root.setOnClickListener(ClickListenerWrapper { adapter.onItemClick(dto) })
        }
    }
}
