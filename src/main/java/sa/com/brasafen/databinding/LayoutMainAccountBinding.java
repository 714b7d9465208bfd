/*
 * Binds the main-account layout, whose root is a MaterialCardView, to typed references for eight
 * child views. inflate loads the layout, optionally attaches it, and calls bind. bind looks each
 * child up by id in a fixed order, throws naming the first one absent, and otherwise builds the
 * binding. getRoot returns the card typed as MaterialCardView.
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

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutMainAccountBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so that getRoot can return it without a cast; the cast in bind
   * enforces that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout addMoneyButton;

  @NonNull
  public final StcTextView detailedInformationButton;

  @NonNull
  public final LinearLayout detailedInformationButtonView;

  @NonNull
  public final LinearLayout qrPaymentButton;

  @NonNull
  public final StcTextView setAsDefaultAccountButton;

  @NonNull
  public final LinearLayout setAsDefaultAccountButtonView;

  @NonNull
  public final StcTextView transactionsButton;

  @NonNull
  public final LinearLayout transactionsButtonView;

  /**
   * Called only from bind, after all lookups succeeded, so no null checks are made. Keep the
   * call's argument order in step with this list; neighbouring parameters of the same type would
   * compile if swapped.
   */
  private LayoutMainAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout addMoneyButton, @NonNull StcTextView detailedInformationButton,
      @NonNull LinearLayout detailedInformationButtonView,
      @NonNull LinearLayout qrPaymentButton, @NonNull StcTextView setAsDefaultAccountButton,
      @NonNull LinearLayout setAsDefaultAccountButtonView,
      @NonNull StcTextView transactionsButton, @NonNull LinearLayout transactionsButtonView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.detailedInformationButton = detailedInformationButton;
    this.detailedInformationButtonView = detailedInformationButtonView;
    this.qrPaymentButton = qrPaymentButton;
    this.setAsDefaultAccountButton = setAsDefaultAccountButton;
    this.setAsDefaultAccountButtonView = setAsDefaultAccountButtonView;
    this.transactionsButton = transactionsButton;
    this.transactionsButtonView = transactionsButtonView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done separately below so that bind
    // receives the card root itself.
    View root = inflater.inflate(LayoutIds.layout_main_account, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView; that is checked only by the cast at the end, after every
   * child lookup has passed.
   */
  @NonNull
  public static LayoutMainAccountBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the id just tried. For example, if
    // add_money_button resolves but detailed_information_button does not, id equals
    // ViewIds.detailed_information_button after the block.
    missingId: {
      id = ViewIds.add_money_button;
      LinearLayout addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.detailed_information_button;
      StcTextView detailedInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (detailedInformationButton == null) {
        break missingId;
      }

      id = ViewIds.detailed_information_button_view;
      LinearLayout detailedInformationButtonView = ViewBindings.findChildViewById(rootView, id);
      if (detailedInformationButtonView == null) {
        break missingId;
      }

      id = ViewIds.qr_payment_button;
      LinearLayout qrPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButton == null) {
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

      return new LayoutMainAccountBinding((MaterialCardView) rootView, addMoneyButton,
          detailedInformationButton, detailedInformationButtonView, qrPaymentButton,
          setAsDefaultAccountButton, setAsDefaultAccountButtonView, transactionsButton,
          transactionsButtonView);
    }
    // Runs only after a break; it converts the failing id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringTable entry followed by that name.
    throw new NullPointerException(StringTable.decode(69295).concat(missingId));
  }
}
