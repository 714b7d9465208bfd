/*
 * Binds the order-filter sheet layout, whose outermost element is a LinearLayout, and exposes
 * sixteen of its views as typed fields for the calling screen. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and then calls bind. bind resolves fifteen of
 * those views by id in a fixed sequence and stops at the first one not found, throwing with that
 * view's resource name. The remaining field, filterView, is the root itself, not a looked-up
 * child. As a result, every field of a returned binding refers to a view inside the same tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ItemBottomDialogFilterOrdersBinding implements ViewBinding {
  /**
   * The outermost view, which getRoot returns. It is the same object as filterView, so changes
   * made through either field affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcButton applyFilterBtn;

  @NonNull
  public final RecyclerView chipRecyclerview;

  @NonNull
  public final StcTextView dateFilterActionTitle;

  @NonNull
  public final RecyclerView dateListRecyclerview;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout filterByOrderDateLayout;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ConstraintLayout filterItems;

  @NonNull
  public final NestedScrollView filterLayout;

  @NonNull
  public final StcTextView filterTitle;

  /**
   * Not found by id: bind fills it with rootView cast to LinearLayout. It can therefore never be
   * reported as missing and always equals getRoot().
   */
  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView orderDateArrow;

  @NonNull
  public final StcTextView resetAll;

  /**
   * Resolved from the id top_sheet_bar_filter. This differs from the top_sheet_bar id used by the
   * other sheet bindings, so renaming that view in the layout means updating this lookup.
   */
  @NonNull
  public final ImageView topSheetBar;

  private ItemBottomDialogFilterOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull StcButton applyFilterBtn, @NonNull RecyclerView chipRecyclerview,
      @NonNull StcTextView dateFilterActionTitle, @NonNull RecyclerView dateListRecyclerview,
      @NonNull View divider1, @NonNull LinearLayout filterByOrderDateLayout,
      @NonNull ImageView filterImg, @NonNull ConstraintLayout filterItems,
      @NonNull NestedScrollView filterLayout, @NonNull StcTextView filterTitle,
      @NonNull LinearLayout filterView, @NonNull LinearLayout headerLayout, @NonNull View mask,
      @NonNull ImageView orderDateArrow, @NonNull StcTextView resetAll,
      @NonNull ImageView topSheetBar) {
    this.rootView = rootView;
    this.applyFilterBtn = applyFilterBtn;
    this.chipRecyclerview = chipRecyclerview;
    this.dateFilterActionTitle = dateFilterActionTitle;
    this.dateListRecyclerview = dateListRecyclerview;
    this.divider1 = divider1;
    this.filterByOrderDateLayout = filterByOrderDateLayout;
    this.filterImg = filterImg;
    this.filterItems = filterItems;
    this.filterLayout = filterLayout;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.headerLayout = headerLayout;
    this.mask = mask;
    this.orderDateArrow = orderDateArrow;
    this.resetAll = resetAll;
    this.topSheetBar = topSheetBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogFilterOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with parent.addView
   * after inflation. With false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static ItemBottomDialogFilterOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_bottom_dialog_filter_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogFilterOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run from apply_filter_btn down to top_sheet_bar_filter. If several views are
    // missing, only the first in this order appears in the error. For example, with both mask and
    // reset_all absent, mask is named.
    missingId: {
      id = ViewIds.apply_filter_btn;
      StcButton applyFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterBtn == null) {
        break missingId;
      }

      id = ViewIds.chip_recyclerview;
      RecyclerView chipRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chipRecyclerview == null) {
        break missingId;
      }

      id = ViewIds.date_filter_action_title;
      StcTextView dateFilterActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterActionTitle == null) {
        break missingId;
      }

      id = ViewIds.date_list_recyclerview;
      RecyclerView dateListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dateListRecyclerview == null) {
        break missingId;
      }

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.filter_by_order_date_layout;
      LinearLayout filterByOrderDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterByOrderDateLayout == null) {
        break missingId;
      }

      id = ViewIds.filter_img;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = ViewIds.filter_items;
      ConstraintLayout filterItems = ViewBindings.findChildViewById(rootView, id);
      if (filterItems == null) {
        break missingId;
      }

      id = ViewIds.filter_layout;
      NestedScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ViewIds.filter_title;
      StcTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The root itself serves as this view, so no id or null check applies. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout filterView = (LinearLayout) rootView;

      id = ViewIds.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ViewIds.order_date_arrow;
      ImageView orderDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderDateArrow == null) {
        break missingId;
      }

      id = ViewIds.reset_all;
      StcTextView resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = ViewIds.top_sheet_bar_filter;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once, via filterView, as a child
      // field.
      return new ItemBottomDialogFilterOrdersBinding((LinearLayout) rootView, applyFilterBtn,
          chipRecyclerview, dateFilterActionTitle, dateListRecyclerview, divider1,
          filterByOrderDateLayout, filterImg, filterItems, filterLayout, filterTitle, filterView,
          headerLayout, mask, orderDateArrow, resetAll, topSheetBar);
    }
    // The id left in id is the one whose lookup returned null. Its full resource name is appended
    // to a StringTable message and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(83217).concat(missingId));
  }
}
