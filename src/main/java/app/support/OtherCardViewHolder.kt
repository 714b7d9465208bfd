/*
 * Binds one card account to a list row: its image, a formatted title, and a status label whose
 * text and colour come from the account status checks. The title's alignment is set once per
 * holder from the default layout direction. Each bind replaces the row's click listener, so a tap
 * reports the card bound most recently.
 */
package app.support

import app.support.LocaleManager.isDefaultRtl
import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.CustomerBrasafenCardAccount

import sa.com.brasafen.databinding.AdapterOtherBrasafenCardItemBinding

internal class OtherCardViewHolder constructor(
    private val onCardClick: OtherCardsAdapter,
    private val binding: AdapterOtherBrasafenCardItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The alignment is set once when the holder is created; bind never changes the gravity.
     */
    init {
        if (isDefaultRtl()) {
            binding.cardTitle.gravity = Gravity.RIGHT
        } else {
            binding.cardTitle.gravity = Gravity.LEFT
        }
    }

    fun bind(otherCard: CustomerBrasafenCardAccount) {
        binding.cardImage.loadImage(otherCard.appearance)
        binding.cardTitle.text =
            String.format(
                EncodedStrings.get(36929),
                otherCard.detail.type,
                otherCard.detail.cardDisplay,
            )
        val context = binding.cardStatusText.context
        // The checks run in order and the first match wins. Only status five switches to the
        // blocked colour, and when no check matches, the label gets the fixed fallback text.
        var cardStatus: String
        var color = ColorResolver.getThemeColor(context, ColorIds.statusTextColor)
        if (CardAccountFilter.isAccountStatusFour(otherCard)) {
            cardStatus = context.getString(sa.com.brasafen.R.string.moveToBlocked)
        } else if (CardAccountFilter.isAccountStatusFive(otherCard)) {
            cardStatus = context.getString(sa.com.brasafen.R.string.physicallyBlocked)
            color = ColorResolver.getThemeColor(context, ColorIds.blockedStatusTextColor)
        } else if (CardAccountFilter.isAccountStatusTwo(otherCard)) {
            cardStatus = context.getString(sa.com.brasafen.R.string.Deactivated)
            cardStatus = context.getString(sa.com.brasafen.R.string.Deactivated)
        } else if (CardAccountFilter.isAccountStatusSeven(otherCard)) {
            cardStatus = context.getString(sa.com.brasafen.R.string.RemovedPIN)
        } else {
            cardStatus = EncodedStrings.get(36931)
        }
        binding.cardStatusText.text = cardStatus
        binding.cardStatusText.setTextColor(color)
        // The listener is replaced on every bind, so a recycled row reports only its current card.
        itemView.setOnClickListener(
            ClickListenerWrapper { onCardClick.onCardClick(otherCard) }
        )
    }
}
