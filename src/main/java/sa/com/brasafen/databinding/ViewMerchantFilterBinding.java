/*
 * Inflates or wraps a merchant filter layout rooted in a ConstraintLayout and exposes its views as
 * fields: a filter container, a title, a mask, a done text, a reset text, a search view, a
 * RecyclerView, and the root again as filterView. Both inflate overloads build the tree and then
 * call bind. bind looks up each child in declaration order and throws on the first id it cannot
 * find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcSearchView;
import sa.com.brasafen.ui.view.StcTextView;

public final class ViewMerchantFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final StcTextView filterTitle;

  /**
   * Set from the root by cast, so it has no id lookup and no missing-child case.
   */
  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final View mask;

  @NonNull
  public final StcTextView merchantDoneText;

  @NonNull
  public final RecyclerView merchantFilterRecyclerView;

  @NonNull
  public final StcTextView resetText;

  @NonNull
  public final StcSearchView searchView;

  private ViewMerchantFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull StcTextView filterTitle,
      @NonNull ConstraintLayout filterView, @NonNull View mask,
      @NonNull StcTextView merchantDoneText, @NonNull RecyclerView merchantFilterRecyclerView,
      @NonNull StcTextView resetText, @NonNull StcSearchView searchView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.mask = mask;
    this.merchantDoneText = merchantDoneText;
    this.merchantFilterRecyclerView = merchantFilterRecyclerView;
    this.resetText = resetText;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, addView attaches it, and bind runs on the new
    // root either way.
    View root = inflater.inflate(LayoutIds.view_merchant_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // A null from any lookup breaks out here with id still naming that lookup, which the error
    // path below needs to build its message.
    missingId: {
      id = ViewIds.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ViewIds.filterTitle;
      StcTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // Does not change id, so a failure in any later lookup still reports the later view.
      ConstraintLayout filterView = (ConstraintLayout) rootView;

      id = ViewIds.mask;
      // Looked up as plain View, so any view type with this id satisfies it.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ViewIds.merchantDoneText;
      StcTextView merchantDoneText = ViewBindings.findChildViewById(rootView, id);
      if (merchantDoneText == null) {
        break missingId;
      }

      id = ViewIds.merchantFilterRecyclerView;
      RecyclerView merchantFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (merchantFilterRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.resetText;
      StcTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = ViewIds.searchView;
      StcSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeeded; the root is passed both as rootView and as
      // filterView.
      return new ViewMerchantFilterBinding((ConstraintLayout) rootView, filterLayout, filterTitle,
          filterView, mask, merchantDoneText, merchantFilterRecyclerView, resetText, searchView);
    }
    // Converts the missing id to its full resource name and appends it to a StringTable message
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(46663).concat(missingId));
  }
}
