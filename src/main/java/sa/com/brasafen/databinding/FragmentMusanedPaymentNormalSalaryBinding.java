/*
 * Gathers eleven child views of a ConstraintLayout-rooted salary form into typed final fields.
 * They are two FormItemView inputs, a continue StcButton, a currency label, text title and value
 * pairs for the zero amount, monthly salary and salary type, and a ScrollView. Both inflate
 * overloads build the view tree and delegate to bind, which can also be called on a view inflated
 * elsewhere. bind checks every id in declaration order and builds the object only when none is
 * missing, throwing with the first missing resource name otherwise. The resulting references never
 * change after construction.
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

public final class FragmentMusanedPaymentNormalSalaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind fills it through a cast, the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView amountFormItem;

  @NonNull
  public final StcTextView amountToPayZeroTitle;

  @NonNull
  public final StcTextView amountToPayZeroValue;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyText;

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
   * Kept private so instances only come out of bind, where every argument has been confirmed
   * non-null.
   */
  private FragmentMusanedPaymentNormalSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView amountFormItem, @NonNull StcTextView amountToPayZeroTitle,
      @NonNull StcTextView amountToPayZeroValue, @NonNull StcButton continueButton,
      @NonNull StcTextView currencyText, @NonNull StcTextView monthlySalaryTitle,
      @NonNull StcTextView monthlySalaryValue, @NonNull FormItemView salaryDescriptionFormItem,
      @NonNull StcTextView salaryTypeTextTitle, @NonNull StcTextView salaryTypeTextValue,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
    this.amountToPayZeroTitle = amountToPayZeroTitle;
    this.amountToPayZeroValue = amountToPayZeroValue;
    this.continueButton = continueButton;
    this.currencyText = currencyText;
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
  public static FragmentMusanedPaymentNormalSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedPaymentNormalSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params, since attach is false here. The addView
    // below adds the root and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(LayoutIds.fragment_musaned_payment_normal_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedPaymentNormalSalaryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break. For
    // example, if amountToPayZeroValue is missing, id holds ViewIds.amountToPayZeroValue when the
    // exception is built.
    int id;
    missingId: {
      // Each id is recorded before its search, keeping the reported name accurate. Only the first
      // missing view in this order is reported.
      id = ViewIds.amountFormItem;
      FormItemView amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      // The title and value text views for the zero amount are required like every other child.
      // Lacking either one makes bind throw.
      id = ViewIds.amountToPayZeroTitle;
      StcTextView amountToPayZeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayZeroTitle == null) {
        break missingId;
      }

      id = ViewIds.amountToPayZeroValue;
      StcTextView amountToPayZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayZeroValue == null) {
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

      // Reached only when all eleven lookups returned views. A root of another type fails with
      // ClassCastException here instead of the missing-view exception.
      return new FragmentMusanedPaymentNormalSalaryBinding((ConstraintLayout) rootView,
          amountFormItem, amountToPayZeroTitle, amountToPayZeroValue, continueButton, currencyText,
          monthlySalaryTitle, monthlySalaryValue, salaryDescriptionFormItem, salaryTypeTextTitle,
          salaryTypeTextValue, scrollView);
    }
    // Only a break leads here. getResourceName maps the numeric id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the text StringTable.decode gives for this fixed key with the name of the
    // missing resource.
    throw new NullPointerException(StringTable.decode(64047).concat(missingId));
  }
}
