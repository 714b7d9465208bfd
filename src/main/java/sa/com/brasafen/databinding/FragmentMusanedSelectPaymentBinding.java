/*
 * Binds a layout whose root is a ConstraintLayout and exposes four LinearLayout groups, four
 * StcTextView labels and a ScrollView as non-null final fields. Instances come only from bind,
 * which is called directly or through either inflate overload. bind succeeds only when every id
 * resolves beneath the root. On the first missing id it stops and throws a NullPointerException
 * that carries that id's resource name. A layout change that drops or renames one of these views
 * therefore fails at bind time rather than on first use.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMusanedSelectPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is assigned once in the constructor and is never null on a built instance, because
   * bind checks it before construction.
   */
  @NonNull
  public final LinearLayout paymentAdvanceSalary;

  @NonNull
  public final LinearLayout paymentDeductedSalary;

  @NonNull
  public final LinearLayout paymentNormalSalary;

  @NonNull
  public final LinearLayout paymentOtherSalary;

  @NonNull
  public final StcTextView salaryAdvance;

  @NonNull
  public final StcTextView salaryDeducted;

  @NonNull
  public final StcTextView salaryNormal;

  @NonNull
  public final StcTextView salaryOther;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Argument order must match the call in bind; parameters of the same type sit next to each
   * other, so swapping two LinearLayout or StcTextView arguments would still compile and would
   * wire the wrong view.
   */
  private FragmentMusanedSelectPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout paymentAdvanceSalary, @NonNull LinearLayout paymentDeductedSalary,
      @NonNull LinearLayout paymentNormalSalary, @NonNull LinearLayout paymentOtherSalary,
      @NonNull StcTextView salaryAdvance, @NonNull StcTextView salaryDeducted,
      @NonNull StcTextView salaryNormal, @NonNull StcTextView salaryOther,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.paymentAdvanceSalary = paymentAdvanceSalary;
    this.paymentDeductedSalary = paymentDeductedSalary;
    this.paymentNormalSalary = paymentNormalSalary;
    this.paymentOtherSalary = paymentOtherSalary;
    this.salaryAdvance = salaryAdvance;
    this.salaryDeducted = salaryDeducted;
    this.salaryNormal = salaryNormal;
    this.salaryOther = salaryOther;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's own layout attributes
   * get no parent params and the view is left detached.
   */
  @NonNull
  public static FragmentMusanedSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent it
    // would return when attaching; attachment is then done by hand when requested.
    View root = inflater.inflate(LayoutIds.fragmentMusanedSelectPayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedSelectPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the same order as the fields, and the first null exits the block with id left
    // at the id that failed.
    missingId: {
      id = ViewIds.paymentAdvanceSalary;
      LinearLayout paymentAdvanceSalary = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdvanceSalary == null) {
        break missingId;
      }

      id = ViewIds.paymentDeductedSalary;
      LinearLayout paymentDeductedSalary = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeductedSalary == null) {
        break missingId;
      }

      id = ViewIds.paymentNormalSalary;
      LinearLayout paymentNormalSalary = ViewBindings.findChildViewById(rootView, id);
      if (paymentNormalSalary == null) {
        break missingId;
      }

      id = ViewIds.paymentOtherSalary;
      LinearLayout paymentOtherSalary = ViewBindings.findChildViewById(rootView, id);
      if (paymentOtherSalary == null) {
        break missingId;
      }

      id = ViewIds.salaryAdvance;
      StcTextView salaryAdvance = ViewBindings.findChildViewById(rootView, id);
      if (salaryAdvance == null) {
        break missingId;
      }

      id = ViewIds.salaryDeducted;
      StcTextView salaryDeducted = ViewBindings.findChildViewById(rootView, id);
      if (salaryDeducted == null) {
        break missingId;
      }

      id = ViewIds.salaryNormal;
      StcTextView salaryNormal = ViewBindings.findChildViewById(rootView, id);
      if (salaryNormal == null) {
        break missingId;
      }

      id = ViewIds.salaryOther;
      StcTextView salaryOther = ViewBindings.findChildViewById(rootView, id);
      if (salaryOther == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast still requires a
      // ConstraintLayout root.
      return new FragmentMusanedSelectPaymentBinding((ConstraintLayout) rootView,
          paymentAdvanceSalary, paymentDeductedSalary, paymentNormalSalary, paymentOtherSalary,
          salaryAdvance, salaryDeducted, salaryNormal, salaryOther, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix plus the resource name, so it shows which view the
    // layout lacks.
    throw new NullPointerException(StringTable.decode(33210).concat(missingId));
  }
}
