/*
 * Binds the card-limit layout: a ConstraintLayout root and twenty-one named children, among them
 * buttons, check boxes, text views, dividers, option cards, label-value rows, an amount input card
 * and two linear layouts. inflate builds the tree from the layout resource and delegates to bind.
 * bind resolves every child by id, one after another, and passes them all to the private
 * constructor only when none is missing. A single absent child aborts the whole binding with an
 * exception naming that id. Callers then read the public final fields directly to fill in or react
 * to the form.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.BackgroundColorView;
import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.OptionCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasaFenCardLimitBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMoneyText;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * One of four divider fields, all typed BackgroundColorView; each is looked up under its own id,
   * so they stay distinct views even though they share a type.
   */
  @NonNull
  public final BackgroundColorView availableDivider;

  /**
   * The three LabelValueView fields are held as that exact type, so a layout element under one of
   * these ids must be assignable to LabelValueView or the assignment in bind fails.
   */
  @NonNull
  public final LabelValueView availableLimitTitle;

  @NonNull
  public final OptionCardView balanceCard;

  @NonNull
  public final BackgroundColorView balanceDivider;

  @NonNull
  public final CheckBox cardLimitCheckBox;

  /**
   * Held as StcButton rather than a plain Button, so the layout must use that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final OptionCardView limitCard;

  @NonNull
  public final BackgroundColorView limitDivider;

  @NonNull
  public final LabelValueView limitUsageAmount;

  @NonNull
  public final BackgroundColorView remainingDivider;

  @NonNull
  public final LabelValueView remainingSpendingLimit;

  @NonNull
  public final TextView resetButtonText;

  @NonNull
  public final CheckBox resetSwitch;

  @NonNull
  public final StcTextView resetSwitchText;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView sourceAccountAmount;

  @NonNull
  public final TextView sourceAccountInfoLabel;

  /**
   * The only AmountInputCard in the binding; as with every field, it is final and set once in the
   * constructor.
   */
  @NonNull
  public final AmountInputCard spendingLimitAmount;

  @NonNull
  public final LinearLayout spendingLimitForm;

  /**
   * Takes all twenty-two views in the same order bind finds them; only bind calls it, so none of
   * the arguments is null.
   */
  private FragmentBrasaFenCardLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMoneyText, @NonNull LinearLayout amountLayout,
      @NonNull BackgroundColorView availableDivider, @NonNull LabelValueView availableLimitTitle,
      @NonNull OptionCardView balanceCard, @NonNull BackgroundColorView balanceDivider,
      @NonNull CheckBox cardLimitCheckBox, @NonNull StcButton doneButton,
      @NonNull OptionCardView limitCard, @NonNull BackgroundColorView limitDivider,
      @NonNull LabelValueView limitUsageAmount, @NonNull BackgroundColorView remainingDivider,
      @NonNull LabelValueView remainingSpendingLimit, @NonNull TextView resetButtonText,
      @NonNull CheckBox resetSwitch, @NonNull StcTextView resetSwitchText,
      @NonNull TextView sheetTitle, @NonNull TextView sourceAccountAmount,
      @NonNull TextView sourceAccountInfoLabel, @NonNull AmountInputCard spendingLimitAmount,
      @NonNull LinearLayout spendingLimitForm) {
    this.rootView = rootView;
    this.addMoneyText = addMoneyText;
    this.amountLayout = amountLayout;
    this.availableDivider = availableDivider;
    this.availableLimitTitle = availableLimitTitle;
    this.balanceCard = balanceCard;
    this.balanceDivider = balanceDivider;
    this.cardLimitCheckBox = cardLimitCheckBox;
    this.doneButton = doneButton;
    this.limitCard = limitCard;
    this.limitDivider = limitDivider;
    this.limitUsageAmount = limitUsageAmount;
    this.remainingDivider = remainingDivider;
    this.remainingSpendingLimit = remainingSpendingLimit;
    this.resetButtonText = resetButtonText;
    this.resetSwitch = resetSwitch;
    this.resetSwitchText = resetSwitchText;
    this.sheetTitle = sheetTitle;
    this.sourceAccountAmount = sourceAccountAmount;
    this.sourceAccountInfoLabel = sourceAccountInfoLabel;
    this.spendingLimitAmount = spendingLimitAmount;
    this.spendingLimitForm = spendingLimitForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasaFenCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasaFenCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself
    // rather than the parent; the parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(LayoutIds.fragmentBrasaFenCardLimit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null, so callers that attach
      // must supply a container.
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookup and error rules in bind apply equally to freshly
    // inflated views.
    return bind(root);
  }

  @NonNull
  public static FragmentBrasaFenCardLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIds.addMoneyText;
      // The target type is inferred from the variable, so a view under this id of another class
      // fails with ClassCastException here rather than with the missing-view error.
      Button addMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyText == null) {
        break missingId;
      }

      id = ViewIds.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = ViewIds.availableDivider;
      BackgroundColorView availableDivider = ViewBindings.findChildViewById(rootView, id);
      if (availableDivider == null) {
        break missingId;
      }

      id = ViewIds.availableLimitTitle;
      LabelValueView availableLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableLimitTitle == null) {
        break missingId;
      }

      id = ViewIds.balanceCard;
      OptionCardView balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = ViewIds.balanceDivider;
      BackgroundColorView balanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDivider == null) {
        break missingId;
      }

      id = ViewIds.cardLimitCheckBox;
      CheckBox cardLimitCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitCheckBox == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Order matters for reporting: if both doneButton and sheetTitle were absent, doneButton
      // would be named because it is checked earlier, and sheetTitle would never be searched.
      id = ViewIds.limitCard;
      OptionCardView limitCard = ViewBindings.findChildViewById(rootView, id);
      if (limitCard == null) {
        break missingId;
      }

      id = ViewIds.limitDivider;
      BackgroundColorView limitDivider = ViewBindings.findChildViewById(rootView, id);
      if (limitDivider == null) {
        break missingId;
      }

      id = ViewIds.limitUsageAmount;
      LabelValueView limitUsageAmount = ViewBindings.findChildViewById(rootView, id);
      if (limitUsageAmount == null) {
        break missingId;
      }

      id = ViewIds.remainingDivider;
      BackgroundColorView remainingDivider = ViewBindings.findChildViewById(rootView, id);
      if (remainingDivider == null) {
        break missingId;
      }

      id = ViewIds.remainingSpendingLimit;
      LabelValueView remainingSpendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (remainingSpendingLimit == null) {
        break missingId;
      }

      id = ViewIds.resetButtonText;
      TextView resetButtonText = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonText == null) {
        break missingId;
      }

      id = ViewIds.resetSwitch;
      CheckBox resetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (resetSwitch == null) {
        break missingId;
      }

      id = ViewIds.resetSwitchText;
      StcTextView resetSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (resetSwitchText == null) {
        break missingId;
      }

      id = ViewIds.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = ViewIds.sourceAccountAmount;
      TextView sourceAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountAmount == null) {
        break missingId;
      }

      id = ViewIds.sourceAccountInfoLabel;
      TextView sourceAccountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountInfoLabel == null) {
        break missingId;
      }

      id = ViewIds.spendingLimitAmount;
      AmountInputCard spendingLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (spendingLimitAmount == null) {
        break missingId;
      }

      id = ViewIds.spendingLimitForm;
      LinearLayout spendingLimitForm = ViewBindings.findChildViewById(rootView, id);
      if (spendingLimitForm == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast additionally requires the root
      // to be a ConstraintLayout.
      return new FragmentBrasaFenCardLimitBinding((ConstraintLayout) rootView, addMoneyText,
          amountLayout, availableDivider, availableLimitTitle, balanceCard, balanceDivider,
          cardLimitCheckBox, doneButton, limitCard, limitDivider, limitUsageAmount,
          remainingDivider, remainingSpendingLimit, resetButtonText, resetSwitch, resetSwitchText,
          sheetTitle, sourceAccountAmount, sourceAccountInfoLabel, spendingLimitAmount,
          spendingLimitForm);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose text is a decoded prefix followed by the resource
    // name.
    throw new NullPointerException(StringTable.decode(56444)+missingId);
  }
}
