/*
 * Gives typed access to the wave tutorial layout, whose ConstraintLayout root carries a Lottie
 * animation view and a text view. inflate creates the view tree from the layout resource and
 * passes its root to bind. bind may also be called alone on a root built elsewhere. It finds the
 * animation first, then the text, and returns a binding only if both are present; otherwise it
 * throws naming the one it could not find.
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

public final class FragmentTutorialWavePrivacyModeBinding implements ViewBinding {
  /**
   * Root view kept as given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Reached only from bind, after both children were found, so every field holds a real view.
   */
  private FragmentTutorialWavePrivacyModeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTutorialWavePrivacyModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached; the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialWavePrivacyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually below keeps the return value the
    // inflated root rather than the parent; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(LayoutIds.fragmentTutorialWavePrivacyMode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialWavePrivacyModeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup jumps past the return to the error path with id still
    // naming that lookup.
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

      // The root must be a ConstraintLayout or this cast fails with ClassCastException.
      return new FragmentTutorialWavePrivacyModeBinding((ConstraintLayout) rootView, animationView,
          appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error text from a StringTable prefix plus the resource name of the id left in id.
    throw new NullPointerException(StringTable.get(25072).concat(missingId));
  }
}
