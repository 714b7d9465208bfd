/*
 * Renders one received spinning game. It collects player mobile numbers into a horizontal avatar
 * stack, then sets view visibility and status label colours from the game status. It also fills in
 * the start date, the creator name with an image or initials avatar, and an amount whose source
 * field depends on the status. The join button and the whole row both forward the same game to the
 * adapter's onItemClick.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.GetReceivedGamesDto
import java.util.Locale
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterReceivedSpinningGameItemBinding

/**
 * ViewHolder for displaying each received SpinningGame item.
 */
class SpinningGameHolder(
    private val actions: ReceivedSpinningGameAdapter,
    private val binding: AdapterReceivedSpinningGameItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(game: GetReceivedGamesDto) {
        val context = binding.root.context

        // Setup players recycler view
        val players = mutableListOf<String>()
        // Players without a mobile number are skipped, and a null player list gives an empty
        // stack.
        game.gamePlayers?.forEach { player ->
            player.mobileNumber?.let { players.add(it) }
        }

        with(binding.selectedContactsRecyclerView) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // A new LinearLayoutManager and AvatarStackAdapter are created on every bind,
            // replacing whatever the recycled holder had.
            adapter = AvatarStackAdapter(players)
        }

        // Visibility and status-label styling are separate passes over the same status value; each
        // handles the five GameStatus values and ignores anything else.
        binding.applyStatusVisibility(game.status)
        binding.applyStatusStyle(game.status)

        // Display date
        binding.dateTextView.text = ""
        game.startDate?.let {
            // Formatted with Locale.ENGLISH regardless of the device locale; with no start date
            // the text stays cleared.
            binding.dateTextView.text = DateHelper.reformatDateLocale(it, Locale.ENGLISH)
        }

        // Creator name and avatar
        bindCreatorName(game.name ?: StringTable.decode(20362))

        // Amount text based on status
        when (game.status) {
            // Active and Expired show totalAmount, while Canceled and NotStarted show
            // totalPaidAmount. A null amount shows as 0.0, and Completed sets no amount.
            GameStatus.Active -> {
                // Active is the only status that writes remainingTimeText, and it does not set
                // amountLabelText.
                binding.apply {
                    remainingTimeText.text = game.timeRemaining
                    amountTextView.text = AmountFormatter.format(game.totalAmount ?: 0.0, binding.root.context.getString(
                        StringRes.currency))
                }
            }
            GameStatus.Expired -> {
                binding.apply {
                    amountTextView.text = AmountFormatter.format(game.totalAmount ?: 0.0, binding.root.context.getString(
                        StringRes.currency))
                    // Expired labels the total amount, while Canceled and NotStarted below label
                    // the paid amount.
                    amountLabelText.text = binding.root.context.getString(StringRes.totalAmountLabel)
                }
            }
            GameStatus.Canceled -> {
                binding.apply {
                    amountTextView.text = AmountFormatter.format(game.totalPaidAmount ?: 0.0, binding.root.context.getString(
                        StringRes.currency))
                    amountLabelText.text = binding.root.context.getString(StringRes.paidAmountLabel)
                }
            }
            GameStatus.NotStarted -> {
                binding.apply {
                    amountTextView.text = AmountFormatter.format(game.totalPaidAmount ?: 0.0, binding.root.context.getString(
                        StringRes.currency))
                    amountLabelText.text = binding.root.context.getString(StringRes.paidAmountLabel)
                }
            }


            else -> {}
        }

        // Setup button and click listeners
        binding.joinNowButton.setOnClickListener(ClickListenerWrapper {
            actions.onItemClick(game)
        })

        // The row reacts the same way as joinNowButton, so tapping anywhere on the item opens the
        // game through onItemClick.
        binding.root.setOnClickListener(ClickListenerWrapper {
            actions.onItemClick(game)
        })
    }

    /**
     * Loads the profile image, or shows the initials when there is no image URL.
     */
    private fun bindProfileImage(view: ImageView, name: String?, imageUrl: String?) {
        // isNullOrBlank treats an empty or whitespace-only URL like null, so those also hide the
        // image view and show initials.
        if (imageUrl.isNullOrBlank()) {
            view.gone()
            binding.avatarInitials.visible()

            // Background color and initials
            val initials = Initials.initials(name ?: "")
            // The colour is chosen by classifying the initials rather than the full name. mutate()
            // gives this view its own drawable state, so setColor does not tint other views that
            // share the background resource; the cast throws if the background is not a
            // GradientDrawable.
            val colorType = Initials.classify(initials)
            (binding.avatarInitials.background.mutate() as GradientDrawable)
                .setColor(ColorResolver.getColor(binding.avatarInitials.context, colorType))
            binding.avatarInitials.text = initials

            // Returning early keeps the image branch below from hiding the initials again.
            return
        }

        // If image is available
        binding.avatarInitials.gone()
        view.visible()
        // Initials are hidden before the image is shown, so a recycled row never shows both avatar
        // forms.
        view.loadImage(imageUrl, ImageShapes.CIRCLE)
    }

    /**
     * Sets the creator name and loads their image (placeholder).
     */
    private fun bindCreatorName(name: String?) {
        binding.creatorNameTextView.text = name
        // The image URL comes from a fixed table entry rather than from the game, so every row
        // passes the same value; when it is blank, initials of name are shown instead.
        bindProfileImage(binding.profileImage, name, StringTable.decode(20354))
    }

    private fun AdapterReceivedSpinningGameItemBinding.applyStatusVisibility(
        status: GameStatus?
    ) = apply {
        // Only Active shows activeGameView, and only Expired shows nonActiveGameView. NotStarted
        // and Canceled show clickContact. A null or unlisted status leaves all four views as they
        // were.
        when (status) {
            GameStatus.Active -> {
                activeGameView.visible()
                nonActiveGameView.gone()
                clickContact.gone()
                viewSeparator.visible()
            }
            GameStatus.Completed -> {
                // Hide all status views and the separator
                activeGameView.gone()
                nonActiveGameView.gone()
                clickContact.gone()
                viewSeparator.gone()
            }
            GameStatus.NotStarted -> {
                activeGameView.gone()
                nonActiveGameView.gone()
                clickContact.visible()
                viewSeparator.gone()
            }
            GameStatus.Canceled -> {
                activeGameView.gone()
                nonActiveGameView.gone()
                clickContact.visible()
                viewSeparator.gone()
            }
            GameStatus.Expired -> {
                activeGameView.gone()
                nonActiveGameView.visible()
                clickContact.gone()
                viewSeparator.visible()
            }
            else -> {
            }
        }
    }

    private fun AdapterReceivedSpinningGameItemBinding.applyStatusStyle(
        status: GameStatus?
    ) = apply {
        val context = root.context
        // NotStarted and Canceled share answeredStatusColor. The status background is tinted with
        // the same colour as the text and is skipped when the view has no background.
        when (status) {
            GameStatus.Active -> {
                // statusEidya carries the label text and colour, and statusView's background gets
                // the same colour through the adapter's applyColor.
                statusEidya.text = context.getString(StringRes.statusWaiting)
                val textColor = ColorResolver.getColor(context, ColorRes.waitingStatusColor)
                statusEidya.setTextColor(textColor)
                statusView.background?.let {
                    actions.applyColor(it, textColor)
                }
            }
            GameStatus.Completed -> {
                statusEidya.text = context.getString(StringRes.statusCompleted)
                val textColor = ColorResolver.getColor(context, ColorRes.completedStatusColor)
                statusEidya.setTextColor(textColor)
                statusView.background?.let {
                    actions.applyColor(it, textColor)
                }
            }
            // Canceled is labelled with the rejected string and NotStarted below with the accepted
            // string, both in answeredStatusColor.
            GameStatus.Canceled -> {
                statusEidya.text = context.getString(StringRes.statusRejected)
                val textColor = ColorResolver.getColor(context, ColorRes.answeredStatusColor)
                statusEidya.setTextColor(textColor)
                statusView.background?.let {
                    actions.applyColor(it, textColor)
                }
            }
            GameStatus.NotStarted -> {
                statusEidya.text = context.getString(StringRes.statusAccepted)
                val textColor= ColorResolver.getColor(context, ColorRes.answeredStatusColor)
                statusEidya.setTextColor(textColor)
                statusView.background?.let {
                    actions.applyColor(it, textColor)
                }
            }
            GameStatus.Expired -> {
                statusEidya.text = context.getString(StringRes.statusExpired)
                val textColor = ColorResolver.getColor(context, ColorRes.expiredStatusColor)
                statusEidya.setTextColor(textColor)
                statusView.background?.let {
                    actions.applyColor(it, textColor)
                }
            }
            else -> {
            }
        }
    }

}
