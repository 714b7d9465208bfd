/*
 * Maps LayoutIds.fragment_riyadh_season_share_card_confirmation onto nine typed fields: four
 * LabelValueView children, three children held as plain View, a button, and the root repeated as
 * confirmationLayout. bind checks eight children by id in field order and stops at the first
 * missing one, throwing with its resource name. Otherwise the private constructor stores the
 * references. inflate is the usual entry point, but bind can also wrap a root that was inflated
 * elsewhere.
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

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRiyadhSeasonShareCardConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView cardBalanceText;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View cardBalanceView;

  @NonNull
  public final StcButton confirmButton;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final LabelValueView mobileNumberText;

  @NonNull
  public final View mobileNumberView;

  @NonNull
  public final LabelValueView nameOnCardTextView;

  @NonNull
  public final LabelValueView sendCardToText;

  @NonNull
  public final View sendCardToView;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * of them would still compile without error.
   */
  private FragmentRiyadhSeasonShareCardConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView cardBalanceText, @NonNull View cardBalanceView,
      @NonNull StcButton confirmButton, @NonNull ConstraintLayout confirmationLayout,
      @NonNull LabelValueView mobileNumberText, @NonNull View mobileNumberView,
      @NonNull LabelValueView nameOnCardTextView, @NonNull LabelValueView sendCardToText,
      @NonNull View sendCardToView) {
    this.rootView = rootView;
    this.cardBalanceText = cardBalanceText;
    this.cardBalanceView = cardBalanceView;
    this.confirmButton = confirmButton;
    this.confirmationLayout = confirmationLayout;
    this.mobileNumberText = mobileNumberText;
    this.mobileNumberView = mobileNumberView;
    this.nameOnCardTextView = nameOnCardTextView;
    this.sendCardToText = sendCardToText;
    this.sendCardToView = sendCardToView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and with no parent, so attaching it is left to the caller.
   */
  @NonNull
  public static FragmentRiyadhSeasonShareCardConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonShareCardConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only for layout params. Attaching is the separate step
    // below, so the value passed to bind is the inflated root.
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_share_card_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonShareCardConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.card_balance_text;
      LabelValueView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = ViewIds.card_balance_view;
      View cardBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceView == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Comes from the root between two lookups, so it needs no null check and does not involve
      // id.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.mobile_number_text;
      LabelValueView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = ViewIds.mobile_number_view;
      View mobileNumberView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberView == null) {
        break missingId;
      }

      id = ViewIds.name_on_card_text_view;
      LabelValueView nameOnCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardTextView == null) {
        break missingId;
      }

      id = ViewIds.send_card_to_text;
      LabelValueView sendCardToText = ViewBindings.findChildViewById(rootView, id);
      if (sendCardToText == null) {
        break missingId;
      }

      id = ViewIds.send_card_to_view;
      View sendCardToView = ViewBindings.findChildViewById(rootView, id);
      if (sendCardToView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is cast again for rootView.
      return new FragmentRiyadhSeasonShareCardConfirmationBinding((ConstraintLayout) rootView,
          cardBalanceText, cardBalanceView, confirmButton, confirmationLayout, mobileNumberText,
          mobileNumberView, nameOnCardTextView, sendCardToText, sendCardToView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a StringTable entry with the resource name computed just above; no partial
    // binding is returned.
    throw new NullPointerException(StringTable.decode(37953).concat(missingId));
  }
}
