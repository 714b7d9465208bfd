/*
 * Exposes ten child views of a ConstraintLayout-rooted salary form as typed final fields. They are
 * three FormItemView inputs, a continue StcButton, a currency label, title and value text pairs
 * for monthly salary and salary type, and a ScrollView. The inflate overloads build the tree and
 * funnel it into bind, and bind alone serves callers with an already inflated view. bind resolves
 * ids in declaration order and constructs the object only when all are present. Otherwise it
 * throws, naming the first missing id.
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

public final class FragmentMusanedPaymentDeductedSalaryBinding implements ViewBinding {
  /**
   * Source of getRoot. bind obtains it by casting the incoming view, so the top element of the
   * layout must be a ConstraintLayout.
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
   * The constructor is private so that bind, after its null checks, is the only way to build an
   * instance.
   */
  private FragmentMusanedPaymentDeductedSalaryBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentMusanedPaymentDeductedSalaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedPaymentDeductedSalaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false gives the root layout params generated by parent. Attaching
    // happens afterwards by hand and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_musaned_payment_deducted_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedPaymentDeductedSalaryBinding bind(@NonNull View rootView) {
    // Outliving the labeled block lets id carry the failing lookup to the error path. For example,
    // a layout without justificationDescriptionFormItem leaves id set to that resource, and its
    // name goes into the message.
    int id;
    missingId: {
      // Views are checked in the field order shown, and the first absent one ends the search, so
      // views after it go unchecked.
      id = ViewIds.amountFormItem;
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

      // Only reached when all ten lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast instead of the missing-view exception.
      return new FragmentMusanedPaymentDeductedSalaryBinding((ConstraintLayout) rootView,
          amountFormItem, continueButton, currencyText, justificationDescriptionFormItem,
          monthlySalaryTitle, monthlySalaryValue, salaryDescriptionFormItem, salaryTypeTextTitle,
          salaryTypeTextValue, scrollView);
    }
    // Reached only by a break. getResourceName converts the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringTable.decode returns for this fixed key, with the missing
    // resource name appended.
    throw new NullPointerException(StringTable.decode(84726).concat(missingId));
  }
}
