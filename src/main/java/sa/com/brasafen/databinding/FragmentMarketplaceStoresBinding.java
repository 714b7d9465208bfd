/*
 * Binds a fragment layout made of four sections: banners, categories, featured stores and
 * products. Each section has a LinearLayout container and title text, the banners and categories
 * sections each add a RecyclerView, and the featured stores and products sections each add a
 * see-all text. The whole layout sits under a SwipeRefreshLayout. inflate builds the tree and
 * hands it to bind, which looks up all thirteen children by id, throws on the first missing one,
 * and otherwise builds the binding through the private constructor.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMarketplaceStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container fields let callers show or hide a whole section at once, together with its title
   * and contents.
   */
  @NonNull
  public final LinearLayout bannersContainer;

  @NonNull
  public final RecyclerView bannersRecyclerView;

  @NonNull
  public final StcTextView bannersTitle;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final StcTextView categoriesTitle;

  @NonNull
  public final StcTextView featuredStoresSeeAll;

  @NonNull
  public final StcTextView featuredStoresTitle;

  /**
   * The products and stores sections expose only their LinearLayout containers and text views, so
   * any view placed inside them has to be reached through the container.
   */
  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final StcTextView productsSeeAll;

  @NonNull
  public final StcTextView productsTitle;

  @NonNull
  public final LinearLayout storesContainer;

  /**
   * A single SwipeRefreshLayout serves the whole layout, unlike the per-section containers.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private and called only from bind, which has already rejected null lookups.
   */
  private FragmentMarketplaceStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannersContainer, @NonNull RecyclerView bannersRecyclerView,
      @NonNull StcTextView bannersTitle, @NonNull LinearLayout categoriesContainer,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull StcTextView categoriesTitle,
      @NonNull StcTextView featuredStoresSeeAll, @NonNull StcTextView featuredStoresTitle,
      @NonNull LinearLayout productsContainer, @NonNull StcTextView productsSeeAll,
      @NonNull StcTextView productsTitle, @NonNull LinearLayout storesContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bannersContainer = bannersContainer;
    this.bannersRecyclerView = bannersRecyclerView;
    this.bannersTitle = bannersTitle;
    this.categoriesContainer = categoriesContainer;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesTitle = categoriesTitle;
    this.featuredStoresSeeAll = featuredStoresSeeAll;
    this.featuredStoresTitle = featuredStoresTitle;
    this.productsContainer = productsContainer;
    this.productsSeeAll = productsSeeAll;
    this.productsTitle = productsTitle;
    this.storesContainer = storesContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no container layout params and is not attached.
   */
  @NonNull
  public static FragmentMarketplaceStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, because attachToRoot is passed as false; it must be
   * non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMarketplaceStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_marketplace_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups in the order of the fields, with id updated before each one so a failure
   * reports the first view absent. For example, if productsTitle and storesContainer are both
   * missing, the ten earlier lookups succeed, the productsTitle lookup breaks out, and the message
   * names only productsTitle.
   */
  @NonNull
  public static FragmentMarketplaceStoresBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path after the block can read the id that was
    // not found.
    int id;
    missingId: {
      id = ViewIds.bannersContainer;
      LinearLayout bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = ViewIds.bannersRecyclerView;
      RecyclerView bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.bannersTitle;
      StcTextView bannersTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannersTitle == null) {
        break missingId;
      }

      id = ViewIds.categoriesContainer;
      LinearLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = ViewIds.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.categoriesTitle;
      StcTextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = ViewIds.featuredStoresSeeAll;
      StcTextView featuredStoresSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (featuredStoresSeeAll == null) {
        break missingId;
      }

      id = ViewIds.featuredStoresTitle;
      StcTextView featuredStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredStoresTitle == null) {
        break missingId;
      }

      id = ViewIds.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = ViewIds.productsSeeAll;
      StcTextView productsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (productsSeeAll == null) {
        break missingId;
      }

      id = ViewIds.productsTitle;
      StcTextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = ViewIds.storesContainer;
      LinearLayout storesContainer = ViewBindings.findChildViewById(rootView, id);
      if (storesContainer == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; casting the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMarketplaceStoresBinding((ConstraintLayout) rootView, bannersContainer,
          bannersRecyclerView, bannersTitle, categoriesContainer, categoriesRecyclerView,
          categoriesTitle, featuredStoresSeeAll, featuredStoresTitle, productsContainer,
          productsSeeAll, productsTitle, storesContainer, swipeRefreshLayout);
    }
    // Converts the failed id into its resource name, which is appended directly to the StringTable
    // entry to form the message; an id that is not a known resource makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(75285).concat(missingId));
  }
}
