/*
 * Holds the views of the LayoutIds.fragmentRemittanceNewReceiver layout: five InputTextView
 * fields, an info text view and a continue button. inflate builds the layout and hands its root to
 * bind. bind finds the seven children by id in a fixed order and creates an instance only if none
 * is missing. A missing view makes bind throw a NullPointerException with that view's resource
 * name, so instances never hold null fields.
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

import app.support.InputTextView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceNewReceiverBinding implements ViewBinding {
  /**
   * The root is never looked up by id. bind casts it, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final InputTextView country;

  @NonNull
  public final InputTextView deliveryOption;

  @NonNull
  public final InputTextView fullName;

  @NonNull
  public final InputTextView preferredCurrency;

  @NonNull
  public final StcTextView preferredCurrencyInfoText;

  @NonNull
  public final InputTextView relationship;

  /**
   * Private constructor, reached only from bind after every lookup has returned a non-null view.
   */
  private FragmentRemittanceNewReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull InputTextView country,
      @NonNull InputTextView deliveryOption, @NonNull InputTextView fullName,
      @NonNull InputTextView preferredCurrency,
      @NonNull StcTextView preferredCurrencyInfoText, @NonNull InputTextView relationship) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.country = country;
    this.deliveryOption = deliveryOption;
    this.fullName = fullName;
    this.preferredCurrency = preferredCurrency;
    this.preferredCurrencyInfoText = preferredCurrencyInfoText;
    this.relationship = relationship;
  }

  /**
   * Gives back the root that bind searched, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentRemittanceNewReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceNewReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately below, so the
    // view passed to bind is always the layout's own root.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceNewReceiver, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceNewReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the failed view. For example, with
      // continueButton and country present but deliveryOption absent, the third check breaks with
      // id equal to ViewIds.deliveryOption.
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.country;
      // A view with this id but another type fails here with ClassCastException, not with the
      // missing-view error below.
      InputTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = ViewIds.deliveryOption;
      InputTextView deliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOption == null) {
        break missingId;
      }

      id = ViewIds.fullName;
      InputTextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = ViewIds.preferredCurrency;
      InputTextView preferredCurrency = ViewBindings.findChildViewById(rootView, id);
      if (preferredCurrency == null) {
        break missingId;
      }

      id = ViewIds.preferredCurrencyInfoText;
      StcTextView preferredCurrencyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (preferredCurrencyInfoText == null) {
        break missingId;
      }

      id = ViewIds.relationship;
      InputTextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRemittanceNewReceiverBinding((ConstraintLayout) rootView, continueButton,
          country, deliveryOption, fullName, preferredCurrency, preferredCurrencyInfoText,
          relationship);
    }
    // Converts the id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // The StringTable text is prefixed to that name to form the exception message.
    throw new NullPointerException(StringTable.decode(84398).concat(missingId));
  }
}
