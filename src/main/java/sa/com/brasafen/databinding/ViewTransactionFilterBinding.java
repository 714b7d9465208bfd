/*
 * Binds the views of the view_transaction_filter layout to typed final fields so callers reach
 * them without repeated lookups. The inflate overloads inflate that layout and hand its root to
 * bind. bind looks up every child by id, stops at the first one that is missing and throws with
 * that id's resource name; otherwise it passes all the views to the private constructor. The root
 * must be a LinearLayout, since bind casts it twice, and it is exposed both through getRoot and
 * through filterView. Instances come only from bind, so every field is non-null once a binding
 * exists.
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

public final class ViewTransactionFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as filterView because
   * bind fills both from its single rootView argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields fall into three groups by name prefix, account, date type and transaction type,
   * each with an action icon, action title, expand icon, title row and RecyclerView; the date and
   * transaction names don't follow one pattern, so match each field by its own name.
   */
  @NonNull
  public final ImageView accountFilterActionIcon;

  @NonNull
  public final StcTextView accountFilterActionTitle;

  @NonNull
  public final ImageView accountFilterExpandIcon;

  @NonNull
  public final RecyclerView accountFilterRecyclerView;

  @NonNull
  public final LinearLayout accountFilterTitle;

  @NonNull
  public final RecyclerView dateFilterRecyclerView;

  @NonNull
  public final ImageView dateTypeFilterActionIcon;

  @NonNull
  public final StcTextView dateTypeFilterActionTitle;

  @NonNull
  public final ImageView dateTypeFilterExpandIcon;

  @NonNull
  public final LinearLayout dateTypeFilterTitle;

  /**
   * Typed as StcButton although named doneText; if the view under done_text is not an StcButton,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StcButton doneText;

  @NonNull
  public final ConstraintLayout filterItems;

  @NonNull
  public final NestedScrollView filterLayout;

  @NonNull
  public final StcTextView filterTitle;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Typed as plain View, so any view class may carry the mask id.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final StcTextView resetText;

  @NonNull
  public final ImageView topSheetBar;

  @NonNull
  public final ImageView transactionTypeFilterActionIcon;

  @NonNull
  public final StcTextView transactionTypeFilterActionTitle;

  @NonNull
  public final ImageView transactionTypeFilterExpandIcon;

  @NonNull
  public final LinearLayout transactionTypeTitle;

  @NonNull
  public final RecyclerView typeFilterRecyclerView;

  /**
   * Private so instances come only from bind, after every view has been found; it only stores
   * references and checks nothing itself.
   */
  private ViewTransactionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountFilterActionIcon, @NonNull StcTextView accountFilterActionTitle,
      @NonNull ImageView accountFilterExpandIcon, @NonNull RecyclerView accountFilterRecyclerView,
      @NonNull LinearLayout accountFilterTitle, @NonNull RecyclerView dateFilterRecyclerView,
      @NonNull ImageView dateTypeFilterActionIcon, @NonNull StcTextView dateTypeFilterActionTitle,
      @NonNull ImageView dateTypeFilterExpandIcon, @NonNull LinearLayout dateTypeFilterTitle,
      @NonNull StcButton doneText, @NonNull ConstraintLayout filterItems,
      @NonNull NestedScrollView filterLayout, @NonNull StcTextView filterTitle,
      @NonNull LinearLayout filterView, @NonNull LinearLayout headerLayout, @NonNull View mask,
      @NonNull StcTextView resetText, @NonNull ImageView topSheetBar,
      @NonNull ImageView transactionTypeFilterActionIcon,
      @NonNull StcTextView transactionTypeFilterActionTitle,
      @NonNull ImageView transactionTypeFilterExpandIcon,
      @NonNull LinearLayout transactionTypeTitle, @NonNull RecyclerView typeFilterRecyclerView) {
    this.rootView = rootView;
    this.accountFilterActionIcon = accountFilterActionIcon;
    this.accountFilterActionTitle = accountFilterActionTitle;
    this.accountFilterExpandIcon = accountFilterExpandIcon;
    this.accountFilterRecyclerView = accountFilterRecyclerView;
    this.accountFilterTitle = accountFilterTitle;
    this.dateFilterRecyclerView = dateFilterRecyclerView;
    this.dateTypeFilterActionIcon = dateTypeFilterActionIcon;
    this.dateTypeFilterActionTitle = dateTypeFilterActionTitle;
    this.dateTypeFilterExpandIcon = dateTypeFilterExpandIcon;
    this.dateTypeFilterTitle = dateTypeFilterTitle;
    this.doneText = doneText;
    this.filterItems = filterItems;
    this.filterLayout = filterLayout;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.headerLayout = headerLayout;
    this.mask = mask;
    this.resetText = resetText;
    this.topSheetBar = topSheetBar;
    this.transactionTypeFilterActionIcon = transactionTypeFilterActionIcon;
    this.transactionTypeFilterActionTitle = transactionTypeFilterActionTitle;
    this.transactionTypeFilterExpandIcon = transactionTypeFilterExpandIcon;
    this.transactionTypeTitle = transactionTypeTitle;
    this.typeFilterRecyclerView = typeFilterRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with its LinearLayout type, narrowing the View return type declared
    // by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ViewTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it generate layout params for the root; attaching
    // is then done by hand so that inflate always returns the layout's own root, not the parent,
    // which is what bind must receive.
    View root = inflater.inflate(LayoutIds.view_transaction_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionFilterBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id holding
    // exactly the view that was not found, and reaching the return means all were found. For
    // example, if reset_text is absent, every lookup up to mask succeeds, id becomes
    // ViewIds.reset_text, the break skips the return, and the message names that id's resource.
    missingId: {
      id = ViewIds.account_filter_action_icon;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the id; the result is cast to the declared type on
      // assignment.
      ImageView accountFilterActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountFilterActionIcon == null) {
        break missingId;
      }

      id = ViewIds.account_filter_action_title;
      StcTextView accountFilterActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountFilterActionTitle == null) {
        break missingId;
      }

      id = ViewIds.account_filter_expand_icon;
      ImageView accountFilterExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountFilterExpandIcon == null) {
        break missingId;
      }

      id = ViewIds.account_filter_recycler_view;
      RecyclerView accountFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountFilterRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.account_filter_title;
      LinearLayout accountFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountFilterTitle == null) {
        break missingId;
      }

      id = ViewIds.date_filter_recycler_view;
      RecyclerView dateFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.date_type_filter_action_icon;
      ImageView dateTypeFilterActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeFilterActionIcon == null) {
        break missingId;
      }

      id = ViewIds.date_type_filter_action_title;
      StcTextView dateTypeFilterActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeFilterActionTitle == null) {
        break missingId;
      }

      id = ViewIds.date_type_filter_expand_icon;
      ImageView dateTypeFilterExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeFilterExpandIcon == null) {
        break missingId;
      }

      id = ViewIds.date_type_filter_title;
      LinearLayout dateTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeFilterTitle == null) {
        break missingId;
      }

      id = ViewIds.done_text;
      StcButton doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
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

      // Takes the root instead of a lookup, so this step can never break; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view
      // NullPointerException.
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

      id = ViewIds.reset_text;
      StcTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = ViewIds.top_sheet_bar;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      id = ViewIds.transaction_type_filter_action_icon;
      ImageView transactionTypeFilterActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeFilterActionIcon == null) {
        break missingId;
      }

      id = ViewIds.transaction_type_filter_action_title;
      StcTextView transactionTypeFilterActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeFilterActionTitle == null) {
        break missingId;
      }

      id = ViewIds.transaction_type_filter_expand_icon;
      ImageView transactionTypeFilterExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeFilterExpandIcon == null) {
        break missingId;
      }

      id = ViewIds.transaction_type_title;
      LinearLayout transactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.type_filter_recycler_view;
      RecyclerView typeFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterRecyclerView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again for the rootView field.
      return new ViewTransactionFilterBinding((LinearLayout) rootView, accountFilterActionIcon,
          accountFilterActionTitle, accountFilterExpandIcon, accountFilterRecyclerView,
          accountFilterTitle, dateFilterRecyclerView, dateTypeFilterActionIcon,
          dateTypeFilterActionTitle, dateTypeFilterExpandIcon, dateTypeFilterTitle, doneText,
          filterItems, filterLayout, filterTitle, filterView, headerLayout, mask, resetText,
          topSheetBar, transactionTypeFilterActionIcon, transactionTypeFilterActionTitle,
          transactionTypeFilterExpandIcon, transactionTypeTitle, typeFilterRecyclerView);
    }
    // Turns the failing id into its full resource name; getResourceName throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix joined with that resource name, so the failing
    // view can be identified from the log.
    throw new NullPointerException(StringTable.decode(25149).concat(missingId));
  }
}
