/*
 * Binds the success layout: it inflates or takes a ConstraintLayout root, looks up four child
 * views by id, and exposes them as public final fields. Both inflate overloads pass through bind,
 * which stops at the first missing id and throws instead of returning a partial binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie view is only located here; this class neither loads nor plays an animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final StcButton doneButton;

  /**
   * startAgainButton is typed as an AppCompatTextView, so the layout must declare a view of that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final AppCompatTextView startAgainButton;

  @NonNull
  public final StcTextView thankYouTextView;

  private FragmentEidyaSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull StcButton doneButton,
      @NonNull AppCompatTextView startAgainButton, @NonNull StcTextView thankYouTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.doneButton = doneButton;
    this.startAgainButton = startAgainButton;
    this.thankYouTextView = thankYouTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentEidyaSuccess, parent, false);
    // When the flag is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaSuccessBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id so the missing resource can be reported.
    int id;
    missingId: {
      id = ViewIds.animationView;
      // The generic lookup result is cast to the declared type, so an id bound to a different
      // class fails with ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.startAgainButton;
      AppCompatTextView startAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (startAgainButton == null) {
        break missingId;
      }

      id = ViewIds.thankYouTextView;
      StcTextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentEidyaSuccessBinding((ConstraintLayout) rootView, animationView, doneButton,
          startAgainButton, thankYouTextView);
    }
    // id holds the first id that failed to resolve, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(53838).concat(missingId));
  }
}
