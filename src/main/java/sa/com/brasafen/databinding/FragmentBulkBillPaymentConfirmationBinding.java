/*
 * Binds fragment_bulk_bill_payment_confirmation to a continue button, a FormattedAmountView, a
 * RecyclerView and an InfoLabelView. Both inflate overloads inflate the layout detached, add it to
 * the parent when asked, and pass the root to bind. bind checks the four ids in declaration order
 * and builds the binding only when all are present. The first absent view ends the search, and its
 * resource name goes into a NullPointerException.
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

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentBulkBillPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final FormattedAmountView formattedAmountView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InfoLabelView vatInfoView;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private FragmentBulkBillPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull FormattedAmountView formattedAmountView,
      @NonNull RecyclerView recyclerView, @NonNull InfoLabelView vatInfoView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.formattedAmountView = formattedAmountView;
    this.recyclerView = recyclerView;
    this.vatInfoView = vatInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkBillPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkBillPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(LayoutIds.fragment_bulk_bill_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkBillPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: if formattedAmountView is absent, continueButton has been found, id holds
    // ViewIds.formattedAmountView, and recyclerView and vatInfoView are never looked up.
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.formattedAmountView;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.vatInfoView;
      InfoLabelView vatInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentBulkBillPaymentConfirmationBinding((ConstraintLayout) rootView,
          continueButton, formattedAmountView, recyclerView, vatInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name of the id that failed, and it is appended to a
    // StringTable entry for the message.
    throw new NullPointerException(StringTable.get(21180).concat(missingId));
  }
}
