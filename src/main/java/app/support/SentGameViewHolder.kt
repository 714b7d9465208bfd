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

class SentGameViewHolder(
    val adapter: SentGamesAdapter,
    private val binding: AdapterSentSpinningGameItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * NOTSTARTED, INACTIVE and FULLFILLED share one layout, and PAID hides all four views. A null
     * or unlisted status changes nothing. The binding is returned for chaining.
     */
    private fun updateGameViews(
        binding: AdapterSentSpinningGameItemBinding,
        status: GameStatus?
    ): AdapterSentSpinningGameItemBinding {
        when (status) {
            GameStatus.WAITING -> {
                binding.activeGameView.visibility = View.VISIBLE
                binding.nonActiveGameView.visibility = View.GONE
                binding.clickContact.visibility = View.GONE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            GameStatus.NOTSTARTED -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.VISIBLE
                binding.clickContact.visibility = View.VISIBLE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            GameStatus.INACTIVE -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.VISIBLE
                binding.clickContact.visibility = View.VISIBLE
                binding.viewSeparator.visibility = View.VISIBLE
            }

            GameStatus.PAID -> {
                binding.activeGameView.visibility = View.GONE
                binding.nonActiveGameView.visibility = View.GONE
                binding.clickContact.visibility = View.GONE
                binding.viewSeparator.visibility = View.GONE
            }

            GameStatus.FULLFILLED -> {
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
     * With a null or blank URL an initials badge replaces the image, and its fill colour is picked
     * by Initials.classify from the computed initials.
     */
    private fun loadProfileImage(view: ImageView, initials: String?, profileUrl: String?) {
        if (profileUrl.isNullOrBlank()) {
            view.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
            val text = Initials.initials(initials)
            val colorIndex = Initials.classify(text)
            // The badge background must be a GradientDrawable; any other drawable makes this cast
            // throw.
            val backgroundDrawable: GradientDrawable =
                binding.avatarInitials.background as GradientDrawable

            backgroundDrawable.setColor(
                ColorResolver.getColor(
                    binding.avatarInitials.context,
                    colorIndex
                )
            )

            binding.avatarInitials.text = text
        } else {
            // Only one of the badge and the image is visible at a time.
            binding.avatarInitials.visibility = View.GONE
            view.visibility = View.VISIBLE
            view.loadImage(profileUrl, ImageShapes.CIRCLE)
        }
    }


    /**
     * The first value supplies the initials and the second is loaded as the image URL.
     */
    private fun bindProfile(pair: Pair<String?, String?>) {
        loadProfileImage(binding.profileImage, pair.first, pair.second)
    }

    /**
     * The label text and its colour both follow the status. INACTIVE and FULLFILLED share a
     * colour. A status view without a background keeps only the text change.
     */
    private fun bindStatus(
        binding: AdapterSentSpinningGameItemBinding,
        status: GameStatus?
    ): AdapterSentSpinningGameItemBinding {
        val context = binding.root.context

        when (status) {
            GameStatus.WAITING -> {
                binding.statusEidya.text = context.getString(StringRes.z)

                val color = ColorResolver.getColor(context, AppColors.N)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    adapter.tintDrawable(it, color)
                }
            }

            GameStatus.NOTSTARTED -> {
                binding.statusEidya.text = context.getString(StringRes.Cx)

                val color = ColorResolver.getColor(context, AppColors.v)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    adapter.tintDrawable(it, color)
                }
            }

            GameStatus.INACTIVE -> {
                binding.statusEidya.text = context.getString(StringRes.KN)

                val color = ColorResolver.getColor(context, AppColors.C)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    adapter.tintDrawable(it, color)
                }
            }

            GameStatus.PAID -> {
                binding.statusEidya.text = context.getString(StringRes.le)

                val color = ColorResolver.getColor(context, AppColors.b)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    adapter.tintDrawable(it, color)
                }
            }

            GameStatus.FULLFILLED -> {
                binding.statusEidya.text = context.getString(StringRes.ru)

                val color = ColorResolver.getColor(context, AppColors.C)
                binding.statusEidya.setTextColor(color)
                binding.statusView.background?.let {
                    adapter.tintDrawable(it, color)
                }
            }

            else -> Unit
        }
        return binding
    }

    fun bind(dto: GetSentGamesDto) {
        binding.apply {
            val context = root.context
            // Players without a mobile number are dropped, and a null player list gives an empty
            // contacts row.
            val numbers =
                dto.gamePlayers?.mapNotNull { it.mobileNumber } ?: mutableListOf()

            selectedContactsRecyclerView.layoutManager = LinearLayoutManager(
                selectedContactsRecyclerView.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            selectedContactsRecyclerView.adapter = ContactAdapter(numbers)
            // Visibility and status styling take the same status, so the two always agree for a
            // given row.
            updateGameViews(binding, dto.status)
            bindStatus(binding, dto.status)
            creatorNameTextView.text = dto.name
            dto.startDate?.let {
                // The English locale keeps the date format the same whatever the device language
                // is.
                dateTextView.text =
                    DateHelper.reformatDateLocale(it, Locale.ENGLISH)
            }
            dto.apply {
                // ownerMobile feeds both arguments, and the table string is used only when it is
                // null.
                bindProfile(
                    LocalizedTextResolver.resolveTextWithFallback(
                        context,
                        ownerMobile,
                        ownerMobile ?: StringTable.decode(69277)
                    )
                )
            }
            // WAITING and NOTSTARTED show totalAmount, while INACTIVE and FULLFILLED show
            // totalPaidAmount. A missing amount is formatted as 0.0. Only WAITING sets the
            // remaining time, and PAID sets no amount.
            when (dto.status) {
                GameStatus.WAITING -> {
                    remainingTimeText.text = dto.timeRemaining
                    amountTextView.text = AmountFormatter.format(
                        dto.totalAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                GameStatus.NOTSTARTED -> {
                    amountLabelText.text = context.getString(StringRes.mA)
                    amountTextView.text = AmountFormatter.format(
                        dto.totalAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                GameStatus.INACTIVE -> {
                    amountLabelText.text = context.getString(StringRes.Rp)
                    amountTextView.text = AmountFormatter.format(
                        dto.totalPaidAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                GameStatus.PAID -> Unit
                GameStatus.FULLFILLED -> {
                    amountLabelText.text = context.getString(StringRes.Rp)
                    amountTextView.text = AmountFormatter.format(
                        dto.totalPaidAmount ?: 0.0,
                        context.getString(StringRes.Hb)
                    )
                }

                else -> Unit
            }
            // The button and the whole row both report this dto to adapter.onItemClick.
            joinNowButton.setOnClickListener(ThrottledClickListener { adapter.onItemClick(dto) })
            root.setOnClickListener(ThrottledClickListener { adapter.onItemClick(dto) })
        }
    }
}
