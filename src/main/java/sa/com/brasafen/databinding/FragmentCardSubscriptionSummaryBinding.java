/*
 * Binds the fragment_card_subscription_summary layout, finding one StcButton and four
 * LabelValueView children by id and keeping them as final fields. inflate creates the tree and
 * defers to bind. bind returns a complete instance or throws NullPointerException naming the first
 * id not found. getRoot returns the ConstraintLayout root for display.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentCardSubscriptionSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton confirmButton;

  /**
   * date, feeAmount, newPlan and vat share the type LabelValueView from app.support; each is bound
   * to the id of the same name in snake case.
   */
  @NonNull
  public final LabelValueView date;

  @NonNull
  public final LabelValueView feeAmount;

  @NonNull
  public final LabelValueView newPlan;

  @NonNull
  public final LabelValueView vat;

  private FragmentCardSubscriptionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton confirmButton, @NonNull LabelValueView date,
      @NonNull LabelValueView feeAmount, @NonNull LabelValueView newPlan,
      @NonNull LabelValueView vat) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.date = date;
    this.feeAmount = feeAmount;
    this.newPlan = newPlan;
    this.vat = vat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_card_subscription_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSubscriptionSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if confirm_button is missing the exception names it even when other
      // children are also absent.
      id = ViewIds.confirm_button;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.date;
      LabelValueView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.fee_amount;
      LabelValueView feeAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeAmount == null) {
        break missingId;
      }

      id = ViewIds.new_plan;
      LabelValueView newPlan = ViewBindings.findChildViewById(rootView, id);
      if (newPlan == null) {
        break missingId;
      }

      id = ViewIds.vat;
      LabelValueView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root of the tree is not a ConstraintLayout.
      return new FragmentCardSubscriptionSummaryBinding((ConstraintLayout) rootView, confirmButton,
          date, feeAmount, newPlan, vat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringTable.decode prefix joined with the resource name of id,
    // which holds the last id tried.
    throw new NullPointerException(StringTable.decode(15490).concat(missingId));
  }
}
