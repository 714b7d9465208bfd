/*
 * Gives typed access to an amount-entry layout under a ConstraintLayout root: a FormItemView, a
 * continue button, and three text views for currency and remaining recharge limit. inflate builds
 * the tree and calls bind, which finds the five children by id in order and throws naming the
 * first one missing. The root is stored twice, as the private rootView returned by getRoot and as
 * the public rootLayout field.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTopupAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView amountFormItem;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyText;

  @NonNull
  public final StcTextView remainingRechargeLimit;

  @NonNull
  public final StcTextView remainingRechargeLimitText;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentTopupAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView amountFormItem, @NonNull StcButton continueButton,
      @NonNull StcTextView currencyText, @NonNull StcTextView remainingRechargeLimit,
      @NonNull StcTextView remainingRechargeLimitText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
    this.continueButton = continueButton;
    this.currencyText = currencyText;
    this.remainingRechargeLimit = remainingRechargeLimit;
    this.remainingRechargeLimitText = remainingRechargeLimitText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentTopupAmount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it pointing at the view that was
    // not found.
    missingId: {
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

      id = ViewIds.remainingRechargeLimit;
      StcTextView remainingRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (remainingRechargeLimit == null) {
        break missingId;
      }

      id = ViewIds.remainingRechargeLimitText;
      StcTextView remainingRechargeLimitText = ViewBindings.findChildViewById(rootView, id);
      if (remainingRechargeLimitText == null) {
        break missingId;
      }

      // rootLayout is the root cast, not a child lookup, so it never triggers the missing-view
      // path; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentTopupAmountBinding((ConstraintLayout) rootView, amountFormItem,
          continueButton, currencyText, remainingRechargeLimit, remainingRechargeLimitText,
          rootLayout);
    }
    // The failing id's resource name is appended to the StringTable prefix to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(36895).concat(missingId));
  }
}
