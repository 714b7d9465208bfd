/*
 * Exposes eleven child views of a ConstraintLayout-rooted salary form as typed final fields. They
 * are a continue StcButton, a currency label, title and value text pairs for monthly salary,
 * salary amount and salary type, two FormItemView inputs, and the enclosing ScrollView. Either
 * inflate overload builds the tree and delegates to bind, and a caller that already holds the
 * inflated view can call bind itself. bind resolves each id in declaration order, constructs the
 * binding only if none is missing, and otherwise throws with the name of the first unresolved id.
 * Once built, the object never changes its references.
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

public final class FragmentMusanedPaymentAdvanceSalaryBinding implements ViewBinding {
  /**
   * Backs getRoot. It is obtained by casting the bound view, so the layout's outermost element has
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final StcTextView monthlySalaryTitle;

  @NonNull
  public final StcTextView monthlySalaryValue;

  @NonNull
  public final FormItemView monthsCoverFormItem;

  @NonNull
  public final StcTextView salaryAmountTextTitle;

  @NonNull
  public final StcTextView salaryAmountTextValue;

  @NonNull
  public final FormItemView salaryDescriptionFormItem;

  @NonNull
  public final StcTextView salaryTypeTextTitle;

  @NonNull
  public final StcTextView salaryTypeTextValue;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only path to an instance is through bind, after every view has been found.
   */
  private FragmentMusanedPaymentAdvanceSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull StcTextView currencyText,
      @NonNull StcTextView monthlySalaryTitle, @NonNull StcTextView monthlySalaryValue,
      @NonNull FormItemView monthsCoverFormItem, @NonNull StcTextView salaryAmountTextTitle,
      @NonNull StcTextView salaryAmountTextValue, @NonNull FormItemView salaryDescriptionFormItem,
      @NonNull StcTextView salaryTypeTextTitle, @NonNull StcTextView salaryTypeTextValue,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.currencyText = currencyText;
    this.monthlySalaryTitle = monthlySalaryTitle;
    this.monthlySalaryValue = monthlySalaryValue;
    this.monthsCoverFormItem = monthsCoverFormItem;
    this.salaryAmountTextTitle = salaryAmountTextTitle;
    this.salaryAmountTextValue = salaryAmountTextValue;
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

  @NonNull
  public static FragmentMusanedPaymentAdvanceSalaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and without a parent, leaving the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedPaymentAdvanceSalaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent generate layout params for the root.
    // Attaching is done separately below and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(LayoutIds.fragment_musaned_payment_advance_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedPaymentAdvanceSalaryBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, id is the lookup that failed. For example, a
    // layout lacking salaryAmountTextValue leaves id equal to ViewIds.salaryAmountTextValue, and
    // that resource's name ends up in the exception message.
    int id;
    missingId: {
      // Each step records the id before searching, so the error path always reports the right one.
      // Only the first missing view in this order is reported.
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

      id = ViewIds.monthsCoverFormItem;
      // The FormItemView children are looked up exactly like the plain text views. Their internal
      // structure is not checked here.
      FormItemView monthsCoverFormItem = ViewBindings.findChildViewById(rootView, id);
      if (monthsCoverFormItem == null) {
        break missingId;
      }

      id = ViewIds.salaryAmountTextTitle;
      StcTextView salaryAmountTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountTextTitle == null) {
        break missingId;
      }

      id = ViewIds.salaryAmountTextValue;
      StcTextView salaryAmountTextValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountTextValue == null) {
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

      // Reached only when all eleven lookups returned non-null. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-view error.
      return new FragmentMusanedPaymentAdvanceSalaryBinding((ConstraintLayout) rootView,
          continueButton, currencyText, monthlySalaryTitle, monthlySalaryValue, monthsCoverFormItem,
          salaryAmountTextTitle, salaryAmountTextValue, salaryDescriptionFormItem,
          salaryTypeTextTitle, salaryTypeTextValue, scrollView);
    }
    // Runs only after a break. getResourceName converts the numeric id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringTable.decode returns for this fixed key, followed by the
    // missing resource name.
    throw new NullPointerException(StringTable.decode(75144).concat(missingId));
  }
}
