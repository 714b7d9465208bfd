/*
 * Binds the change password layout, whose ConstraintLayout root holds one ChangePasswordView.
 * inflate builds the root and passes it to bind. bind finds that child by id and wraps root and
 * child in a binding, or throws a NullPointerException naming the id.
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

import sa.com.brasafen.ui.view.ChangePasswordView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangePasswordView changePasswordView;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangePasswordView changePasswordView) {
    this.rootView = rootView;
    this.changePasswordView = changePasswordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentChangePassword, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.changePasswordView;
      ChangePasswordView changePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // a ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, changePasswordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is set in only one place, so the reported name is always that of changePasswordView.
    throw new NullPointerException(StringTable.decode(36465).concat(missingId));
  }
}
