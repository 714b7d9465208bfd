/*
 * Binds the fragmentIncomingQattahDetail layout: amount and description texts, a category image,
 * pay and reject controls, a contact card, and a nested binding built from an included contact
 * sub-layout. inflate creates the tree from its layout resource and passes the root to bind. bind
 * looks up each child by id in order and stops at the first missing one with an exception naming
 * it. confirmationLayout is not looked up at all; it is the root view itself.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentIncomingQattahDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView amountTextView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final ImageView categoryImageView;

  /**
   * Holds the same object as rootView, since bind assigns the root to it instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final CardView contactCard;

  /**
   * Not a plain view but the nested binding of the included contact sub-layout, produced by
   * AdapterQattahParticipantContactBinding.bind on the view found under contactLayoutId.
   */
  @NonNull
  public final AdapterQattahParticipantContactBinding contactLayout;

  @NonNull
  public final ConstraintLayout contactLinearLayout;

  @NonNull
  public final StcTextView paidByOnDateTextView;

  @NonNull
  public final StcButton payQattahButton;

  @NonNull
  public final TextView rejectQattahButton;

  @NonNull
  public final StcTextView splittedBetweenMembersTextView;

  private FragmentIncomingQattahDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView amountTextView, @NonNull LinearLayout avatarBackground,
      @NonNull ImageView categoryImageView, @NonNull ConstraintLayout confirmationLayout,
      @NonNull CardView contactCard, @NonNull AdapterQattahParticipantContactBinding contactLayout,
      @NonNull ConstraintLayout contactLinearLayout, @NonNull StcTextView paidByOnDateTextView,
      @NonNull StcButton payQattahButton, @NonNull TextView rejectQattahButton,
      @NonNull StcTextView splittedBetweenMembersTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.avatarBackground = avatarBackground;
    this.categoryImageView = categoryImageView;
    this.confirmationLayout = confirmationLayout;
    this.contactCard = contactCard;
    this.contactLayout = contactLayout;
    this.contactLinearLayout = contactLinearLayout;
    this.paidByOnDateTextView = paidByOnDateTextView;
    this.payQattahButton = payQattahButton;
    this.rejectQattahButton = rejectQattahButton;
    this.splittedBetweenMembersTextView = splittedBetweenMembersTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingQattahDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingQattahDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with the parent for its layout params but without attaching; attachment, when asked
    // for, is the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentIncomingQattahDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingQattahDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Children are checked in field order. For example, with everything present up to
    // payQattahButton but no reject control, id ends as rejectQattahButtonId and that name is
    // reported.
    missingId: {
      id = ViewIds.amountTextViewId;
      StcTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.avatarBackgroundId;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.categoryImageViewId;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      // No lookup happens here and id is not reassigned, so this step cannot cause a missing-view
      // error; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.contactCardId;
      CardView contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = ViewIds.contactLayoutId;
      // The included sub-layout is first found as a generic View, then handed to the nested
      // binding's bind.
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even if a later
      // child turns out to be missing and the whole bind then throws.
      AdapterQattahParticipantContactBinding binding__contactLayout = AdapterQattahParticipantContactBinding.bind(contactLayout);

      id = ViewIds.contactLinearLayoutId;
      ConstraintLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.paidByOnDateTextViewId;
      StcTextView paidByOnDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidByOnDateTextView == null) {
        break missingId;
      }

      id = ViewIds.payQattahButtonId;
      StcButton payQattahButton = ViewBindings.findChildViewById(rootView, id);
      if (payQattahButton == null) {
        break missingId;
      }

      id = ViewIds.rejectQattahButtonId;
      TextView rejectQattahButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectQattahButton == null) {
        break missingId;
      }

      id = ViewIds.splittedBetweenMembersTextViewId;
      StcTextView splittedBetweenMembersTextView = ViewBindings.findChildViewById(rootView, id);
      if (splittedBetweenMembersTextView == null) {
        break missingId;
      }

      // The first argument and confirmationLayout are the same root object, so both fields point
      // to one view.
      return new FragmentIncomingQattahDetailBinding((ConstraintLayout) rootView, amountTextView,
          avatarBackground, categoryImageView, confirmationLayout, contactCard,
          binding__contactLayout, contactLinearLayout, paidByOnDateTextView, payQattahButton,
          rejectQattahButton, splittedBetweenMembersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(37392).concat(missingId));
  }
}
