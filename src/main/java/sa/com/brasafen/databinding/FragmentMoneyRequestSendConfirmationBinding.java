/*
 * Binds the fragment_money_request_send_confirmation layout to typed references. inflate builds
 * the view tree and passes its root to bind. bind looks up four child views by id and stores them,
 * with the root, in final fields. If any child is missing, bind throws an exception naming that
 * id, so a caller either gets every field set or gets no object.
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

public final class FragmentMoneyRequestSendConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountTextView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LabelValueView nameTextView;

  @NonNull
  public final LabelValueView phoneNumberTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each field can
   * carry a non-null promise.
   */
  private FragmentMoneyRequestSendConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView amountTextView, @NonNull StcButton continueButton,
      @NonNull LabelValueView nameTextView, @NonNull LabelValueView phoneNumberTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.continueButton = continueButton;
    this.nameTextView = nameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyRequestSendConfirmationBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyRequestSendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build fitting layout params for the root, but false
    // keeps attachment out of the inflater and leaves it to the step below.
    View root = inflater.inflate(LayoutIds.fragment_money_request_send_confirmation, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyRequestSendConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break the variable holds the first id that
    // was not found. The checks run in field order, so that is the id reported.
    missingId: {
      id = ViewIds.amountTextView;
      LabelValueView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.nameTextView;
      LabelValueView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.phoneNumberTextView;
      LabelValueView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentMoneyRequestSendConfirmationBinding((ConstraintLayout) rootView, amountTextView,
          continueButton, nameTextView, phoneNumberTextView);
    }
    // Reached only through a break. The resource name, in the form package:id/entry, is appended
    // to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(12818).concat(missingId));
  }
}
