/*
 * RecyclerView view holder that only wraps the given view and adds no state of its own.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {

    ItemViewHolder5(View view) {
        super(view);
    }

}
