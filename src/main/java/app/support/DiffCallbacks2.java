/*
 * Static holder that gives out one shared TicketDiffCallback as a DiffUtil.ItemCallback.
 */
package app.support;

import androidx.recyclerview.widget.DiffUtil;

public abstract class DiffCallbacks2 {
    public static final DiffUtil.ItemCallback getItemCallback() {
        return ITEM_CALLBACK;
    }

    private static final DiffUtil.ItemCallback ITEM_CALLBACK = new TicketDiffCallback();
}
