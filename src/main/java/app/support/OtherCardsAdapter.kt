/*
 * RecyclerView adapter that shows one row per card account from the list it is given. For each
 * holder it inflates a new item binding and passes in the adapter itself. On bind, the account at
 * that position is handed to the holder.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CustomerBrasafenCardAccount
import sa.com.brasafen.databinding.AdapterOtherBrasafenCardItemBinding

internal class OtherCardsAdapter(private val accounts: List<CustomerBrasafenCardAccount>, val onCardClick: (CustomerBrasafenCardAccount) -> Unit) :
    RecyclerView.Adapter<OtherCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherCardViewHolder {
        val viewBinding =
            AdapterOtherBrasafenCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherCardViewHolder(this, viewBinding)
    }

    override fun onBindViewHolder(holder: OtherCardViewHolder, position: Int) {
        holder.bind(accounts[position])
    }
    override fun getItemCount(): Int {
        // The count follows the list size, so an empty list shows no rows.
        return accounts.size
    }
}
