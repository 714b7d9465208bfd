/*
 * Holds typed references to the views of the store category list layout, so a fragment can reach
 * them without repeated lookups. Callers either use inflate, which inflates the layout resource
 * and passes the result to bind, or call bind directly on a view that already holds that layout.
 * bind looks up twelve child views by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. If any lookup fails, binding stops with a
 * NullPointerException naming the first missing resource. Once built, every field is final and
 * non-null, and getRoot returns the layout's top view.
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

public final class FragmentMarketplaceStoreCategoryListV2Binding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot, so ViewBinding
   * callers receive it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StcTextView cancel;

  @NonNull
  public final BrasafenSearch marketplaceSearch;

  @NonNull
  public final RecyclerView marketplaceStoreCategoriesRecyclerView;

  @NonNull
  public final LinearLayoutCompat noProductsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchSection;

  /**
   * Filled from the view with id categoryListSwipeRefreshLayout rather than an id named
   * swipeRefreshLayout, so renaming that id in the layout must be matched in bind.
   */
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
   * Private so that instances come only from bind, which has already checked that each argument
   * was found under the root.
   */
  private FragmentMarketplaceStoreCategoryListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull StcTextView cancel,
      @NonNull BrasafenSearch marketplaceSearch,
      @NonNull RecyclerView marketplaceStoreCategoriesRecyclerView,
      @NonNull LinearLayoutCompat noProductsLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchSection, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar,
      @NonNull BackgroundColorView toolbarDivider, @NonNull ActionMenuView toolbarMenu) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.marketplaceSearch = marketplaceSearch;
    this.marketplaceStoreCategoriesRecyclerView = marketplaceStoreCategoriesRecyclerView;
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

  @NonNull
  public static FragmentMarketplaceStoreCategoryListV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceStoreCategoryListV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, so the inflater itself never attaches.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceStoreCategoryListV2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStoreCategoryListV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores its id before searching, and a null result breaks out of the block,
    // skipping the return; control reaches the error path only when some view is absent.
    missingId: {
      id = ViewIds.backButton;
      // findChildViewById searches the views below rootView, not rootView itself.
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

      id = ViewIds.marketplaceStoreCategoriesRecyclerView;
      RecyclerView marketplaceStoreCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStoreCategoriesRecyclerView == null) {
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

      id = ViewIds.categoryListSwipeRefreshLayout;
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

      // The cast assumes the layout's top element is a ConstraintLayout; binding any other kind of
      // view throws ClassCastException here, after all the lookups have succeeded.
      return new FragmentMarketplaceStoreCategoryListV2Binding((ConstraintLayout) rootView,
          backButton, cancel, marketplaceSearch, marketplaceStoreCategoriesRecyclerView,
          noProductsLayout, progressBar, searchSection, swipeRefreshLayout, title, toolbar,
          toolbarDivider, toolbarMenu);
    }
    // Converts the failed numeric id into its full resource name (package, type and entry), which
    // is more readable in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with a message taken from StringTable and throws. Only the first missing
    // view in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException(StringTable.decode(74791).concat(missingId));
  }
}
