/*
 * Passes a SectionItemAdapter owner, view and listener unchanged to InboxMessageViewHolder and
 * adds nothing of its own.
 */
package app.support

import android.view.View

class BoundViewHolder(
    private val owner: SectionItemAdapter,
    view: View,
    listener: ResultListener
) : InboxMessageViewHolder(owner, view, listener)
