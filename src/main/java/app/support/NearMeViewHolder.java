/*
 * A plain RecyclerView view holder that wraps an item view with no extra state; its constructor is
 * package-private.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NearMeViewHolder extends RecyclerView.ViewHolder {

  NearMeViewHolder(View itemView) {
    super(itemView);
  }

}
