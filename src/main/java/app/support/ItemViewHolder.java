/*
 * Plain view holder that only hands its item view to RecyclerView.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder  {

    ItemViewHolder(View itemView) {
        super( itemView );
    }
}
