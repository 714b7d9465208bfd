/*
 * Binds one saved prepaid account into a list row: title, service-number label, icon, and the
 * remove and recharge buttons. The untyped bind casts the item and hands it to the typed bind. The
 * typed bind fills each view in turn and attaches click handlers. These handlers give the account
 * and the holder's adapter position to the optional listener.
 */
package app.support

import android.content.Context
import io.swagger.client.models.PrepaidServices
import io.swagger.client.models.SavedAccount
import sa.com.brasafen.databinding.ItemPrepaidSavedAccountBinding

class SavedAccountViewHolder(
    private val binding: ItemPrepaidSavedAccountBinding,
    private val listener: SavedAccountClickListener?,
    private val context: Context
) : BindingViewHolder(binding) {

    /**
     * Throws ClassCastException if the adapter passes in anything other than a SavedAccount.
     */
    override fun bind(option: Any) = bind(option as SavedAccount)

    fun bind(savedAccount: SavedAccount) {
        showTitle(savedAccount.title)
        showServiceNumber(savedAccount.serviceNumber, savedAccount.type)
        showIcon(savedAccount.icon)
        bindClickListeners(savedAccount)
    }

    private fun showTitle(title: String?) {
        binding.txtPhoneName.text = UiTextUtils.trimOrDefault(title)
    }

    /**
     * Only the SAWA recharge, SAWA packages and QuickNet packages types set the number text. For
     * any other type, or null, the text view is left unchanged.
     */
    private fun showServiceNumber(serviceNumber: String?, type: String?) {
        when (type) {
            PrepaidServices.SAWA_RECHARGE.value,
            PrepaidServices.SAWA_PACKAGES.value -> {
                binding.txtPhoneNumber.text = context.resources.getString(StringRes.sawaPhoneLabel, UiTextUtils.trimOrDefault(serviceNumber))
            }

            PrepaidServices.QUICKNET_PACKAGES.value -> {
                binding.txtPhoneNumber.text =
                    context.resources.getString(StringRes.quicknetPhoneLabel, UiTextUtils.trimOrDefault(serviceNumber))
            }
        }
    }

    /**
     * With a null URL no image load is started, and the view keeps its current image.
     */
    private fun showIcon(iconUrl: String?) {
        iconUrl?.let {
            binding.imgPhone.loadImage(it, defaultImage = DrawableRes.phoneIcon)
        }
    }

    private fun bindClickListeners(savedAccount: SavedAccount) {
        // The listeners are replaced on every bind, so each one holds the account most recently
        // bound to this row.
        binding.btnRemove.setOnClickListener {
            onRemoveClick(savedAccount)
        }
        binding.btnRecharge.setOnClickListener {
            onRechargeClick(savedAccount)
        }
    }

    /**
     * adapterPosition is read when the click happens, not at bind time. It can be NO_POSITION (-1)
     * while a layout update is pending.
     */
    private fun onRemoveClick(savedAccount: SavedAccount) {
        listener?.onSavedAccountRemoveClick(savedAccount, adapterPosition)
    }

    private fun onRechargeClick(savedAccount: SavedAccount) {
        listener?.onSavedAccountRechargeClick(savedAccount, adapterPosition)
    }
}
