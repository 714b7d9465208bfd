/*
 * Binds a marketplace section item whose root is a LinearLayout holding section titles, a see-all
 * text, a banner RecyclerView, a shimmer placeholder, a no-products text and nested containers.
 * inflate inflates the layout and hands its root to bind. bind resolves eight children by id and
 * wraps them, with the root, in one holder of final fields. The root appears twice: as getRoot()
 * and as the bannersContainer field. A layout lacking any of the eight ids makes bind throw
 * instead of returning a binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

import sa.com.brasafen.ui.view.StcTextView;

public final class MarketplaceV2SectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView. bind fills it from the cast root rather than
   * from a child lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout bannersContainer;

  @NonNull
  public final RecyclerView bannersRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StcTextView sectionCategoryTitleText;

  @NonNull
  public final StcTextView sectionTitleText;

  @NonNull
  public final StcTextView seeAllText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtNoProducts;

  private MarketplaceV2SectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannersContainer, @NonNull RecyclerView bannersRecyclerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout container,
      @NonNull StcTextView sectionCategoryTitleText, @NonNull StcTextView sectionTitleText,
      @NonNull StcTextView seeAllText, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView txtNoProducts) {
    this.rootView = rootView;
    this.bannersContainer = bannersContainer;
    this.bannersRecyclerView = bannersRecyclerView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.sectionCategoryTitleText = sectionCategoryTitleText;
    this.sectionTitleText = sectionTitleText;
    this.seeAllText = seeAllText;
    this.shimmerLayout = shimmerLayout;
    this.txtNoProducts = txtNoProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceV2SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceV2SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it
    // afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.marketplaceV2SectionItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceV2SectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in declaration order from bannersRecyclerView to txtNoProducts. Each null result
    // breaks out at once, so only the first absent view is ever reported.
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException ahead of every missing-id check.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = ViewIds.bannersRecyclerView;
      RecyclerView bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.sectionCategoryTitleText;
      StcTextView sectionCategoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionCategoryTitleText == null) {
        break missingId;
      }

      id = ViewIds.sectionTitleText;
      StcTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = ViewIds.seeAllText;
      StcTextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.txtNoProducts;
      TextView txtNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoProducts == null) {
        break missingId;
      }

      // rootView and rootView2 are one object cast twice, so getRoot() == bannersContainer holds
      // for every binding built here.
      return new MarketplaceV2SectionItemBinding((LinearLayout) rootView, rootView2,
          bannersRecyclerView, constraintLayout, container, sectionCategoryTitleText,
          sectionTitleText, seeAllText, shimmerLayout, txtNoProducts);
    }
    // This is reached only through a break, and id then holds the first missing view's id. For
    // example, with shimmerLayout absent but every earlier view present, the message ends with
    // shimmerLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(29534).concat(missingId));
  }
}
