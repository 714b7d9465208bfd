/*
 * Shows one greeting message as a chip whose checked state comes from the response, and passes
 * each tap back to the adapter.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.spinninggame.GreetingMessageResponse
import sa.com.brasafen.databinding.SpinningGameChipItemBinding

/**
 * ViewHolder for the chip item.
 */
class ChipViewHolder(private val listener: GreetingChipsAdapter, val binding: SpinningGameChipItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(response: GreetingMessageResponse) {
        binding.chipItem.text = response.message
        binding.chipItem.isChecked = response.isSelected
        // The checked state is read when the click happens rather than taken from the bound
        // response, so the adapter gets the chip's state at that moment.
        binding.chipItem.setOnClickListener { listener.onChipClicked(response, binding.chipItem.isChecked) }
    }
}
