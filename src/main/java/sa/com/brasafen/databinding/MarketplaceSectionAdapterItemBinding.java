/*
 * Binds the marketplace section layout, a vertical LinearLayout root with a title, a "see all"
 * text, a RecyclerView of banners, a shimmer placeholder and an empty-state text. The inflate
 * overloads inflate the layout and hand the root to bind. bind casts the root first, then looks up
 * five children in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it returns a binding whose fields all point at live
 * views, so callers can toggle the shimmer, list and empty text directly.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

import sa.com.brasafen.ui.view.StcTextView;

public final class MarketplaceSectionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view here, so this is the same object as getRoot.
   */
  @NonNull
  public final LinearLayout bannersContainer;

  @NonNull
  public final RecyclerView bannersRecyclerView;

  @NonNull
  public final StcTextView sectionTitleText;

  @NonNull
  public final StcTextView seeAllText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtNoProducts;

  private MarketplaceSectionAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannersContainer, @NonNull RecyclerView bannersRecyclerView,
      @NonNull StcTextView sectionTitleText, @NonNull StcTextView seeAllText,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView txtNoProducts) {
    this.rootView = rootView;
    this.bannersContainer = bannersContainer;
    this.bannersRecyclerView = bannersRecyclerView;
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
  public static MarketplaceSectionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceSectionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this step. Adding to it is done below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.marketplace_section_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceSectionAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout bannersContainer = (LinearLayout) rootView;

      // The lookup order decides which absent view is reported. For example, if both see_all_text
      // and shimmer_layout are missing, id still holds see_all_text when the break leaves the
      // block, so that is the one named.
      id = ViewIds.banners_recycler_view;
      RecyclerView bannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.section_title_text;
      StcTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = ViewIds.see_all_text;
      StcTextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = ViewIds.shimmer_layout;
      // The assignment's type sets the expected view class, so a view with this id of another
      // class fails with ClassCastException, not through the null check.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.txt_no_products;
      TextView txtNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoProducts == null) {
        break missingId;
      }

      return new MarketplaceSectionAdapterItemBinding((LinearLayout) rootView, bannersContainer,
          bannersRecyclerView, sectionTitleText, seeAllText, shimmerLayout, txtNoProducts);
    }
    // Reached only by a break. The resource name of the last assigned id is appended to the
    // StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(25702).concat(missingId));
  }
}
