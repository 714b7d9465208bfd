/*
 * Lists available service options as rows and keeps the list updated through DiffUtil. Each view
 * holder is created with a reference to this adapter. bindOption fills a row's title, description
 * and icon from one option. onItemClick is only stored here, for code holding the adapter to call.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import io.swagger.client.model.AvailableServiceOption
import sa.com.brasafen.databinding.ClearBalanceMethodItemBinding

class ClearBalanceMethodAdapter(
    val onItemClick: (View) -> Unit
) : ListAdapter<AvailableServiceOption, ClearBalanceMethodViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClearBalanceMethodViewHolder {
        val binding = ClearBalanceMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClearBalanceMethodViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ClearBalanceMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun bindOption(option: AvailableServiceOption, binding: ClearBalanceMethodItemBinding) {
        binding.itemTitle.text = option.title
        binding.itemDes.text = option.description
        // The icon is loaded only when the URL is non-blank and differs from the
        // StringTable.get(79561) value. Otherwise Glide's pending load is cleared and the view
        // hidden, so a recycled row does not keep another option's icon.
        if (!option.iconUrl.isNullOrBlank() && option.iconUrl != StringTable.get(79561)) {
            Glide.with(binding.icon.context)
                .load(option.iconUrl)
                .into(binding.icon)
            binding.icon.visibility = View.VISIBLE
        } else {
            Glide.with(binding.icon.context).clear(binding.icon)
            binding.icon.visibility = View.GONE
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<AvailableServiceOption>() {
        /**
         * Identity is the option type.
         */
        override fun areItemsTheSame(old: AvailableServiceOption, new: AvailableServiceOption): Boolean =
            old.optionType == new.optionType

        /**
         * Two options with the same type are redrawn whenever the model's equals reports any
         * difference, for example a changed title.
         */
        override fun areContentsTheSame(old: AvailableServiceOption, new: AvailableServiceOption): Boolean =
            old == new
    }
}
