/*
 * Holds the views of one contact row and reports clicks to an optional listener. It tells an
 * invite-button tap apart from a tap anywhere else on the row.
 */
package app.support

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

class InviteContactViewHolder(view: View, private val listener: ContactActionListener?) :
    RecyclerView.ViewHolder(view), View.OnClickListener {

    val icon: ImageView = view.findViewById(R.id.ivIcon)
    val title: TextView = view.findViewById(R.id.tvName)
    val subtitle: TextView = view.findViewById(R.id.tvMobile)
    val inviteButton: Button = view.findViewById(R.id.btnInvite)
    val avatar: AppCompatImageView = view.findViewById(R.id.avatarView)
    val detail: StcTextView = view.findViewById(R.id.detailView)

    init {
        // Both listeners route to this holder's onClick, so one method handles both targets.
        inviteButton.setOnClickListener(ClickListenerWrapper(this))
        view.setOnClickListener(ClickListenerWrapper(this))
    }

    override fun onClick(view: View) {
        listener?.apply {
            if (view == inviteButton) {
                // The position is read at click time, and with a null listener clicks do nothing.
                onInviteClicked(absoluteAdapterPosition)
            } else {
                onContactClicked(absoluteAdapterPosition)
            }
        }
    }
}
