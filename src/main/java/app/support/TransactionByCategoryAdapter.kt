/*
 * Lists category transactions in a RecyclerView through view binding. Each row shows a translated
 * or raw description, a formatted date, and the amount followed by the riyal sign.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.TransactionByCategory
import sa.com.brasafen.databinding.ItemMovenCategoryTransactionBinding

class TransactionByCategoryAdapter(private val categories: List<TransactionByCategory>,
                                   private val itemCount: Int) :
        RecyclerView.Adapter<MovenCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovenCategoryViewHolder {
        val binding = ItemMovenCategoryTransactionBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return MovenCategoryViewHolder(this, binding)
    }

    /**
     * The row count comes from the constructor's itemCount, not from categories.size, and
     * positions index categories directly. A smaller value therefore shows only the first rows.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: MovenCategoryViewHolder, position: Int) {
        // Looks up a display name for the raw description through ContactsRepository, using this
        // row's context.
        val translated = ContactsRepository.resolve(holder.binding.root.context)
                .getDisplayName(categories.get(position).description)
        // Falls back to the raw description when no translation is available
        holder.binding.transactionDescription.text =
            if (translated.isNullOrBlank()) categories.get(position).description else translated
         // Visibility depends only on the raw description: a null or blank description hides the
         // view, whatever the lookup returned.
         holder.binding.transactionDescription.isVisible =
            !categories.get(position).description.isNullOrBlank()

        // The authorized date is parsed as UTC, then reformatted with the helper's default
        // pattern.
        holder.binding.transactionDate.text =
            DateHelper.formatDateDefault(DateHelper.parseUtcDate(categories.get(position).authorizedDate))
        // Joins the amount string, a separator string from the table, and the localized riyal
        // sign.
        holder.binding.transactionAmount.text =
            categories.get(position).amount + StringTable.decode(77748) + holder.binding.root.context.getString(
                StringRes.riyal_sign)
    }

}
