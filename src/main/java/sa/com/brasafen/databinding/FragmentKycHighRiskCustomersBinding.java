/*
 * Binds the views of the fragment_kyc_high_risk_customers layout to typed final fields. The
 * inflate overloads inflate that layout, optionally attach it to a parent and delegate to bind.
 * bind looks up fourteen children by id in a fixed order, throws a NullPointerException naming the
 * first absent one, and otherwise hands all of them plus the root to a private constructor that
 * only stores them.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.radiobutton.MaterialRadioButton;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Because instances come only from bind after every lookup succeeds, each public field is non-null
 * and fixed for the binding's lifetime.
 */
public final class FragmentKycHighRiskCustomersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView cashInAmountFormItem;

  @NonNull
  public final FormItemView cashOutAmountFormItem;

  @NonNull
  public final FormItemView countryFormItem;

  /**
   * Typed as NestedScrollView here, while the fragment_kyc binding types a view with the same id
   * as ConstraintLayout. The type follows this layout, and a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView financialInfoLayout;

  @NonNull
  public final RelativeLayout financialInfoSuccessLayout;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final LinearLayout kycPepFormLayout;

  @NonNull
  public final MaterialRadioButton noTransferRadioButton;

  @NonNull
  public final StcButton okButton;

  /**
   * Filled by bind with the root view itself, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StcButton submitButton;

  @NonNull
  public final StcTextView transferInternationallyFormItem;

  /**
   * Bound alongside yesTransferRadioButton and noTransferRadioButton, which gives callers both the
   * group and its individual buttons.
   */
  @NonNull
  public final RadioGroup transferRadioGroup;

  @NonNull
  public final StcTextView tvSuccess;

  @NonNull
  public final MaterialRadioButton yesTransferRadioButton;

  /**
   * Private, so bind is the only entry point. The parameters are stored without checks, and their
   * order must match bind's argument list, since several of them share a type.
   */
  private FragmentKycHighRiskCustomersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView cashInAmountFormItem, @NonNull FormItemView cashOutAmountFormItem,
      @NonNull FormItemView countryFormItem, @NonNull NestedScrollView financialInfoLayout,
      @NonNull RelativeLayout financialInfoSuccessLayout, @NonNull ImageView imageSuccess,
      @NonNull LinearLayout kycPepFormLayout, @NonNull MaterialRadioButton noTransferRadioButton,
      @NonNull StcButton okButton, @NonNull ConstraintLayout rootLayout,
      @NonNull StcButton submitButton, @NonNull StcTextView transferInternationallyFormItem,
      @NonNull RadioGroup transferRadioGroup, @NonNull StcTextView tvSuccess,
      @NonNull MaterialRadioButton yesTransferRadioButton) {
    this.rootView = rootView;
    this.cashInAmountFormItem = cashInAmountFormItem;
    this.cashOutAmountFormItem = cashOutAmountFormItem;
    this.countryFormItem = countryFormItem;
    this.financialInfoLayout = financialInfoLayout;
    this.financialInfoSuccessLayout = financialInfoSuccessLayout;
    this.imageSuccess = imageSuccess;
    this.kycPepFormLayout = kycPepFormLayout;
    this.noTransferRadioButton = noTransferRadioButton;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.transferInternationallyFormItem = transferInternationallyFormItem;
    this.transferRadioGroup = transferRadioGroup;
    this.tvSuccess = tvSuccess;
    this.yesTransferRadioButton = yesTransferRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycHighRiskCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false, because the attach step dereferences
   * parent without a check.
   */
  @NonNull
  public static FragmentKycHighRiskCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs. Attaching happens afterwards, when requested.
    View root = inflater.inflate(LayoutIds.fragment_kyc_high_risk_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated anywhere, provided its hierarchy contains every id below and the root
   * is a ConstraintLayout.
   */
  @NonNull
  public static FragmentKycHighRiskCustomersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Each break leaves id set to the id that was not found. For example, if transferRadioGroup is
    // absent, the first eleven lookups have passed, id equals ViewIds.transferRadioGroup, and
    // tvSuccess and yesTransferRadioButton are never looked up.
    missingId: {
      id = ViewIds.cashInAmountFormItem;
      FormItemView cashInAmountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cashInAmountFormItem == null) {
        break missingId;
      }

      id = ViewIds.cashOutAmountFormItem;
      FormItemView cashOutAmountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cashOutAmountFormItem == null) {
        break missingId;
      }

      id = ViewIds.countryFormItem;
      FormItemView countryFormItem = ViewBindings.findChildViewById(rootView, id);
      if (countryFormItem == null) {
        break missingId;
      }

      id = ViewIds.financialInfoLayout;
      NestedScrollView financialInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.financialInfoSuccessLayout;
      RelativeLayout financialInfoSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoSuccessLayout == null) {
        break missingId;
      }

      id = ViewIds.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = ViewIds.kycPepFormLayout;
      LinearLayout kycPepFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycPepFormLayout == null) {
        break missingId;
      }

      id = ViewIds.noTransferRadioButton;
      MaterialRadioButton noTransferRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noTransferRadioButton == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root view is not searched for by id but cast directly. This cast runs after nine
      // lookups, so a root of the wrong type throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.submitButton;
      StcButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.transferInternationallyFormItem;
      StcTextView transferInternationallyFormItem = ViewBindings.findChildViewById(rootView, id);
      if (transferInternationallyFormItem == null) {
        break missingId;
      }

      id = ViewIds.transferRadioGroup;
      RadioGroup transferRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferRadioGroup == null) {
        break missingId;
      }

      id = ViewIds.tvSuccess;
      StcTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = ViewIds.yesTransferRadioButton;
      MaterialRadioButton yesTransferRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesTransferRadioButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentKycHighRiskCustomersBinding((ConstraintLayout) rootView,
          cashInAmountFormItem, cashOutAmountFormItem, countryFormItem, financialInfoLayout,
          financialInfoSuccessLayout, imageSuccess, kycPepFormLayout, noTransferRadioButton,
          okButton, rootLayout, submitButton, transferInternationallyFormItem, transferRadioGroup,
          tvSuccess, yesTransferRadioButton);
    }
    // Resolves the failed id to its resource name, and only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is a prefix from StringTable followed by that resource
    // name.
    throw new NullPointerException(StringTable.decode(32309).concat(missingId));
  }
}
