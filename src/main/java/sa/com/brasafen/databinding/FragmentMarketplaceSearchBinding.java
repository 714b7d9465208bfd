/*
 * Binds the marketplace search layout to typed references for thirteen views under a
 * ConstraintLayout root. inflate builds the view tree from the search layout resource, optionally
 * adds it to a parent, then calls bind. bind fetches each child by id in declaration order and
 * keeps track of the id being tried. The first lookup that returns null ends the block, and the
 * method throws with that id's resource name. Otherwise every reference goes into the private
 * constructor, so a returned binding never holds a null view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionIds;
import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.BrasafenSearch;

/**
 * The public final fields are fixed at construction; the binding keeps no other state and does no
 * work after bind returns.
 */
public final class FragmentMarketplaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final StcTextView cancel;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final LinearLayoutCompat noProductsLayout;

  @NonNull
  public final BrasafenSearch searchMarketplace;

  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final ScrollView searchResultScrollView;

  @NonNull
  public final LinearLayout searchSection;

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
   * Only bind calls this, and only after every lookup succeeded, so the non-null annotations hold
   * for each argument.
   */
  private FragmentMarketplaceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull StcTextView cancel,
      @NonNull TextView navigationTitle, @NonNull LinearLayoutCompat noProductsLayout,
      @NonNull BrasafenSearch searchMarketplace, @NonNull ConstraintLayout searchResultLayout,
      @NonNull ScrollView searchResultScrollView, @NonNull LinearLayout searchSection,
      @NonNull ConstraintLayout toolbar, @NonNull BackgroundColorView toolbarDivider,
      @NonNull ActionMenuView toolbarMenu, @NonNull RecyclerView topSearchRecyclerview,
      @NonNull StcTextView topSearchTxt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancel = cancel;
    this.navigationTitle = navigationTitle;
    this.noProductsLayout = noProductsLayout;
    this.searchMarketplace = searchMarketplace;
    this.searchResultLayout = searchResultLayout;
    this.searchResultScrollView = searchResultScrollView;
    this.searchSection = searchSection;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarMenu = toolbarMenu;
    this.topSearchRecyclerview = topSearchRecyclerview;
    this.topSearchTxt = topSearchTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, never the parent given to inflate, even when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching would make inflate return the parent and hand bind
    // the wrong root.
    View root = inflater.inflate(LayoutIds.search, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The first failing check decides the error. For example, if both cancel and toolbar are
      // missing, the exception names cancel, because it is checked second and toolbar ninth.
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

      id = ActionIds.navigationTitle;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ActionIds.noProductsLayout;
      LinearLayoutCompat noProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductsLayout == null) {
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

      // findChildViewById searches the whole subtree below the root, so a view nested at any depth
      // matches as long as its id is present.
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

      // This is the last required view. Passing this check is the only way to reach the
      // constructor call below.
      id = ActionIds.topSearchTxt;
      StcTextView topSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (topSearchTxt == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type fails here even
      // when all children were found.
      return new FragmentMarketplaceSearchBinding((ConstraintLayout) rootView, backButton, cancel,
          navigationTitle, noProductsLayout, searchMarketplace, searchResultLayout,
          searchResultScrollView, searchSection, toolbar, toolbarDivider, toolbarMenu,
          topSearchRecyclerview, topSearchTxt);
    }
    // Control reaches this point only by a break, and id then holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries a StringTable prefix joined to the resource name, so the
    // crash report shows which view id is missing from the layout.
    throw new NullPointerException(StringTable.decode(76600).concat(missingId));
  }
}
