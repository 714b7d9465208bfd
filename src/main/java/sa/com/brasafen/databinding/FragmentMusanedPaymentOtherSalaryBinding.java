/*
 * Wraps a layout whose root is a ConstraintLayout and keeps typed, non-null references to ten of
 * its child views. The views include three FormItemView fields, several StcTextView labels, a
 * StcButton and a ScrollView. Either inflate overload ends in bind, and bind can also be called on
 * a root that is already inflated. bind looks up every id in a fixed order and builds the object
 * only when all of them are found. The first id it cannot find ends the lookup with a
 * NullPointerException that names that id's resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMusanedPaymentOtherSalaryBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView amountFormItem;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final FormItemView justificationDescriptionFormItem;

  @NonNull
  public final StcTextView monthlySalaryTitle;

  @NonNull
  public final StcTextView monthlySalaryValue;

  @NonNull
  public final FormItemView salaryDescriptionFormItem;

  @NonNull
  public final StcTextView salaryTypeTextTitle;

  @NonNull
  public final StcTextView salaryTypeTextValue;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor only stores references and performs no checks of its own.
   */
  private FragmentMusanedPaymentOtherSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView amountFormItem, @NonNull StcButton continueButton,
      @NonNull StcTextView currencyText, @NonNull FormItemView justificationDescriptionFormItem,
      @NonNull StcTextView monthlySalaryTitle, @NonNull StcTextView monthlySalaryValue,
      @NonNull FormItemView salaryDescriptionFormItem, @NonNull StcTextView salaryTypeTextTitle,
      @NonNull StcTextView salaryTypeTextValue, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
    this.continueButton = continueButton;
    this.currencyText = currencyText;
    this.justificationDescriptionFormItem = justificationDescriptionFormItem;
    this.monthlySalaryTitle = monthlySalaryTitle;
    this.monthlySalaryValue = monthlySalaryValue;
    this.salaryDescriptionFormItem = salaryDescriptionFormItem;
    this.salaryTypeTextTitle = salaryTypeTextTitle;
    this.salaryTypeTextValue = salaryTypeTextValue;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static FragmentMusanedPaymentOtherSalaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets matching layout params, and attaches by
   * hand afterwards; a true attachToParent needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMusanedPaymentOtherSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentMusanedPaymentOtherSalary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedPaymentOtherSalaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in field order, and if several are missing only the first one reached is
    // reported; for example, with both currencyText and scrollView absent, the error names
    // currencyText.
    missingId: {
      id = ViewIds.amountFormItem;
      // findChildViewById returns null instead of throwing when no descendant has the id, which is
      // what lets each step test the result and break out.
      FormItemView amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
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

      id = ViewIds.justificationDescriptionFormItem;
      FormItemView justificationDescriptionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (justificationDescriptionFormItem == null) {
        break missingId;
      }

      id = ViewIds.monthlySalaryTitle;
      StcTextView monthlySalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalaryTitle == null) {
        break missingId;
      }

      id = ViewIds.monthlySalaryValue;
      StcTextView monthlySalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalaryValue == null) {
        break missingId;
      }

      id = ViewIds.salaryDescriptionFormItem;
      FormItemView salaryDescriptionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (salaryDescriptionFormItem == null) {
        break missingId;
      }

      id = ViewIds.salaryTypeTextTitle;
      StcTextView salaryTypeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTypeTextTitle == null) {
        break missingId;
      }

      id = ViewIds.salaryTypeTextValue;
      StcTextView salaryTypeTextValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryTypeTextValue == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with a
      // ClassCastException, even though every child was found.
      return new FragmentMusanedPaymentOtherSalaryBinding((ConstraintLayout) rootView,
          amountFormItem, continueButton, currencyText, justificationDescriptionFormItem,
          monthlySalaryTitle, monthlySalaryValue, salaryDescriptionFormItem, salaryTypeTextTitle,
          salaryTypeTextValue, scrollView);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix from StringTable followed by that resource name.
    throw new NullPointerException(StringTable.decode(57475).concat(missingId));
  }
}
