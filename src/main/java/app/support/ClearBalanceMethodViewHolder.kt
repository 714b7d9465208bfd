package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.AvailableServiceOption
import sa.com.brasafen.databinding.ClearBalanceMethodItemBinding

/**
 * Binds one clear-balance option row. For two option types the adapter fills the row, and for
 * every option the card is wired so a tap tags the view with the option type and forwards it to
 * the adapter's onItemClick.
 */
class ClearBalanceMethodViewHolder(
    adapter: ClearBalanceMethodAdapter,
    private var binding: ClearBalanceMethodItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val adapter: ClearBalanceMethodAdapter = adapter

    fun bind(option: AvailableServiceOption) {
        // Only WALLETTOWALLET and LOCALTRANSFERCLOSEWALLET fill the binding, so other types keep whatever a recycled
        // holder showed last.
        when (option.optionType) {
            AvailableServiceOption.OptionTypeEnum.WALLETTOWALLET -> {
                adapter.bindOption(option, binding)
            }

            AvailableServiceOption.OptionTypeEnum.LOCALTRANSFERCLOSEWALLET -> {
                adapter.bindOption(option, binding)
            }

            else -> Unit
        }
        // This is set on every bind, so a recycled holder reports the option it currently shows
        // rather than an earlier one.
        binding.itemContainerCard.setOnClickListener { onOptionClicked(option, adapter, it) }
    }

    companion object {
        private fun onOptionClicked(
            option: AvailableServiceOption,
            adapter: ClearBalanceMethodAdapter,
            v: View
        ) {
            // The enum name goes into the view tag because onItemClick receives only the view. The
            // receiver can then tell which option was tapped.
            v.tag = option.optionType.name
            adapter.onItemClick.invoke(v)
        }
    }

}
