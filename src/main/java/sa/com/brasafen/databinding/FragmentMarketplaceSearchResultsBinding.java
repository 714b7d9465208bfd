/*
 * Binds the marketplace search-results layout to typed references for sixteen child views plus the
 * ConstraintLayout root. Both inflate overloads inflate the search-results layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks up each child
 * by id in a fixed order, and the variable id always holds the id currently being tried. A null
 * result breaks out of the labeled block to a single throw that names that id. When every lookup
 * succeeds, all the views go into the private constructor and the result has no null fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

import app.support.ActionIds;
import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.BrasafenSearch;

/**
 * An instance is a plain holder: its fields are final and set once, and it is only created by
 * bind.
 */
public final class FragmentMarketplaceSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StcTextView cancel;

  @NonNull
  public final RecyclerView marketplaceStoreProductsRecyclerView;

  @NonNull
  public final LinearLayoutCompat noProductsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BrasafenSearch searchMarketplace;

  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final ScrollView searchResultScrollView;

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

  @NonNull
  public final RecyclerView topSearchRecyclerview;

  @NonNull
  public final StcTextView topSearchTxt;

  /**
   * Private, so bind is the only entry point, and it calls this only after all sixteen lookups
   * have returned non-null.
   */
  private FragmentMarketplaceSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull StcTextView cancel,
      @NonNull RecyclerView marketplaceStoreProductsRecyclerView,
      @NonNull LinearLayoutCompat noProductsLayout, @NonNull ProgressBar progressBar,
      @NonNull BrasafenSearch searchMarketplace, @NonNull ConstraintLayout searchResultLayout,
      @NonNull ScrollView searchResultScrollView, @NonNull LinearLayout searchSection,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull BackgroundColorView toolbarDivider,
      @NonNull ActionMenuView toolbarMenu, @NonNull RecyclerView topSearchRecyclerview,
      @NonNull StcTextView topSearchTxt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.marketplaceStoreProductsRecyclerView = marketplaceStoreProductsRecyclerView;
    this.noProductsLayout = noProductsLayout;
    this.progressBar = progressBar;
    this.searchMarketplace = searchMarketplace;
    this.searchResultLayout = searchResultLayout;
    this.searchResultScrollView = searchResultScrollView;
    this.searchSection = searchSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarMenu = toolbarMenu;
    this.topSearchRecyclerview = topSearchRecyclerview;
    this.topSearchTxt = topSearchTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view given to bind. When inflate attached it, it is a child of that parent, not
    // the parent itself.
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind searches, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.searchResults, parent, false);
    // attachToParent true demands a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceSearchResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The checks follow the field order. For example, if title and toolbar are both missing, the
      // exception names title, the twelfth check, and toolbar, the thirteenth, is never tried.
      id = ActionIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ActionIds.cancel;
      StcTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ActionIds.marketplaceStoreProductsRecyclerView;
      RecyclerView marketplaceStoreProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStoreProductsRecyclerView == null) {
        break missingId;
      }

      id = ActionIds.noProductsLayout;
      LinearLayoutCompat noProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductsLayout == null) {
        break missingId;
      }

      // A lookup returns null when no view with that id exists under the root; the generic return
      // type means a wrong view type shows up as a ClassCastException at the assignment, not as a
      // null.
      id = ActionIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ActionIds.searchMarketplace;
      BrasafenSearch searchMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (searchMarketplace == null) {
        break missingId;
      }

      id = ActionIds.searchResultLayout;
      ConstraintLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = ActionIds.searchResultScrollView;
      ScrollView searchResultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultScrollView == null) {
        break missingId;
      }

      id = ActionIds.searchSection;
      LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      // The exception path depends on id being set before each lookup, so it always names the view
      // that failed, here swipeRefreshLayout.
      id = ActionIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ActionIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ActionIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ActionIds.toolbarDivider;
      BackgroundColorView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = ActionIds.toolbarMenu;
      ActionMenuView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = ActionIds.topSearchRecyclerview;
      RecyclerView topSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topSearchRecyclerview == null) {
        break missingId;
      }

      // Once this last check passes, the block cannot break, and the constructor call below runs.
      id = ActionIds.topSearchTxt;
      StcTextView topSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (topSearchTxt == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; a layout whose root has another type fails with
      // ClassCastException.
      return new FragmentMarketplaceSearchResultsBinding((ConstraintLayout) rootView, backButton,
          cancel, marketplaceStoreProductsRecyclerView, noProductsLayout, progressBar,
          searchMarketplace, searchResultLayout, searchResultScrollView, searchSection,
          swipeRefreshLayout, title, toolbar, toolbarDivider, toolbarMenu, topSearchRecyclerview,
          topSearchTxt);
    }
    // Reached only by a break. getResourceName converts the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringTable prefix with the resource name appended.
    throw new NullPointerException(StringTable.decode(52933).concat(missingId));
  }
}
