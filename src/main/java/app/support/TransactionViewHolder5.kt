/*
 * Fills one transaction row and sends row clicks to the adapter's onItemClick. The row shows an
 * avatar, a beneficiary title, an amount coloured by sign, privacy masking of the amount, and a
 * status or date line. Contact lookups on the narrative choose the avatar and title, falling back
 * to the transaction's own fields. Privacy display follows the owning adapter's flags. Once
 * updatePrivacy has run, rows play a Lottie animation and swap visibility after a delay posted on
 * the adapter's handler.
 */
package app.support

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import io.swagger.client.model.TransactionInfo
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.AdapterTransactionItemBinding

class TransactionViewHolder5(
    val adapter: TransactionAdapter2,
    private val binding: AdapterTransactionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Saved once at construction, so a row that was tinted for a pending status can get the
     * layout's original colours back when it is rebound.
     */
    private val defaultDateTextColors = binding.dateText.textColors

    fun bind(
        transactionInfo: TransactionInfo
    ) {
        val context = itemView.context
        val imageUrl = transactionInfo.imageUrl
        // The contact's avatar looked up from the narrative takes precedence; the transaction's
        // image URL is used only when that is empty.
        var plainRecipient = ContactsRepository.resolve(context).getAvatarUrl(transactionInfo.narrative)
        if (TextUtils.isEmpty(plainRecipient)) {
            plainRecipient = imageUrl
        }
        // A non-empty URL loads with the placeholder as fallback. Otherwise the placeholder itself
        // is loaded, also as a circle.
        if (!plainRecipient.isNullOrEmpty()) {
            binding.profileImage.loadImage(plainRecipient, ImageShapes.CIRCLE, DrawableRes.placeholderAvatar)
        } else binding.profileImage.loadImage(DrawableRes.placeholderAvatar, ImageShapes.CIRCLE)
        val transactionHeaderOrTitle = ContactsRepository.resolve(context).getDisplayName(transactionInfo.narrative)
        // The raw narrative is the title whenever no contact name exists for it.
        binding.beneficiaryText.text =
            if (TextUtils.isEmpty(transactionHeaderOrTitle)) transactionInfo.narrative else transactionHeaderOrTitle
        val transactionAmount = CurrencyFormatter.formatCurrencySymbol(transactionInfo.amount)
        binding.amountText.text = String.format(StringTable.decode(40839), transactionAmount, context.getString(StringRes.currency))

        // The colour depends on whether the formatted amount contains a fixed marker string.
        // Because of !!, a null formatted amount throws here.
        val transactionAmountColor = ContextCompat.getColor(
            context,
            if (transactionAmount!!.contains(StringTable.decode(40841)))ColorRes3.positive else ColorRes3.negative
        )

        binding.amountText.setTextColor(transactionAmountColor)

        // In both the animated and the static paths, privacyEnabled true shows the amount and
        // hides the animation view.
        if (adapter.privacyRequested) {
            if (adapter.privacyEnabled) {
                binding.privacyAnimationView.setAnimation(AnimationAssets.privacyOn)
                // The delays give the animation time to start before the views swap: 800 ms when
                // revealing the amount and 100 ms when hiding it. With a null handler the
                // animation still plays, but visibility is not changed.
                adapter.handler?.postDelayed({
                    binding.amountText.visibility = View.VISIBLE
                    binding.privacyAnimationView.visibility = View.INVISIBLE
                }, 800)
            } else {
                binding.privacyAnimationView.setAnimation(AnimationAssets.privacyOff)
                adapter.handler?.postDelayed({
                    binding.amountText.visibility = View.INVISIBLE
                    binding.privacyAnimationView.visibility = View.VISIBLE
                }, 100)
            }
            binding.privacyAnimationView.playAnimation()
        } else if (adapter.privacyEnabled) {
            binding.amountText.visibility = View.VISIBLE
            binding.privacyAnimationView.visibility = View.INVISIBLE
        } else {
            // Without a prior request the hidden state is shown without motion, using the off
            // animation fixed at its last frame through progress 1.
            binding.amountText.visibility = View.INVISIBLE
            binding.privacyAnimationView.visibility = View.VISIBLE
            binding.privacyAnimationView.setAnimation(AnimationAssets.privacyOff)
            binding.privacyAnimationView.progress = 1F
        }
        // The animation layer that matches the key path is tinted with the amount colour. The
        // pending colour applied below is not passed to the animation.
        binding.privacyAnimationView.addValueCallback(
            KeyPath(StringTable.decode(40842)),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(transactionAmountColor, PorterDuff.Mode.SRC_ATOP) }

        binding.descText.text = transactionInfo.transCodeDesc
        val transStatus = transactionInfo.transStatus
        // One fixed status value marks the transaction as pending. The status description, or the
        // fallback text, replaces the date and a pending icon is added. Date and amount both take
        // the theme's pending colour, which overrides the amount colour set above.
        if (transStatus == StringTable.decode(40843)) {
            binding.dateText.text = trimOrDefault(transactionInfo.transStatusDesc, binding.dateText.context.getString(StringRes.transStatusFallback))
            binding.dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.pendingIcon, 0)
            val themeColor = ColorResolver.instance.getThemeColor(binding.amountText.context, ColorRes3.pending)
            binding.dateText.setTextColor(themeColor)
            binding.amountText.setTextColor(themeColor)
        } else {
            binding.dateText.text = DateHelper.instance.reformatDateEnglishDefault(transactionInfo.transDate)
            // Clearing the icon and restoring the saved colours removes any pending styling left
            // from an earlier binding of this reused view.
            binding.dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.dateText.setTextColor(defaultDateTextColors)
        }

        // The listener is replaced on every bind, so a click reports the transaction most recently
        // bound here.
        binding.root.setOnClickListener(ClickListenerWrapper { view ->
            adapter.onItemClick(
                transactionInfo
            )
        })

        binding.descText.gravity = Gravity.START
        binding.beneficiaryText.gravity = Gravity.START
    }
}
