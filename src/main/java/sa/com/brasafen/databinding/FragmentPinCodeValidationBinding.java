/*
 * Binds the three views of LayoutIds.fragmentPinCodeValidation: a PinCodeView, a StcTextView and a
 * LinearLayout. inflate creates the layout and calls bind. bind finds each child by id in order,
 * then either returns the binding or throws with the resource name of the first id that was not
 * found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPinCodeValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinCodeView passwordPinCodeView;

  @NonNull
  public final StcTextView pinCodeDesc;

  @NonNull
  public final LinearLayout pincodeLayout;

  /**
   * Reached only from bind, once all three lookups have returned views.
   */
  private FragmentPinCodeValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinCodeView passwordPinCodeView, @NonNull StcTextView pinCodeDesc,
      @NonNull LinearLayout pincodeLayout) {
    this.rootView = rootView;
    this.passwordPinCodeView = passwordPinCodeView;
    this.pinCodeDesc = pinCodeDesc;
    this.pincodeLayout = pincodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root; when attachToParent is true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.fragmentPinCodeValidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if several views are absent the error names passwordPinCodeView.
      id = ViewIds.passwordPinCodeView;
      PinCodeView passwordPinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (passwordPinCodeView == null) {
        break missingId;
      }

      id = ViewIds.pinCodeDesc;
      StcTextView pinCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDesc == null) {
        break missingId;
      }

      id = ViewIds.pincodeLayout;
      LinearLayout pincodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPinCodeValidationBinding((ConstraintLayout) rootView,
          passwordPinCodeView, pinCodeDesc, pincodeLayout);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(59695).concat(missingId));
  }
}
