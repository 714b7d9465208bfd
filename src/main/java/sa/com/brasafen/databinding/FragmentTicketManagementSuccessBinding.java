/*
 * Binds the views of a success layout, a ConstraintLayout root holding an image, a done button, an
 * SndImageView and two text views, to typed final fields. Both inflate methods build the view tree
 * and pass it to bind, and bind can also be called on an existing tree. An instance exists only
 * after every lookup in bind succeeds, so its fields are never null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTicketManagementSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final SndImageView sndImage;

  @NonNull
  public final StcTextView successSubtitle;

  @NonNull
  public final StcTextView successTitle;

  private FragmentTicketManagementSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull StcButton doneButton,
      @NonNull SndImageView sndImage, @NonNull StcTextView successSubtitle,
      @NonNull StcTextView successTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.doneButton = doneButton;
    this.sndImage = sndImage;
    this.successSubtitle = successSubtitle;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the addView below does the attaching, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.fragmentTicketManagementSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this block leaves
    // id naming the missing view; if several are absent, only the first in this order is reported.
    missingId: {
      id = ViewIds.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.sndImage;
      SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      id = ViewIds.successSubtitle;
      StcTextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitle == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTicketManagementSuccessBinding((ConstraintLayout) rootView, animationView,
          doneButton, sndImage, successSubtitle, successTitle);
    }
    // Reached only through a break: the numeric id becomes its resource name, which is appended to
    // the StringTable prefix so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(77963).concat(missingId));
  }
}
