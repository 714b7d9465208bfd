/*
 * Holds the views of one contact row in a RecyclerView list. A tap anywhere on the row becomes a
 * callback to an optional listener, carrying the row's adapter position.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.view.StcTextView

class ContactViewHolder6(view: View, private val listener: ContactClickListener?) :
    RecyclerView.ViewHolder(view), View.OnClickListener {

    val iconView: ImageView = view.findViewById(R.id.contactsListIconView)
    val primaryText: TextView = view.findViewById(R.id.contactsListPrimaryTextView)
    val secondaryText: TextView = view.findViewById(R.id.contactsListSecondaryTextView)
    val tertiaryText: TextView = view.findViewById(R.id.contactsListTertiaryTv)
    val badgeView: AppCompatImageView = view.findViewById(R.id.badgeView)
    val actionText: StcTextView = view.findViewById(R.id.cta)
    val divider: View = view.findViewById(R.id.contactItemDividerView)

    init {
        // The holder itself is passed to ClickListenerWrapper as the row's click target, rather
        // than being set on the row directly.
        itemView.setOnClickListener(ClickListenerWrapper(this))
    }

    override fun onClick(view: View) {
        // With no listener the tap is dropped. absoluteAdapterPosition can be NO_POSITION (-1)
        // while the row is being removed, so listeners should check it.
        listener?.onContactClicked(absoluteAdapterPosition)
    }
}
