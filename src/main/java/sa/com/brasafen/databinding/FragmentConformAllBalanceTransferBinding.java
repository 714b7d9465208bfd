/*
 * Binds the conform all balance transfer layout: seven views under a ConstraintLayout root,
 * including an account selector, an amount input card, a save checkbox and a StcTextView bound as
 * confirmButton. inflate creates the root and calls bind. bind fetches the views in field order
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AccountSelectionView;
import app.support.AmountInputCard;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentConformAllBalanceTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountBalanceText;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final AccountSelectionView accountSelection;

  @NonNull
  public final AmountInputCard amountFormItem;

  @NonNull
  public final StcTextView confirmButton;

  @NonNull
  public final StcTextView saveDesc;

  @NonNull
  public final CheckBox saveSwitch;

  private FragmentConformAllBalanceTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountBalanceText, @NonNull StcTextView accountNameText,
      @NonNull AccountSelectionView accountSelection, @NonNull AmountInputCard amountFormItem,
      @NonNull StcTextView confirmButton, @NonNull StcTextView saveDesc,
      @NonNull CheckBox saveSwitch) {
    this.rootView = rootView;
    this.accountBalanceText = accountBalanceText;
    this.accountNameText = accountNameText;
    this.accountSelection = accountSelection;
    this.amountFormItem = amountFormItem;
    this.confirmButton = confirmButton;
    this.saveDesc = saveDesc;
    this.saveSwitch = saveSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConformAllBalanceTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConformAllBalanceTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent only gives the root its layout params. Attaching is left to the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentConformAllBalanceTransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConformAllBalanceTransferBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.accountBalanceText;
      StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.accountSelection;
      // AccountSelectionView and AmountInputCard are looked up like any other view, and the
      // binding does not configure them.
      AccountSelectionView accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }

      id = ViewIds.amountFormItem;
      AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      // findChildViewById returns its result through a generic type, so the view in the layout
      // must be a StcTextView. Any other class fails with a ClassCastException at this assignment
      // rather than with the missing-id error.
      StcTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.saveDesc;
      StcTextView saveDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveDesc == null) {
        break missingId;
      }

      id = ViewIds.saveSwitch;
      CheckBox saveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitch == null) {
        // Checks go in field order, so if accountSelection and saveSwitch were both missing, the
        // message would name accountSelection.
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws a ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentConformAllBalanceTransferBinding((ConstraintLayout) rootView,
          accountBalanceText, accountNameText, accountSelection, amountFormItem, confirmButton,
          saveDesc, saveSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringTable prefix followed by the failed id's resource name.
    throw new NullPointerException(StringTable.decode(18027).concat(missingId));
  }
}
