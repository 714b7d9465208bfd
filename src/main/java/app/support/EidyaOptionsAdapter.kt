/*
 * Lists prize options in a RecyclerView, each showing a formatted amount, an image and a quantity
 * the user raises or lowers. The quantity text in the subtitle acts as the working counter. Each
 * tap reads it, changes it, writes it back into the list item at the bound position, then sends
 * the whole list to the listener. The adapter passes its own list reference, so the listener sees
 * the same item objects the adapter edits.
 */
package app.support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.swagger.client.model.CollectEidyaPrizeResponse

class EidyaOptionsAdapter(
    private val collectEidyaPrizeResponses: List<CollectEidyaPrizeResponse>,
    private val eidyaOptionListener: EidyaOptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_eidya_option, parent, false)
        // Every row uses ServiceCardViewHolder, so the cast in onBindViewHolder holds for every
        // position.
        return ServiceCardViewHolder(this, v)
    }

    @SuppressLint("SetTextI18n")
    private fun configureEidyaOptionsCells(holder: ServiceCardViewHolder, position: Int) {
        val collectEidyaPrizeResponse: CollectEidyaPrizeResponse =
            collectEidyaPrizeResponses.get(position)
        val context: Context = holder.headerView.context


        // The amount is converted to Double and formatted with the amount_currency string from
        // resources.
        holder.titleView.text=  AmountFormatter.format(collectEidyaPrizeResponse.amount.toDouble(),context.getString(StringRes.amount_currency))

        holder.subtitleView.setText(collectEidyaPrizeResponse.quantity.toString())

        // Increment example: a quantity of 2 becomes 3 on screen and in the bound item, then the
        // listener is notified.
        holder.iconView.setOnClickListener {

            holder.subtitleView.setText((holder.subtitleView.getText().toString().toInt() + 1).toString())
            collectEidyaPrizeResponses.get(position)
                .quantity = holder.subtitleView.getText().toString().toInt()
            eidyaOptionListener.onEidyaOptionQtyChange(this.collectEidyaPrizeResponses)
        }

        // Decrement stops at zero. From 1 it goes to 0; at 0 a tap changes nothing and sends no
        // callback.
        holder.actionView.setOnClickListener { v: View? ->
            if (holder.subtitleView.getText().toString().toInt() > 0) {
                holder.subtitleView.setText(
                    (holder.subtitleView.getText().toString()
                        .toInt() - 1).toString()
                )
                collectEidyaPrizeResponses.get(position)
                    .quantity = holder.subtitleView.getText().toString().toInt()
                eidyaOptionListener.onEidyaOptionQtyChange(this.collectEidyaPrizeResponses)
            }
        }

        // Glide uses fallback when the image URL is null and error when loading fails; both show
        // the banner placeholder.
        Glide.with(context)
            .load(collectEidyaPrizeResponse.image)
            .fallback(R.drawable.ic_banner_placeholder)
            .error(R.drawable.ic_banner_placeholder)
            .into(holder.badgeView)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        configureEidyaOptionsCells(holder as ServiceCardViewHolder, position)
    }

    override fun getItemCount(): Int {
        return collectEidyaPrizeResponses.size
    }

}
