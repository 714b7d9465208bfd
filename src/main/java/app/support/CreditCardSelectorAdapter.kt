/*
 * Shows a non-null list of customer accounts as credit card rows in a RecyclerView. Each holder
 * gets this adapter, whose public listener field holds the OnItemActionListener, and binds the
 * account at its position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.CustomerAccount

import sa.com.brasafen.databinding.AdapterCreditCardSelectorItemBinding

class CreditCardSelectorAdapter(
    val accounts: List<CustomerAccount>,
    val listener: OnItemActionListener
) : RecyclerView.Adapter<CreditCardSelectorViewHolder>() {
    /**
     * The row count follows the list size directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardSelectorViewHolder {
        val binding = AdapterCreditCardSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditCardSelectorViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: CreditCardSelectorViewHolder, position: Int) {
        // The position comes from the RecyclerView and stays below getItemCount, so the index is
        // in range.
        holder.bind(accounts[position])
    }
}
