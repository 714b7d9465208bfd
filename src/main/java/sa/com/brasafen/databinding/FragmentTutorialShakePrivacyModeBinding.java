/*
 * Binds the fragment_tutorial_shake_privacy_mode layout to a Lottie animation view and a text
 * view. inflate builds the view tree and calls bind. bind finds animation_view and then
 * appCompatTextView below the root, and builds the binding only when both exist. If either is
 * missing, it throws a NullPointerException naming the first one not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentTutorialShakePrivacyModeBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; the binding only holds the reference and does
   * not start or configure the animation.
   */
  public final LottieAnimationView animationView;

  public final AppCompatTextView appCompatTextView;

  private FragmentTutorialShakePrivacyModeBinding(ConstraintLayout rootView,
      LottieAnimationView animationView, AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialShakePrivacyModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialShakePrivacyModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent may be null. When it is non-null it supplies layout params, and the view is added to
    // it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_shake_privacy_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialShakePrivacyModeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only if animation_view was found, so a layout missing both reports animation_view.
      id = ViewIds.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      return new FragmentTutorialShakePrivacyModeBinding((ConstraintLayout) rootView, animationView,
          appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(4259).concat(missingId));
  }
}
