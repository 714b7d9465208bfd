/*
 * Wraps an inflated transfer form layout and keeps typed references to its ConstraintLayout root
 * and eighteen required children: labels, input fields, an amount card, an account selector, info
 * rows, a checkbox, a button and a scroll container. Both inflate overloads inflate the layout and
 * end in bind, which is also the entry point for an already inflated view. bind looks up every
 * child by id in alphabetical field order, and stops at the first one that is absent. That failure
 * becomes a NullPointerException carrying the missing resource name, so any instance that is
 * returned has every field non-null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.SelectionCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentLocalTransferAllBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountBalanceText;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final SelectionCardView accountSelection;

  @NonNull
  public final LinearLayout alertInfo;

  @NonNull
  public final StcTextView alertInfoTextView;

  @NonNull
  public final AmountInputCard amountFormItem;

  @NonNull
  public final LinearLayout bankInfo;

  @NonNull
  public final ImageView bankTransferInfoImageView;

  @NonNull
  public final StcTextView bankTransferInfoTextView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final InputFieldView ibanFormItem;

  @NonNull
  public final InputFieldView nameFormItem;

  @NonNull
  public final InputFieldView purposeFormItem;

  @NonNull
  public final StcTextView saveDesc;

  /**
   * A CheckBox despite its name, so its state is read and set through the CheckBox checked-state
   * API.
   */
  @NonNull
  public final CheckBox saveSwitch;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout transactionInfoDetailContainer;

  /**
   * Found by id like the other children, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final NestedScrollView transactionScroll;

  /**
   * Private, so instances come only from bind, whose lookups have already null-checked every
   * argument.
   */
  private FragmentLocalTransferAllBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountBalanceText, @NonNull StcTextView accountNameText,
      @NonNull SelectionCardView accountSelection, @NonNull LinearLayout alertInfo,
      @NonNull StcTextView alertInfoTextView, @NonNull AmountInputCard amountFormItem,
      @NonNull LinearLayout bankInfo, @NonNull ImageView bankTransferInfoImageView,
      @NonNull StcTextView bankTransferInfoTextView, @NonNull StcButton continueButton,
      @NonNull StcTextView currencyText, @NonNull InputFieldView ibanFormItem,
      @NonNull InputFieldView nameFormItem, @NonNull InputFieldView purposeFormItem,
      @NonNull StcTextView saveDesc, @NonNull CheckBox saveSwitch,
      @NonNull ConstraintLayout transactionInfoDetailContainer,
      @NonNull NestedScrollView transactionScroll) {
    this.rootView = rootView;
    this.accountBalanceText = accountBalanceText;
    this.accountNameText = accountNameText;
    this.accountSelection = accountSelection;
    this.alertInfo = alertInfo;
    this.alertInfoTextView = alertInfoTextView;
    this.amountFormItem = amountFormItem;
    this.bankInfo = bankInfo;
    this.bankTransferInfoImageView = bankTransferInfoImageView;
    this.bankTransferInfoTextView = bankTransferInfoTextView;
    this.continueButton = continueButton;
    this.currencyText = currencyText;
    this.ibanFormItem = ibanFormItem;
    this.nameFormItem = nameFormItem;
    this.purposeFormItem = purposeFormItem;
    this.saveDesc = saveDesc;
    this.saveSwitch = saveSwitch;
    this.transactionInfoDetailContainer = transactionInfoDetailContainer;
    this.transactionScroll = transactionScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalTransferAllBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalTransferAllBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragmentLocalTransferAllBalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalTransferAllBalanceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id of the view that was not found.
    missingId: {
      id = ViewIds.accountBalanceText;
      StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        // If the root has none of the expected children, this is the first break taken, and the
        // message names accountBalanceText.
        break missingId;
      }

      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.accountSelection;
      SelectionCardView accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }

      id = ViewIds.alertInfo;
      LinearLayout alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = ViewIds.alertInfoTextView;
      StcTextView alertInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoTextView == null) {
        break missingId;
      }

      id = ViewIds.amountFormItem;
      AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      id = ViewIds.bankInfo;
      LinearLayout bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = ViewIds.bankTransferInfoImageView;
      ImageView bankTransferInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferInfoImageView == null) {
        break missingId;
      }

      id = ViewIds.bankTransferInfoTextView;
      StcTextView bankTransferInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferInfoTextView == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.currencyText;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.ibanFormItem;
      // ibanFormItem, nameFormItem and purposeFormItem share a type and differ only by id, so each
      // needs its own id in the layout to get its own view.
      InputFieldView ibanFormItem = ViewBindings.findChildViewById(rootView, id);
      if (ibanFormItem == null) {
        break missingId;
      }

      id = ViewIds.nameFormItem;
      InputFieldView nameFormItem = ViewBindings.findChildViewById(rootView, id);
      if (nameFormItem == null) {
        break missingId;
      }

      id = ViewIds.purposeFormItem;
      InputFieldView purposeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (purposeFormItem == null) {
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
        break missingId;
      }

      id = ViewIds.transactionInfoDetailContainer;
      // Looked up by its own id, so it never resolves to the root even though both are
      // ConstraintLayouts.
      ConstraintLayout transactionInfoDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfoDetailContainer == null) {
        break missingId;
      }

      id = ViewIds.transactionScroll;
      NestedScrollView transactionScroll = ViewBindings.findChildViewById(rootView, id);
      if (transactionScroll == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (StcTextView, InputFieldView), so a swap would still compile but put views in the
      // wrong fields. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentLocalTransferAllBalanceBinding((ConstraintLayout) rootView,
          accountBalanceText, accountNameText, accountSelection, alertInfo, alertInfoTextView,
          amountFormItem, bankInfo, bankTransferInfoImageView, bankTransferInfoTextView,
          continueButton, currencyText, ibanFormItem, nameFormItem, purposeFormItem, saveDesc,
          saveSwitch, transactionInfoDetailContainer, transactionScroll);
    }
    // Appends the missing view's resource name to the StringTable text for this key to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(32761).concat(missingId));
  }
}
