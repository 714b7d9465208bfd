/*
 * Binds the fragmentOtp layout: a ConstraintLayout root with one OtpView child, found by id in
 * bind. Both inflate methods end in bind, so an instance always holds an OtpView that was found.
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

import sa.com.brasafen.ui.view.OtpView;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpView otpView;

  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when asked for, happens after inflation through addView, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentOtp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id = ViewIds.otpView;
    OtpView otpView = ViewBindings.findChildViewById(rootView, id);
    // A missing OtpView ends binding at once. The message joins a StringTable text with the id's
    // resource name.
    if (otpView == null) {
      String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(54517).concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new FragmentOtpBinding((ConstraintLayout) rootView, otpView);
  }
}
