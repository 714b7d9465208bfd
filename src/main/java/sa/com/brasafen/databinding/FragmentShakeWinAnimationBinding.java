/*
 * Wraps the inflated layout whose root is a ConstraintLayout and exposes a LottieAnimationView,
 * two LinearLayouts and two StcTextViews as final fields. inflate creates the view tree without
 * letting the inflater attach it, optionally adds it to the parent, and hands it to bind. bind
 * resolves each child in turn and returns a holder only when all five are found. If any child is
 * missing, bind throws an exception that carries the resource name of the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentShakeWinAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout countdownContent;

  @NonNull
  public final StcTextView countdownText;

  @NonNull
  public final LinearLayout countdownView;

  @NonNull
  public final StcTextView shakeBeginText;

  private FragmentShakeWinAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout countdownContent,
      @NonNull StcTextView countdownText, @NonNull LinearLayout countdownView,
      @NonNull StcTextView shakeBeginText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.countdownContent = countdownContent;
    this.countdownText = countdownText;
    this.countdownView = countdownView;
    this.shakeBeginText = shakeBeginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeWinAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // own layout attributes are not applied. Callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeWinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentShakeWinAnimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeWinAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if countdownText is missing, animationView and countdownContent have already
    // been found but are dropped, and id is left at ViewIds.countdownText for the message below.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.countdownContent;
      LinearLayout countdownContent = ViewBindings.findChildViewById(rootView, id);
      if (countdownContent == null) {
        break missingId;
      }

      id = ViewIds.countdownText;
      StcTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = ViewIds.countdownView;
      LinearLayout countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = ViewIds.shakeBeginText;
      StcTextView shakeBeginText = ViewBindings.findChildViewById(rootView, id);
      if (shakeBeginText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentShakeWinAnimationBinding((ConstraintLayout) rootView, animationView,
          countdownContent, countdownText, countdownView, shakeBeginText);
    }
    // getResourceName turns the numeric id into a readable name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(7794).concat(missingId));
  }
}
