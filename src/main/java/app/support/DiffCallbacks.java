/*
 * Hands every caller the same AgentCommentDiffCallback instance, created once when the class
 * loads.
 */
package app.support;

import androidx.recyclerview.widget.DiffUtil;

public abstract class DiffCallbacks {
    private static final DiffUtil.ItemCallback ITEM_CALLBACK = new AgentCommentDiffCallback();
    public static final DiffUtil.ItemCallback getItemCallback() {
        return ITEM_CALLBACK;
    }
}
