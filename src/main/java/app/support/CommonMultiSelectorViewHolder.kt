/*
 * Binds one selectable option to a row with a text label and a checkbox. A tap on the row or on
 * the checkbox flips isSelected on the shared model object, sets the checkbox from the new value,
 * then passes the model to the adapter's onItemClick.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.AdapterCommonMultiSelectorItemBinding

class CommonMultiSelectorViewHolder(
    private val listener: MultiSelectorAdapter,
    private val binding: AdapterCommonMultiSelectorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind, so a recycled holder reports the model it was last
     * bound to.
     */
    fun bind(model: SelectableOption) {
        binding.text.text = model.secondaryText
        binding.checkBox.isChecked = model.isSelected

        binding.checkBox.setOnClickListener {
            onCheckBoxClicked(model, listener, it)
        }

        itemView.setOnClickListener {
            onRowClicked(model, listener, it)
        }

    }

    private fun onRowClicked(model: SelectableOption, listener: MultiSelectorAdapter, view: View?) {
        model.isSelected = !model.isSelected
        binding.checkBox.isChecked = model.isSelected

        listener.onItemClick.invoke(model)
    }

    private fun onCheckBoxClicked(
        model: SelectableOption,
        listener: MultiSelectorAdapter,
        view: View
    ) {
        model.isSelected = !model.isSelected
        binding.checkBox.isChecked = model.isSelected
        listener.onItemClick.invoke(model)
    }
}
