/*
 * Wraps an inflated transfer-confirmation layout: several label-value rows, a divider, a continue
 * button and the root layout itself. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id in field order, breaking out at the first one missing to
 * throw a NullPointerException with that id's resource name. The root is reachable both through
 * getRoot and through confirmationLayout, which hold the same object.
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

public final class FragmentLocalTransferAllBalanceConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountTransferredText;

  @NonNull
  public final LabelValueView bankNameText;

  /**
   * A plain View, so only View-level properties such as visibility can be changed through this
   * field.
   */
  @NonNull
  public final View bankNameTextDivider;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LabelValueView feeText;

  @NonNull
  public final LabelValueView ibanText;

  @NonNull
  public final LabelValueView transferToText;

  @NonNull
  public final LabelValueView vatText;

  /**
   * Private, so instances come only from bind after every looked-up view has been null-checked.
   */
  private FragmentLocalTransferAllBalanceConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView amountTransferredText, @NonNull LabelValueView bankNameText,
      @NonNull View bankNameTextDivider, @NonNull ConstraintLayout confirmationLayout,
      @NonNull StcButton continueButton, @NonNull LabelValueView feeText,
      @NonNull LabelValueView ibanText, @NonNull LabelValueView transferToText,
      @NonNull LabelValueView vatText) {
    this.rootView = rootView;
    this.amountTransferredText = amountTransferredText;
    this.bankNameText = bankNameText;
    this.bankNameTextDivider = bankNameTextDivider;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.feeText = feeText;
    this.ibanText = ibanText;
    this.transferToText = transferToText;
    this.vatText = vatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalTransferAllBalanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalTransferAllBalanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentLocalTransferAllBalanceConfirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalTransferAllBalanceConfirmationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message;
    // amountTransferredText is checked first, vatText last.
    missingId: {
      id = ViewIds.amountTransferredText;
      LabelValueView amountTransferredText = ViewBindings.findChildViewById(rootView, id);
      if (amountTransferredText == null) {
        break missingId;
      }

      id = ViewIds.bankNameText;
      LabelValueView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = ViewIds.bankNameTextDivider;
      View bankNameTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextDivider == null) {
        break missingId;
      }

      // Needs no lookup and cannot break, so id still holds the bankNameTextDivider id at this
      // point without affecting any message. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.feeText;
      LabelValueView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ViewIds.ibanText;
      LabelValueView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = ViewIds.transferToText;
      LabelValueView transferToText = ViewBindings.findChildViewById(rootView, id);
      if (transferToText == null) {
        break missingId;
      }

      id = ViewIds.vatText;
      LabelValueView vatText = ViewBindings.findChildViewById(rootView, id);
      if (vatText == null) {
        break missingId;
      }

      // Argument order must match the constructor. Six of the values are LabelValueView, so a swap
      // would compile but put rows in the wrong fields.
      return new FragmentLocalTransferAllBalanceConfirmationBinding((ConstraintLayout) rootView,
          amountTransferredText, bankNameText, bankNameTextDivider, confirmationLayout,
          continueButton, feeText, ibanText, transferToText, vatText);
    }
    // The resource name of the failing id is appended to the StringTable text for this key to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(70971).concat(missingId));
  }
}
