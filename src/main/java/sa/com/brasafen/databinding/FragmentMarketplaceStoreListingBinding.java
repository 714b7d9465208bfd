/*
 * Binds the store listing layout to typed fields: an app bar, two RecyclerViews, a swipe refresh
 * container and a nested search box binding. inflate inflates the layout and delegates to bind.
 * bind resolves the children in a fixed order and hands the search box child to
 * LayoutSearchboxBinding.bind, so its inner views are reachable through searchLayout. A missing
 * child stops binding with a NullPointerException naming that id.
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

public final class FragmentMarketplaceStoreListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcAppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView categoriesChipsRecyclerView;

  @NonNull
  public final RecyclerView marketplaceStoreSectionsRecyclerView;

  /**
   * Holds a binding for an included layout rather than a raw view; the root of that binding is the
   * view found under the searchLayout id.
   */
  @NonNull
  public final LayoutSearchboxBinding searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMarketplaceStoreListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcAppBarLayout appBarLayout,
      @NonNull RecyclerView categoriesChipsRecyclerView,
      @NonNull RecyclerView marketplaceStoreSectionsRecyclerView,
      @NonNull LayoutSearchboxBinding searchLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoriesChipsRecyclerView = categoriesChipsRecyclerView;
    this.marketplaceStoreSectionsRecyclerView = marketplaceStoreSectionsRecyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStoreListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceStoreListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; any attaching happens in the check below.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceStoreListing, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStoreListingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = ViewIds.appBarLayout;
      StcAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.categoriesChipsRecyclerView;
      RecyclerView categoriesChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChipsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.marketplaceStoreSectionsRecyclerView;
      RecyclerView marketplaceStoreSectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStoreSectionsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.searchLayout;
      // Looked up as a plain View, because only the nested binding built from it is stored, not
      // the view itself.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs before the swipe refresh lookup, so any exception it raises surfaces
      // before that id is checked.
      LayoutSearchboxBinding binding_searchLayout = LayoutSearchboxBinding.bind(searchLayout);

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentMarketplaceStoreListingBinding((ConstraintLayout) rootView, appBarLayout,
          categoriesChipsRecyclerView, marketplaceStoreSectionsRecyclerView, binding_searchLayout,
          swipeRefreshLayout);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a StringTable message followed by the name; only the first missing id in lookup
    // order is named.
    throw new NullPointerException(StringTable.decode(16393).concat(missingId));
  }
}
