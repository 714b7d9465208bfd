/*
 * Binds the store preference layout: an app bar, one RecyclerView and a swipe refresh container,
 * all held as final non-null fields. Build it through inflate, which inflates the layout and calls
 * bind, or through bind on an existing view of that layout. bind checks the three ids in order and
 * throws a NullPointerException naming the first one it cannot find; otherwise it wraps them
 * together with the root cast to ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcAppBarLayout;

public final class FragmentMarketplaceStorePreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcAppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView marketplaceStorePreferenceRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private FragmentMarketplaceStorePreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcAppBarLayout appBarLayout,
      @NonNull RecyclerView marketplaceStorePreferenceRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.marketplaceStorePreferenceRecyclerView = marketplaceStorePreferenceRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStorePreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceStorePreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params; attaching is a separate
    // step.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceStorePreference, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStorePreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break here leaves it pointing at the missing view.
    missingId: {
      id = ViewIds.appBarLayout;
      StcAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.marketplaceStorePreferenceRecyclerView;
      RecyclerView marketplaceStorePreferenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStorePreferenceRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentMarketplaceStorePreferenceBinding((ConstraintLayout) rootView, appBarLayout,
          marketplaceStorePreferenceRecyclerView, swipeRefreshLayout);
    }
    // Turns the missing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a StringTable message followed by that name; the first missing view in order is
    // the one reported.
    throw new NullPointerException(StringTable.decode(22049).concat(missingId));
  }
}
