/*
 * Turns the swipe tutorial layout into typed references: a ConstraintLayout root holding a Lottie
 * animation view and a text view. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes a root it already has straight to bind. bind looks up each child
 * by id in a fixed order and builds the object only when every lookup succeeds, so a binding never
 * exists with a missing view.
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

public final class FragmentTutorialSwipePrivacyModeBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked both
   * children for null.
   */
  private FragmentTutorialSwipePrivacyModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView appCompatTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialSwipePrivacyModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout's root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialSwipePrivacyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its LayoutParams apply to the root; attach stays false here, and
    // the root is added below just when asked, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragmentTutorialSwipePrivacyMode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialSwipePrivacyModeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first child not
    // found.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentTutorialSwipePrivacyModeBinding((ConstraintLayout) rootView, animationView,
          appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix taken from StringTable with the missing view's resource name
    // appended.
    throw new NullPointerException(StringTable.get(15907).concat(missingId));
  }
}
