/*
 * Binds the confirmation layout: five info labels, a formatted amount view and a confirm button,
 * all under a ConstraintLayout root. Construction flows one way, from either inflate overload to
 * bind and then to the private constructor; bind is also public, for roots inflated elsewhere.
 * Lookups run alphabetically by field name. So when several ids are absent, the error reports the
 * alphabetically first one, not necessarily the one highest in the layout.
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

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentGiftTransferConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoLabelView amountPerReceiverInfoLabel;

  @NonNull
  public final StcButton confirmButton;

  @NonNull
  public final FormattedAmountView formattedAmountView;

  @NonNull
  public final InfoLabelView messageInfoLabel;

  @NonNull
  public final InfoLabelView receiversInfoLabel;

  @NonNull
  public final InfoLabelView sourceAccountInfoLabel;

  @NonNull
  public final InfoLabelView validityPeriodInfoLabel;

  /**
   * Private and unchecked; bind is its only caller and has already ruled out nulls.
   */
  private FragmentGiftTransferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView amountPerReceiverInfoLabel, @NonNull StcButton confirmButton,
      @NonNull FormattedAmountView formattedAmountView, @NonNull InfoLabelView messageInfoLabel,
      @NonNull InfoLabelView receiversInfoLabel, @NonNull InfoLabelView sourceAccountInfoLabel,
      @NonNull InfoLabelView validityPeriodInfoLabel) {
    this.rootView = rootView;
    this.amountPerReceiverInfoLabel = amountPerReceiverInfoLabel;
    this.confirmButton = confirmButton;
    this.formattedAmountView = formattedAmountView;
    this.messageInfoLabel = messageInfoLabel;
    this.receiversInfoLabel = receiversInfoLabel;
    this.sourceAccountInfoLabel = sourceAccountInfoLabel;
    this.validityPeriodInfoLabel = validityPeriodInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the root
   * stays detached.
   */
  @NonNull
  public static FragmentGiftTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root and not parent, which is what bind
    // must receive.
    View root = inflater.inflate(LayoutIds.fragment_gift_transfer_confirmation, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTransferConfirmationBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // failed. For example, with every other label present but validity_period_info_label absent,
    // the last check breaks and id is ViewIds.validity_period_info_label.
    missingId: {
      id = ViewIds.amount_per_receiver_info_label;
      InfoLabelView amountPerReceiverInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountPerReceiverInfoLabel == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.formatted_amount_view;
      // A view with this id but of another class fails the implicit cast with ClassCastException
      // instead of taking the missing-view path.
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.message_info_label;
      InfoLabelView messageInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoLabel == null) {
        break missingId;
      }

      id = ViewIds.receivers_info_label;
      InfoLabelView receiversInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiversInfoLabel == null) {
        break missingId;
      }

      id = ViewIds.source_account_info_label;
      InfoLabelView sourceAccountInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountInfoLabel == null) {
        break missingId;
      }

      id = ViewIds.validity_period_info_label;
      InfoLabelView validityPeriodInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodInfoLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the unchecked root cast still throws if the
      // layout root is not a ConstraintLayout.
      return new FragmentGiftTransferConfirmationBinding((ConstraintLayout) rootView,
          amountPerReceiverInfoLabel, confirmButton, formattedAmountView, messageInfoLabel,
          receiversInfoLabel, sourceAccountInfoLabel, validityPeriodInfoLabel);
    }
    // The failing id is turned into its resource name so the exception text identifies the view,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(27230).concat(missingId));
  }
}
