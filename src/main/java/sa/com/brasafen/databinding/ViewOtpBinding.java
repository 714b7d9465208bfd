/*
 * Inflates or wraps a one-time-code layout rooted in a ConstraintLayout and exposes its views as
 * fields: several TextViews, a warning container, a PinCodeView, and the root itself as otpLayout.
 * Both inflate overloads create the view tree and hand its root to bind. bind resolves the
 * children by id in declaration order and throws a NullPointerException naming the first id that
 * is missing, so a binding exists only when every child was found. getRoot and otpLayout return
 * the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView;

public final class ViewOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterNumberDescription;

  @NonNull
  public final TextView enterNumberTitle;

  @NonNull
  public final LinearLayout forgetPasscodeOtpWarning;

  /**
   * Taken from the root by cast in bind, so there is no lookup for it and no missing-child case.
   */
  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final PinCodeView otpPinCodeView;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final TextView resendOTPButton;

  @NonNull
  public final TextView timerText;

  private ViewOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterNumberDescription, @NonNull TextView enterNumberTitle,
      @NonNull LinearLayout forgetPasscodeOtpWarning, @NonNull ConstraintLayout otpLayout,
      @NonNull PinCodeView otpPinCodeView, @NonNull TextView otpText,
      @NonNull TextView resendOTPButton, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.enterNumberDescription = enterNumberDescription;
    this.enterNumberTitle = enterNumberTitle;
    this.forgetPasscodeOtpWarning = forgetPasscodeOtpWarning;
    this.otpLayout = otpLayout;
    this.otpPinCodeView = otpPinCodeView;
    this.otpText = otpText;
    this.resendOTPButton = resendOTPButton;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, addView attaches the result
    // afterwards, and bind then wraps it.
    View root = inflater.inflate(LayoutIds.view_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // A null from any lookup breaks out of this block to the throw below, with id set to that
    // lookup's id.
    missingId: {
      id = ViewIds.enterNumberDescription;
      TextView enterNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberDescription == null) {
        break missingId;
      }

      id = ViewIds.enterNumberTitle;
      TextView enterNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberTitle == null) {
        break missingId;
      }

      id = ViewIds.forgetPasscodeOtpWarning;
      LinearLayout forgetPasscodeOtpWarning = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasscodeOtpWarning == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so a failure in one of the later lookups names that view
      // rather than the root.
      ConstraintLayout otpLayout = (ConstraintLayout) rootView;

      id = ViewIds.otpPinCodeView;
      PinCodeView otpPinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinCodeView == null) {
        break missingId;
      }

      id = ViewIds.otpText;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = ViewIds.resendOTPButton;
      TextView resendOTPButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPButton == null) {
        break missingId;
      }

      id = ViewIds.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // All seven id lookups succeeded by this point; the root is passed both as rootView and as
      // otpLayout.
      return new ViewOtpBinding((ConstraintLayout) rootView, enterNumberDescription,
          enterNumberTitle, forgetPasscodeOtpWarning, otpLayout, otpPinCodeView, otpText,
          resendOTPButton, timerText);
    }
    // Turns the missing id into its full resource name and appends it to a StringTable message,
    // then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(24970).concat(missingId));
  }
}
