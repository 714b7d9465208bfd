/*
 * Binds the purchase-confirmation layout to typed view references. inflate builds the tree from
 * LayoutIds.fragmentPurchaseConfirmation and passes its root to bind. bind finds four descendants
 * by id and uses the root itself as confirmationLayout. It then builds an immutable holder, or
 * throws a NullPointerException that names the first id it could not find.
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

public final class FragmentPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountTextView;

  @NonNull
  public final View amountView;

  /**
   * Not looked up: bind sets it to the root cast to ConstraintLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LabelValueView purchasedCardNameTextView;

  private FragmentPurchaseConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView amountTextView, @NonNull View amountView,
      @NonNull ConstraintLayout confirmationLayout, @NonNull StcButton continueButton,
      @NonNull LabelValueView purchasedCardNameTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountView = amountView;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.purchasedCardNameTextView = purchasedCardNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches. The attach happens here
    // through addView, so a true flag with a null parent fails at that call.
    View root = inflater.inflate(LayoutIds.fragmentPurchaseConfirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one. If
    // amountTextView exists but amountView does not, the exception names ViewIds.amountView.
    missingId: {
      id = ViewIds.amountTextView;
      LabelValueView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.amountView;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // Done between lookups without touching id, so a root of another type surfaces as a
      // ClassCastException.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.purchasedCardNameTextView;
      LabelValueView purchasedCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCardNameTextView == null) {
        break missingId;
      }

      return new FragmentPurchaseConfirmationBinding((ConstraintLayout) rootView, amountTextView,
          amountView, confirmationLayout, continueButton, purchasedCardNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text StringTable.decode gives for 32457 is joined with the resource name of the missing
    // id.
    throw new NullPointerException(StringTable.decode(32457).concat(missingId));
  }
}
