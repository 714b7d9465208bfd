/*
 * Binds the forgot-password success layout: a confirm button, an image, and a title and
 * description text. inflate inflates the layout and hands the root to bind. bind finds each child
 * in turn and returns the holder when all four are present; otherwise it throws a
 * NullPointerException carrying the missing child's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentForgotPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successTitle;

  private FragmentForgotPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView successDescription,
      @NonNull ImageView successImage, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.successDescription = successDescription;
    this.successImage = successImage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, and the root is
    // added to parent by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.forgotPasswordSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw below. Lookups run in
    // field order, so when both text views are missing, the message names successDescription,
    // which is checked first.
    missingId: {
      id = ViewIds.confirmButton;
      // findChildViewById infers its return type from this assignment, so a view that has this id
      // but a different class throws ClassCastException here instead of returning null.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.successDescription;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = ViewIds.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentForgotPasswordSuccessBinding((ConstraintLayout) rootView, confirmButton,
          successDescription, successImage, successTitle);
    }
    // Builds the message from the id left by the failing lookup and a StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(54584);
    throw new NullPointerException(__format.concat(missingId));
  }
}
