/*
 * Binds the loyalty-account layout to typed references for nine child views. inflate loads the
 * layout, optionally adds it to a parent, then calls bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first view that is absent. The fields are final
 * and fixed at bind time, and getRoot returns the LinearLayout root.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * No field here aliases the root; every public field is a view found below it.
 */
public final class LayoutLoyaltyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoneyButton;

  @NonNull
  public final LinearLayout qitafInfoContainer;

  @NonNull
  public final LinearLayout qrPaymentButton;

  @NonNull
  public final StcTextView removeCardButton;

  @NonNull
  public final LinearLayout removeCardButtonView;

  @NonNull
  public final StcTextView setAsDefaultAccountButton;

  @NonNull
  public final LinearLayout setAsDefaultAccountButtonView;

  @NonNull
  public final StcTextView transactionsButton;

  @NonNull
  public final LinearLayout transactionsButtonView;

  /**
   * Called only from bind; it assigns without checks. The argument order in bind must match this
   * list, where adjacent LinearLayout parameters would still compile if swapped.
   */
  private LayoutLoyaltyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoneyButton, @NonNull LinearLayout qitafInfoContainer,
      @NonNull LinearLayout qrPaymentButton, @NonNull StcTextView removeCardButton,
      @NonNull LinearLayout removeCardButtonView,
      @NonNull StcTextView setAsDefaultAccountButton,
      @NonNull LinearLayout setAsDefaultAccountButtonView,
      @NonNull StcTextView transactionsButton, @NonNull LinearLayout transactionsButtonView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.qitafInfoContainer = qitafInfoContainer;
    this.qrPaymentButton = qrPaymentButton;
    this.removeCardButton = removeCardButton;
    this.removeCardButtonView = removeCardButtonView;
    this.setAsDefaultAccountButton = setAsDefaultAccountButton;
    this.setAsDefaultAccountButtonView = setAsDefaultAccountButtonView;
    this.transactionsButton = transactionsButton;
    this.transactionsButtonView = transactionsButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container; the caller attaches the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done below so that bind gets the
    // layout's own root, not the parent.
    View root = inflater.inflate(LayoutIds.layout_loyalty_account, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs only after all lookups succeed, so a missing
   * child is reported before a wrong root type would be.
   */
  @NonNull
  public static LayoutLoyaltyAccountBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if every view up to
    // remove_card_button is present but remove_card_button_view is not, id equals
    // ViewIds.remove_card_button_view after the block.
    missingId: {
      id = ViewIds.add_money_button;
      LinearLayout addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.qitaf_info_container;
      LinearLayout qitafInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (qitafInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.qr_payment_button;
      LinearLayout qrPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButton == null) {
        break missingId;
      }

      id = ViewIds.remove_card_button;
      StcTextView removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      id = ViewIds.remove_card_button_view;
      LinearLayout removeCardButtonView = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButtonView == null) {
        break missingId;
      }

      id = ViewIds.set_as_default_account_button;
      StcTextView setAsDefaultAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultAccountButton == null) {
        break missingId;
      }

      id = ViewIds.set_as_default_account_button_view;
      LinearLayout setAsDefaultAccountButtonView = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultAccountButtonView == null) {
        break missingId;
      }

      id = ViewIds.transactions_button;
      StcTextView transactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButton == null) {
        break missingId;
      }

      id = ViewIds.transactions_button_view;
      LinearLayout transactionsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButtonView == null) {
        break missingId;
      }

      return new LayoutLoyaltyAccountBinding((LinearLayout) rootView, addMoneyButton,
          qitafInfoContainer, qrPaymentButton, removeCardButton, removeCardButtonView,
          setAsDefaultAccountButton, setAsDefaultAccountButtonView, transactionsButton,
          transactionsButtonView);
    }
    // Runs only on failure, since success returns inside the block; the id becomes its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry with the missing resource name appended.
    throw new NullPointerException(StringTable.decode(74862).concat(missingId));
  }
}
