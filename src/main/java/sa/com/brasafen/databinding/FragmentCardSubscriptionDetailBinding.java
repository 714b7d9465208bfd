/*
 * Binds the fragment_card_subscription_detail layout, looking up eleven StcTextView children and
 * one MaterialCardView child once and exposing them as final public fields. Callers get an
 * instance through inflate, which creates the tree and delegates to bind, or through bind on a
 * tree they inflated themselves. bind checks the twelve ids one at a time. It either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find,
 * so no field of a returned instance is null.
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

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCardSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountName;

  @NonNull
  public final StcTextView addMoneyButton;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final StcTextView buyPlanButton;

  @NonNull
  public final StcTextView cancelWarning;

  /**
   * The only child here typed as MaterialCardView; its id is cancel_warning_view, distinct from
   * cancel_warning, which is bound to the StcTextView above.
   */
  @NonNull
  public final MaterialCardView cancelWarningView;

  @NonNull
  public final StcTextView changeButton;

  @NonNull
  public final StcTextView currentPlanDesc;

  @NonNull
  public final StcTextView expireDate;

  @NonNull
  public final StcTextView mainBalance;

  @NonNull
  public final StcTextView paymentHistoryButton;

  @NonNull
  public final StcTextView planName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order matches the order of the bind lookups and of the field declarations.
   */
  private FragmentCardSubscriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountName, @NonNull StcTextView addMoneyButton,
      @NonNull StcTextView amountText, @NonNull StcTextView buyPlanButton,
      @NonNull StcTextView cancelWarning, @NonNull MaterialCardView cancelWarningView,
      @NonNull StcTextView changeButton, @NonNull StcTextView currentPlanDesc,
      @NonNull StcTextView expireDate, @NonNull StcTextView mainBalance,
      @NonNull StcTextView paymentHistoryButton, @NonNull StcTextView planName) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.addMoneyButton = addMoneyButton;
    this.amountText = amountText;
    this.buyPlanButton = buyPlanButton;
    this.cancelWarning = cancelWarning;
    this.cancelWarningView = cancelWarningView;
    this.changeButton = changeButton;
    this.currentPlanDesc = currentPlanDesc;
    this.expireDate = expireDate;
    this.mainBalance = mainBalance;
    this.paymentHistoryButton = paymentHistoryButton;
    this.planName = planName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached; placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_card_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSubscriptionDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found; for example, if account_name through cancel_warning are present but
    // cancel_warning_view is missing, the block exits with id equal to
    // ViewIds.cancel_warning_view.
    missingId: {
      id = ViewIds.account_name;
      StcTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = ViewIds.add_money_button;
      StcTextView addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.amount_text;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.buy_plan_button;
      StcTextView buyPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (buyPlanButton == null) {
        break missingId;
      }

      id = ViewIds.cancel_warning;
      StcTextView cancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (cancelWarning == null) {
        break missingId;
      }

      id = ViewIds.cancel_warning_view;
      // findChildViewById is generic, so a child with this id that is not a MaterialCardView
      // throws ClassCastException at this assignment instead of being reported as missing.
      MaterialCardView cancelWarningView = ViewBindings.findChildViewById(rootView, id);
      if (cancelWarningView == null) {
        break missingId;
      }

      id = ViewIds.change_button;
      StcTextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = ViewIds.current_plan_desc;
      StcTextView currentPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanDesc == null) {
        break missingId;
      }

      id = ViewIds.expire_date;
      StcTextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = ViewIds.main_balance;
      StcTextView mainBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainBalance == null) {
        break missingId;
      }

      id = ViewIds.payment_history_button;
      StcTextView paymentHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryButton == null) {
        break missingId;
      }

      id = ViewIds.plan_name;
      StcTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      return new FragmentCardSubscriptionDetailBinding((ConstraintLayout) rootView, accountName,
          addMoneyButton, amountText, buyPlanButton, cancelWarning, cancelWarningView, changeButton,
          currentPlanDesc, expireDate, mainBalance, paymentHistoryButton, planName);
    }
    // Reached only through a break; the message is a fixed prefix from StringTable.decode followed
    // by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21824).concat(missingId));
  }
}
