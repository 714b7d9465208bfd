/*
 * Passes its owner adapter, view and listener unchanged to InboxMessageViewHolder, keeping the
 * adapter reachable as owner.
 */
package app.support

import android.view.View

class BoundViewHolder2(
    val owner: SectionItemAdapter,
    view: View,
    listener: ResultListener
) : InboxMessageViewHolder(owner, view, listener)
