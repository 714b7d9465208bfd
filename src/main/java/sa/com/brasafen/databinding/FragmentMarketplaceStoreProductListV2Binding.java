/*
 * Gives typed, non-null handles to the views of one fragment layout: a back button, cancel text,
 * search view, a RecyclerView inside a SwipeRefreshLayout, a progress bar, an empty-state layout
 * and a toolbar with divider and menu. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each child by id, stops at the first one it cannot find,
 * and otherwise passes all of them to the private constructor. The resulting object keeps the root
 * and twelve child views in final fields that callers read directly.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.BrasafenSearch;

public final class FragmentMarketplaceStoreProductListV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup that bind has already checked for null,
   * so callers can use it without null checks.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StcTextView cancel;

  @NonNull
  public final BrasafenSearch marketplaceSearch;

  @NonNull
  public final RecyclerView marketplaceStoreProductsRecyclerView;

  @NonNull
  public final LinearLayoutCompat noProductsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchSection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BackgroundColorView toolbarDivider;

  @NonNull
  public final ActionMenuView toolbarMenu;

  /**
   * Private, so bind is the only place that builds an instance; the arguments are stored without
   * checks because bind has already rejected nulls.
   */
  private FragmentMarketplaceStoreProductListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull StcTextView cancel,
      @NonNull BrasafenSearch marketplaceSearch, @NonNull RecyclerView marketplaceStoreProductsRecyclerView,
      @NonNull LinearLayoutCompat noProductsLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchSection, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar,
      @NonNull BackgroundColorView toolbarDivider, @NonNull ActionMenuView toolbarMenu) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.marketplaceSearch = marketplaceSearch;
    this.marketplaceStoreProductsRecyclerView = marketplaceStoreProductsRecyclerView;
    this.noProductsLayout = noProductsLayout;
    this.progressBar = progressBar;
    this.searchSection = searchSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any view.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductListV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflate is called with attachToRoot false, parent only supplies layout params, and
   * attaching is done separately by addView. When attachToParent is true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductListV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_marketplace_store_product_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labelled block, and the first null result
   * breaks out with id still set to that view's id. For example, if toolbar is absent, the nine
   * lookups before it succeed, the toolbar lookup returns null, and the exception names
   * ViewIds.toolbar.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductListV2Binding bind(@NonNull View rootView) {
    // Declared outside the block so the code after the block can still read the id of the view
    // that was not found.
    int id;
    missingId: {
      // id is set before every lookup; reordering these steps changes which view the error reports
      // when several are missing.
      id = ViewIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      StcTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.marketplaceSearch;
      BrasafenSearch marketplaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSearch == null) {
        break missingId;
      }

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

      id = ViewIds.searchSection;
      LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarDivider;
      BackgroundColorView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = ViewIds.toolbarMenu;
      ActionMenuView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentMarketplaceStoreProductListV2Binding((ConstraintLayout) rootView, backButton,
          cancel, marketplaceSearch, marketplaceStoreProductsRecyclerView, noProductsLayout,
          progressBar, searchSection, swipeRefreshLayout, title, toolbar, toolbarDivider, toolbarMenu);
    }
    // getResourceName turns the numeric id into its resource name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry followed directly by the resource name, with no
    // separator added here.
    throw new NullPointerException(StringTable.get(9957).concat(missingId));
  }
}
