/*
 * A RecyclerView view holder that does nothing beyond wrapping the given item view.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

 public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    ItemViewHolder4(View view) {
        super(view);
    }
}
