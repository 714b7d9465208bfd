/*
 * Wraps the LayoutIds.fragmentRegistrationSuccess layout in typed fields for a start button, a
 * Lottie animation view, a description and a title. inflate builds the tree and calls bind, and
 * bind looks up the four children in order, returning a binding only when every one is found and
 * throwing for the first one that is not.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentRegistrationSuccessBinding implements ViewBinding {
  /**
   * The top view, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final TextView successTitle;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private FragmentRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStartedButton, @NonNull LottieAnimationView successAnimation,
      @NonNull TextView successDescription, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.successAnimation = successAnimation;
    this.successDescription = successDescription;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; the attach below runs only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentRegistrationSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Names the lookup in progress, so a failure reports the right view.
    int id;
    // Any null result breaks out of this block, and only a complete run reaches the return.
    missingId: {
      id = ViewIds.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = ViewIds.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = ViewIds.successDescription;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRegistrationSuccessBinding((ConstraintLayout) rootView, getStartedButton,
          successAnimation, successDescription, successTitle);
    }
    // Only reached through a break, so id is the first view of the four that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded StringTable prefix followed by the resource name.
    throw new NullPointerException(StringTable.decode(68873).concat(missingId));
  }
}
