/*
 * Binds the store-category-list layout to typed references for two recycler views and a
 * swipe-refresh layout under a ConstraintLayout root. inflate builds the tree, adds it to a parent
 * if asked, and calls bind. bind finds the three children by id in order and wraps them with the
 * root. The first id it cannot find ends the search, and it throws with that id's resource name,
 * so no binding with null fields is ever returned.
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

import app.support.ActionIds;
import app.support.LayoutIds;
import app.support.StringTable;

public final class FragmentMarketplaceStoreCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesChipsRecyclerView;

  @NonNull
  public final RecyclerView marketplaceStoreCategoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMarketplaceStoreCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesChipsRecyclerView,
      @NonNull RecyclerView marketplaceStoreCategoriesRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.categoriesChipsRecyclerView = categoriesChipsRecyclerView;
    this.marketplaceStoreCategoriesRecyclerView = marketplaceStoreCategoriesRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStoreCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceStoreCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(LayoutIds.storeCategoryList, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStoreCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // If both recycler views are missing, the exception names categoriesChipsRecyclerView,
      // because it is checked first.
      id = ActionIds.categoriesChipsRecyclerView;
      RecyclerView categoriesChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChipsRecyclerView == null) {
        break missingId;
      }

      id = ActionIds.marketplaceStoreCategoriesRecyclerView;
      RecyclerView marketplaceStoreCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStoreCategoriesRecyclerView == null) {
        break missingId;
      }

      id = ActionIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails with a
      // ClassCastException.
      return new FragmentMarketplaceStoreCategoryListBinding((ConstraintLayout) rootView,
          categoriesChipsRecyclerView, marketplaceStoreCategoriesRecyclerView, swipeRefreshLayout);
    }
    // id still holds the failed lookup here, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(54516).concat(missingId));
  }
}
