/*
 * Binds the card selector row, whose root is a CardItemLayout, to typed fields for the account
 * block, the account and label names, the card number, a divider and a remove button inside its
 * own remove view. Both inflate overloads create the view detached and then call bind. bind checks
 * seven children in declaration order and throws with the resource name of the first absent one. A
 * binding is built only after every lookup succeeds, so no field is null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.CardItemLayout;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterCreditCardSelectorItemBinding implements ViewBinding {
  @NonNull
  private final CardItemLayout rootView;

  @NonNull
  public final LinearLayout accountLinearLayout;

  @NonNull
  public final StcTextView accountName;

  @NonNull
  public final StcTextView cardNumber;

  /**
   * Typed as plain View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StcTextView labelName;

  @NonNull
  public final StcTextView removeButton;

  @NonNull
  public final LinearLayout removeView;

  private AdapterCreditCardSelectorItemBinding(@NonNull CardItemLayout rootView,
      @NonNull LinearLayout accountLinearLayout, @NonNull StcTextView accountName,
      @NonNull StcTextView cardNumber, @NonNull View divider, @NonNull StcTextView labelName,
      @NonNull StcTextView removeButton, @NonNull LinearLayout removeView) {
    this.rootView = rootView;
    this.accountLinearLayout = accountLinearLayout;
    this.accountName = accountName;
    this.cardNumber = cardNumber;
    this.divider = divider;
    this.labelName = labelName;
    this.removeButton = removeButton;
    this.removeView = removeView;
  }

  @Override
  @NonNull
  public CardItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreditCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreditCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because otherwise the addView below is
    // called on it.
    View root = inflater.inflate(LayoutIds.adapter_credit_card_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreditCardSelectorItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in turn. The first null breaks out with id naming that view, and later
    // views aren't searched.
    missingId: {
      id = ViewIds.account_linear_layout;
      LinearLayout accountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.account_name;
      StcTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = ViewIds.card_number;
      StcTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.label_name;
      StcTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = ViewIds.remove_button;
      StcTextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = ViewIds.remove_view;
      LinearLayout removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      // The root is cast to CardItemLayout only after all seven children were found, so a root of
      // another type fails here with ClassCastException.
      return new AdapterCreditCardSelectorItemBinding((CardItemLayout) rootView, accountLinearLayout,
          accountName, cardNumber, divider, labelName, removeButton, removeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id pointing at the missing child.
    throw new NullPointerException(StringTable.decode(28074).concat(missingId));
  }
}
