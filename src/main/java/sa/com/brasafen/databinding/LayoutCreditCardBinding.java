/*
 * Binds a credit card panel whose root is a LinearLayout holding thirteen child views:
 * LinearLayout containers, StcTextView labels and one MaterialCardView. Both inflate overloads
 * build the tree and pass it to bind, which looks up every child by id in the same order as the
 * fields and constructor parameters. The private constructor runs only after all thirteen lookups
 * succeed, so a binding never has a null field. The first absent child stops binding with an
 * exception naming that child.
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

public final class LayoutCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, not as a button class. bind casts the found view to LinearLayout, so
   * a different view class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addMoneyButton;

  @NonNull
  public final StcTextView blockedDesc;

  /**
   * The one MaterialCardView field. Its lookup comes between the two blocked text views, matching
   * field order.
   */
  @NonNull
  public final MaterialCardView blockedStatus;

  @NonNull
  public final StcTextView blockedTitle;

  /**
   * detailedInformation, removeCard, setAsDefaultAccount and transactions each have two fields, an
   * StcTextView and a LinearLayout with the View suffix. bind looks them up by separate ids, and
   * nothing here links the two.
   */
  @NonNull
  public final StcTextView detailedInformationButton;

  @NonNull
  public final LinearLayout detailedInformationButtonView;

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
   * Parameters follow field order exactly, and bind passes arguments in that same order. Adding a
   * view means changing the field list, this signature and the call in bind together.
   */
  private LayoutCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoneyButton, @NonNull StcTextView blockedDesc,
      @NonNull MaterialCardView blockedStatus, @NonNull StcTextView blockedTitle,
      @NonNull StcTextView detailedInformationButton,
      @NonNull LinearLayout detailedInformationButtonView, @NonNull LinearLayout qrPaymentButton,
      @NonNull StcTextView removeCardButton, @NonNull LinearLayout removeCardButtonView,
      @NonNull StcTextView setAsDefaultAccountButton,
      @NonNull LinearLayout setAsDefaultAccountButtonView, @NonNull StcTextView transactionsButton,
      @NonNull LinearLayout transactionsButtonView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.blockedDesc = blockedDesc;
    this.blockedStatus = blockedStatus;
    this.blockedTitle = blockedTitle;
    this.detailedInformationButton = detailedInformationButton;
    this.detailedInformationButtonView = detailedInformationButtonView;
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
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. The optional parent only shapes its
    // layout params, and addView below requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.layoutCreditCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups in field order. Worked case: if blockedTitle and qrPaymentButton are both
   * absent, the first three lookups succeed and the fourth returns null. The block is left with id
   * set to blockedTitle, so qrPaymentButton is never tried and the message names blockedTitle.
   */
  @NonNull
  public static LayoutCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = ViewIds.addMoneyButton;
      LinearLayout addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.blockedDesc;
      StcTextView blockedDesc = ViewBindings.findChildViewById(rootView, id);
      if (blockedDesc == null) {
        break missingId;
      }

      id = ViewIds.blockedStatus;
      MaterialCardView blockedStatus = ViewBindings.findChildViewById(rootView, id);
      if (blockedStatus == null) {
        break missingId;
      }

      id = ViewIds.blockedTitle;
      StcTextView blockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedTitle == null) {
        break missingId;
      }

      id = ViewIds.detailedInformationButton;
      StcTextView detailedInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (detailedInformationButton == null) {
        break missingId;
      }

      id = ViewIds.detailedInformationButtonView;
      LinearLayout detailedInformationButtonView = ViewBindings.findChildViewById(rootView, id);
      if (detailedInformationButtonView == null) {
        break missingId;
      }

      id = ViewIds.qrPaymentButton;
      LinearLayout qrPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButton == null) {
        break missingId;
      }

      id = ViewIds.removeCardButton;
      StcTextView removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      id = ViewIds.removeCardButtonView;
      LinearLayout removeCardButtonView = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButtonView == null) {
        break missingId;
      }

      id = ViewIds.setAsDefaultAccountButton;
      StcTextView setAsDefaultAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultAccountButton == null) {
        break missingId;
      }

      id = ViewIds.setAsDefaultAccountButtonView;
      LinearLayout setAsDefaultAccountButtonView = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultAccountButtonView == null) {
        break missingId;
      }

      id = ViewIds.transactionsButton;
      StcTextView transactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButton == null) {
        break missingId;
      }

      id = ViewIds.transactionsButtonView;
      LinearLayout transactionsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButtonView == null) {
        break missingId;
      }

      // Runs only when all thirteen references are non-null; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutCreditCardBinding((LinearLayout) rootView, addMoneyButton, blockedDesc,
          blockedStatus, blockedTitle, detailedInformationButton, detailedInformationButtonView,
          qrPaymentButton, removeCardButton, removeCardButtonView, setAsDefaultAccountButton,
          setAsDefaultAccountButtonView, transactionsButton, transactionsButtonView);
    }
    // Reports the failed child by resource name, appended to a StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(79535).concat(missingId));
  }
}
