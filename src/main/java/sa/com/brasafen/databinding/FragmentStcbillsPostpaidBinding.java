/*
 * Binds the postpaid bills layout: a ConstraintLayout root and seven children, namely a
 * LinearLayout, a RecyclerView, two option cards, two text views and a SwipeRefreshLayout. The two
 * inflate methods produce the view tree and hand it to bind. bind checks the seven children in a
 * fixed order and builds the binding only if all are found; otherwise it throws with the name of
 * the first missing one.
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
import app.support.OptionCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentStcbillsPostpaidBinding implements ViewBinding {
  /**
   * Private and returned through getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout billOptions;

  @NonNull
  public final RecyclerView billRecyclerView;

  /**
   * Both OptionCardView fields share a type but are found under separate ids, so each refers to
   * its own view.
   */
  @NonNull
  public final OptionCardView bulkBillPaymentOption;

  @NonNull
  public final StcTextView noPostpaidLines;

  @NonNull
  public final OptionCardView payOtherBillOption;

  @NonNull
  public final StcTextView postpaidLines;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind constructs instances, always with all seven children non-null.
   */
  private FragmentStcbillsPostpaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billOptions, @NonNull RecyclerView billRecyclerView,
      @NonNull OptionCardView bulkBillPaymentOption, @NonNull StcTextView noPostpaidLines,
      @NonNull OptionCardView payOtherBillOption, @NonNull StcTextView postpaidLines,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.billOptions = billOptions;
    this.billRecyclerView = billRecyclerView;
    this.bulkBillPaymentOption = bulkBillPaymentOption;
    this.noPostpaidLines = noPostpaidLines;
    this.payOtherBillOption = payOtherBillOption;
    this.postpaidLines = postpaidLines;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStcbillsPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStcbillsPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is this layout's own top view whatever the parent.
    View root = inflater.inflate(LayoutIds.fragmentStcbillsPostpaid, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStcbillsPostpaidBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIds.billOptions;
      LinearLayout billOptions = ViewBindings.findChildViewById(rootView, id);
      if (billOptions == null) {
        break missingId;
      }

      id = ViewIds.billRecyclerView;
      RecyclerView billRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.bulkBillPaymentOption;
      OptionCardView bulkBillPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (bulkBillPaymentOption == null) {
        break missingId;
      }

      id = ViewIds.noPostpaidLines;
      // Typed as StcTextView, so the layout must use that class or a subclass under this id, or
      // the assignment fails with ClassCastException.
      StcTextView noPostpaidLines = ViewBindings.findChildViewById(rootView, id);
      if (noPostpaidLines == null) {
        break missingId;
      }

      id = ViewIds.payOtherBillOption;
      OptionCardView payOtherBillOption = ViewBindings.findChildViewById(rootView, id);
      if (payOtherBillOption == null) {
        break missingId;
      }

      id = ViewIds.postpaidLines;
      StcTextView postpaidLines = ViewBindings.findChildViewById(rootView, id);
      if (postpaidLines == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      // The id name matches one used in the store binding, but the search covers only views under
      // this rootView.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails the
      // cast.
      return new FragmentStcbillsPostpaidBinding((ConstraintLayout) rootView, billOptions,
          billRecyclerView, bulkBillPaymentOption, noPostpaidLines, payOtherBillOption, postpaidLines,
          swipeRefreshLayout);
    }
    // Example: with billOptions and billRecyclerView present but bulkBillPaymentOption absent, id
    // still holds ViewIds.bulkBillPaymentOption, and that name is resolved here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(52227)+missingId);
  }
}
