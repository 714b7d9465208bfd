/*
 * Feeds a fixed list of virtual accounts to a RecyclerView. It inflates one bank-information item
 * binding per row. Each holder gets the adapter itself and, on bind, the account and its position.
 * The item count is always the list size.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.VirtualAccount
import sa.com.brasafen.databinding.AdapterBankInformationItemBinding

class BankInfoAdapter(
    val items: List<VirtualAccount>
) : RecyclerView.Adapter<BankInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankInfoViewHolder {
        val binding = AdapterBankInformationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankInfoViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: BankInfoViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
