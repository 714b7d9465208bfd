/*
 * Holds the views of one list row for an EidyaObject, looked up once when the holder is created so
 * that later binds reuse them. bind only sets a click handler that hands the bound object to a
 * ContactClickListener. The other view fields are public, and bind does not touch them.
 */
package app.support

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.EidyaObject
import sa.com.brasafen.ui.view.StcTextView

class EidyaObjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Read from the passed view at construction: the topmost view of its hierarchy at that time,
     * which is the item view itself if it has no parent yet.
     */
    private val rootView: View = view.rootView
    /**
     * Each lookup is assigned to a non-null type, so a layout missing any of these ids makes
     * construction throw.
     */
    val contactNameTextView: TextView = view.findViewById(ViewIds.contactName)
    val accountNumberTextView: FrameLayout = view.findViewById(ViewIds.accountNumber)
    val balanceTextView: TextView = view.findViewById(ViewIds.balance)
    val accountTypeTextView: TextView = view.findViewById(ViewIds.accountType)
    val currencyTextView: TextView = view.findViewById(ViewIds.currency)
    val statusTextView: TextView = view.findViewById(ViewIds.status)

    //Eida views
    val linearLayoutEidaChildIncludeOptions: LinearLayout = itemView.findViewById(ViewIds.eidaChildIncludeOptions)
    val imageViewEidaImage: ImageView = itemView.findViewById(ViewIds.eidaImage)
    val rechargeAccountInfoTextView: StcTextView = itemView.findViewById(ViewIds.rechargeAccountInfo)
    val recyclerViewEidaParentRecyclerView: RecyclerView = itemView.findViewById(ViewIds.eidaParentRecyclerView)
    val imageView: View = itemView.findViewById(ViewIds.imageView)

    // Eidya row views
    val primaryText: TextView = itemView.findViewById(R.id.primaryText)
    val secondaryText: TextView = itemView.findViewById(R.id.secondaryText)
    val statusText: TextView = itemView.findViewById(R.id.statusText)
    val amountText: TextView = itemView.findViewById(R.id.amountText)
    val dateText: TextView = itemView.findViewById(R.id.dateText)
    val badgeContainer: View = itemView.findViewById(R.id.badgeContainer)
    val dividerView: View = itemView.findViewById(R.id.dividerView)
    val contactList: RecyclerView = itemView.findViewById(R.id.contactList)


    fun bind(constantObject: EidyaObject, listener: ContactClickListener) {
        // Set again on every bind, replacing the earlier listener, so a reused holder reports the
        // latest bound object.
        rootView.setOnClickListener {
            listener.onContactClicked(constantObject)
        }
    }
}
