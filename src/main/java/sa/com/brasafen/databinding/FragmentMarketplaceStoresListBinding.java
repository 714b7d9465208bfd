/*
 * Binds a list layout with a RecyclerView, an empty-state layout, a progress bar and a
 * SwipeRefreshLayout. inflate builds the tree and passes the root to bind, which looks up the four
 * children by id. bind throws on the first child it cannot find and otherwise wraps all four with
 * the root in the binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentMarketplaceStoresListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so a differently rooted layout fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView marketplaceStoresListRecyclerView;

  @NonNull
  public final LinearLayoutCompat noStoresLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMarketplaceStoresListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView marketplaceStoresListRecyclerView,
      @NonNull LinearLayoutCompat noStoresLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.marketplaceStoresListRecyclerView = marketplaceStoresListRecyclerView;
    this.noStoresLayout = noStoresLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only supplies layout params; if attachToParent is true, parent
   * must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentMarketplaceStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_marketplace_stores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null breaks out with id still set to that view. For example, if
   * noStoresLayout is missing, the RecyclerView lookup succeeds, the second lookup breaks, and the
   * error names ViewIds.noStoresLayout.
   */
  @NonNull
  public static FragmentMarketplaceStoresListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.marketplaceStoresListRecyclerView;
      RecyclerView marketplaceStoresListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStoresListRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.noStoresLayout;
      LinearLayoutCompat noStoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStoresLayout == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMarketplaceStoresListBinding((ConstraintLayout) rootView,
          marketplaceStoresListRecyclerView, noStoresLayout, progressBar, swipeRefreshLayout);
    }
    // The thrown message is the StringTable entry with the missing view's resource name appended
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(4977).concat(missingId));
  }
}
