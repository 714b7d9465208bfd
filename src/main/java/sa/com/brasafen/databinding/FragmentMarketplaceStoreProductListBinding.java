/*
 * Binds the store product list layout, holding a RecyclerView, an empty-state layout, a progress
 * bar and a swipe refresh container as final non-null fields. inflate inflates the layout resource
 * and passes the root to bind, which finds the four children in order under that root. When all
 * four are present, bind builds the instance with the root cast to ConstraintLayout. When any is
 * missing, it throws a NullPointerException naming the first one absent.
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

public final class FragmentMarketplaceStoreProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView marketplaceStoreProductsRecyclerView;

  @NonNull
  public final LinearLayoutCompat noProductsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that only bind, which has confirmed every view exists, can construct the binding.
   */
  private FragmentMarketplaceStoreProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView marketplaceStoreProductsRecyclerView,
      @NonNull LinearLayoutCompat noProductsLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.marketplaceStoreProductsRecyclerView = marketplaceStoreProductsRecyclerView;
    this.noProductsLayout = noProductsLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStoreProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceStoreProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the inflater is told never to attach.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceStoreProductList, parent, false);
    // Callers asking for attachment must supply a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStoreProductListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed lookup, which the
    // error path below reads.
    missingId: {
      id = ViewIds.marketplaceStoreProductsRecyclerView;
      RecyclerView marketplaceStoreProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStoreProductsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.noProductsLayout;
      LinearLayoutCompat noProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductsLayout == null) {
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

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws.
      return new FragmentMarketplaceStoreProductListBinding((ConstraintLayout) rootView,
          marketplaceStoreProductsRecyclerView, noProductsLayout, progressBar, swipeRefreshLayout);
    }
    // Converts the missing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a StringTable message followed by the name, reporting only the first missing
    // view in lookup order.
    throw new NullPointerException(StringTable.decode(41746).concat(missingId));
  }
}
