/*
 * View holder that only keeps the item view given to RecyclerView.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    ListItemHolder(View view) {
        super(view);
    }
}
