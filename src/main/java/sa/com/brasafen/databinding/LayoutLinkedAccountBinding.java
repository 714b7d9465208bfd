/*
 * Binds the linked-account layout to typed view references. inflate loads the layout resource,
 * optionally adds it to a parent, and hands the resulting root to bind. bind resolves each child
 * by id in a fixed order, stops at the first one not found and throws with that id's resource
 * name; otherwise it passes all the views to the private constructor. The resulting object holds
 * only final references, so it reflects the view tree as it was at bind time. getRoot returns the
 * LinearLayout root, which is also exposed as linkedAccountLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once there.
 */
public final class LayoutLinkedAccountBinding implements ViewBinding {
  /**
   * Private root; the same object is public as linkedAccountLayout, and getRoot returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView acceptButton;

  @NonNull
  public final LinearLayout acceptButtonView;

  @NonNull
  public final MaterialCardView acceptRejectLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout addMoneyButton;

  @NonNull
  public final StcTextView detailedInformationButton;

  @NonNull
  public final LinearLayout detailedInformationButtonView;

  @NonNull
  public final StcTextView exitAccountButton;

  @NonNull
  public final LinearLayout exitAccountButtonView;

  /**
   * Returned without any adapter or layout manager set here; callers must set both before the list
   * shows any items.
   */
  @NonNull
  public final RecyclerView holdersRecyclerView;

  @NonNull
  public final MaterialCardView holdersView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linkedAccountLayout;

  @NonNull
  public final StcTextView ownerPhoneNumber;

  @NonNull
  public final ImageView ownerProfileImage;

  @NonNull
  public final StcTextView ownerProfileInviteText;

  @NonNull
  public final LinearLayout qrPaymentButton;

  @NonNull
  public final StcTextView rejectButton;

  @NonNull
  public final LinearLayout rejectButtonView;

  @NonNull
  public final StcTextView setAsDefaultAccountButton;

  @NonNull
  public final LinearLayout setAsDefaultAccountButtonView;

  @NonNull
  public final StcTextView transactionsButton;

  @NonNull
  public final LinearLayout transactionsButtonView;

  /**
   * Stores the references as given, with no null checks, because bind only calls this after every
   * lookup succeeded. The argument order in bind must match this list exactly; many neighbouring
   * parameters share a type (StcTextView and LinearLayout pairs), so a swap would still compile
   * but bind the wrong views.
   */
  private LayoutLinkedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView acceptButton, @NonNull LinearLayout acceptButtonView,
      @NonNull MaterialCardView acceptRejectLayout, @NonNull LinearLayout actionsLayout,
      @NonNull LinearLayout addMoneyButton, @NonNull StcTextView detailedInformationButton,
      @NonNull LinearLayout detailedInformationButtonView, @NonNull StcTextView exitAccountButton,
      @NonNull LinearLayout exitAccountButtonView, @NonNull RecyclerView holdersRecyclerView,
      @NonNull MaterialCardView holdersView, @NonNull LinearLayout linkedAccountLayout,
      @NonNull StcTextView ownerPhoneNumber, @NonNull ImageView ownerProfileImage,
      @NonNull StcTextView ownerProfileInviteText, @NonNull LinearLayout qrPaymentButton,
      @NonNull StcTextView rejectButton, @NonNull LinearLayout rejectButtonView,
      @NonNull StcTextView setAsDefaultAccountButton,
      @NonNull LinearLayout setAsDefaultAccountButtonView,
      @NonNull StcTextView transactionsButton, @NonNull LinearLayout transactionsButtonView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonView = acceptButtonView;
    this.acceptRejectLayout = acceptRejectLayout;
    this.actionsLayout = actionsLayout;
    this.addMoneyButton = addMoneyButton;
    this.detailedInformationButton = detailedInformationButton;
    this.detailedInformationButtonView = detailedInformationButtonView;
    this.exitAccountButton = exitAccountButton;
    this.exitAccountButtonView = exitAccountButtonView;
    this.holdersRecyclerView = holdersRecyclerView;
    this.holdersView = holdersView;
    this.linkedAccountLayout = linkedAccountLayout;
    this.ownerPhoneNumber = ownerPhoneNumber;
    this.ownerProfileImage = ownerProfileImage;
    this.ownerProfileInviteText = ownerProfileInviteText;
    this.qrPaymentButton = qrPaymentButton;
    this.rejectButton = rejectButton;
    this.rejectButtonView = rejectButtonView;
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
  public static LayoutLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from it.
    // Attachment stays false here and is done below, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(LayoutIds.layout_linked_account, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view already inflated from this layout elsewhere; rootView must be a
   * LinearLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutLinkedAccountBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out of this block with id still holding the id just tried, so after
    // the block id names the missing view. On success the block returns from inside, so the code
    // after it runs only on failure. Example: if accept_button is found but accept_button_view is
    // not, id equals ViewIds.accept_button_view when the break fires.
    missingId: {
      id = ViewIds.accept_button;
      StcTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = ViewIds.accept_button_view;
      LinearLayout acceptButtonView = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonView == null) {
        break missingId;
      }

      id = ViewIds.accept_reject_layout;
      MaterialCardView acceptRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLayout == null) {
        break missingId;
      }

      id = ViewIds.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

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

      id = ViewIds.exit_account_button;
      StcTextView exitAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (exitAccountButton == null) {
        break missingId;
      }

      id = ViewIds.exit_account_button_view;
      LinearLayout exitAccountButtonView = ViewBindings.findChildViewById(rootView, id);
      if (exitAccountButtonView == null) {
        break missingId;
      }

      id = ViewIds.holders_recycler_view;
      RecyclerView holdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holdersRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.holders_view;
      MaterialCardView holdersView = ViewBindings.findChildViewById(rootView, id);
      if (holdersView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this entry is filled by casting
      // rootView itself; a root that is not a LinearLayout throws ClassCastException here, after
      // the lookups above have already passed.
      LinearLayout linkedAccountLayout = (LinearLayout) rootView;

      id = ViewIds.owner_phone_number;
      StcTextView ownerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.owner_profile_image;
      ImageView ownerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileImage == null) {
        break missingId;
      }

      id = ViewIds.owner_profile_invite_text;
      StcTextView ownerProfileInviteText = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileInviteText == null) {
        break missingId;
      }

      id = ViewIds.qr_payment_button;
      LinearLayout qrPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButton == null) {
        break missingId;
      }

      id = ViewIds.reject_button;
      StcTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = ViewIds.reject_button_view;
      LinearLayout rejectButtonView = ViewBindings.findChildViewById(rootView, id);
      if (rejectButtonView == null) {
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

      // The root is cast again for the private rootView field; this and linkedAccountLayout end up
      // as the same object.
      return new LayoutLinkedAccountBinding((LinearLayout) rootView, acceptButton,
          acceptButtonView, acceptRejectLayout, actionsLayout, addMoneyButton,
          detailedInformationButton, detailedInformationButtonView, exitAccountButton,
          exitAccountButtonView, holdersRecyclerView, holdersView, linkedAccountLayout,
          ownerPhoneNumber, ownerProfileImage, ownerProfileInviteText, qrPaymentButton,
          rejectButton, rejectButtonView, setAsDefaultAccountButton, setAsDefaultAccountButtonView,
          transactionsButton, transactionsButtonView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by that resource name. Throwing instead of
    // returning means callers never receive a binding with a null field.
    throw new NullPointerException(StringTable.decode(8142).concat(missingId));
  }
}
