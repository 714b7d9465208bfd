/*
 * Tells DiffUtil how to compare service options. Two options count as the same item when their
 * option types are equal, and as unchanged when their titles are equal.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

import io.swagger.client.model.AvailableServiceOption

/**
 * One shared instance serves every list of options.
 */
object OptionDiffCallback : DiffUtil.ItemCallback<AvailableServiceOption>() {
    override fun areItemsTheSame(
        oldItem: AvailableServiceOption,
        newItem: AvailableServiceOption
    ): Boolean {
        return areOptionTypesSame(oldItem, newItem)
    }

    override fun areContentsTheSame(
        oldItem: AvailableServiceOption,
        newItem: AvailableServiceOption
    ): Boolean {
        // Only the title is compared, so an option with the same type and title but other changed
        // fields is not rebound.
        return areTitlesSame(oldItem, newItem)
    }

    fun areOptionTypesSame(
        oldOption: AvailableServiceOption,
        newOption: AvailableServiceOption
    ): Boolean = oldOption.optionType == newOption.optionType

    fun areTitlesSame(
        oldOption: AvailableServiceOption,
        newOption: AvailableServiceOption
    ): Boolean = oldOption.title == newOption.title

}
