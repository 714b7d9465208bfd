/*
 * Holds a typed reference to the single OtpView child of its layout. inflate inflates the layout
 * and hands the root to bind. bind looks up the OtpView and returns the holder, or throws a
 * NullPointerException naming the id when that child is absent.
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

public final class FragmentForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpView otpView;

  private FragmentForgotPasswordOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null, and the root is added to it explicitly.
    View root = inflater.inflate(LayoutIds.forgotPasswordOtp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentForgotPasswordOtpBinding((ConstraintLayout) rootView, otpView);
    }
    // This line is reached only through the break, when the OtpView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(70134);
    throw new NullPointerException(__format.concat(missingId));
  }
}
