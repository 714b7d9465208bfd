/*
 * Binds the success screen of the top-up flow: an animation view, a done button and two text
 * views, with the root also held as completeLayout. inflate creates the tree from the layout id
 * and passes it to bind, which finds each child in order and throws for the first id it cannot
 * find. An instance exists only when every view was found and the root is a ConstraintLayout.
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

public final class FragmentRiyadhSeasonCardTopupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView; it comes from the root cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final AppCompatTextView thankYouTextView;

  @NonNull
  public final AppCompatTextView transferSuccessTextView;

  private FragmentRiyadhSeasonCardTopupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout,
      @NonNull StcButton doneButton, @NonNull AppCompatTextView thankYouTextView,
      @NonNull AppCompatTextView transferSuccessTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.completeLayout = completeLayout;
    this.doneButton = doneButton;
    this.thankYouTextView = thankYouTextView;
    this.transferSuccessTextView = transferSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflated root is returned; with attachToParent true it is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentRiyadhSeasonCardTopupSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardTopupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leads to the throw, with id naming the missing view.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Casting happens after the animation lookup, so a wrong root type throws ClassCastException
      // only if animationView was found.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.thankYouTextView;
      AppCompatTextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextView == null) {
        break missingId;
      }

      id = ViewIds.transferSuccessTextView;
      AppCompatTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccessTextView == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned a view.
      return new FragmentRiyadhSeasonCardTopupSuccessBinding((ConstraintLayout) rootView,
          animationView, completeLayout, doneButton, thankYouTextView, transferSuccessTextView);
    }
    // For example, if only thankYouTextView is absent, id equals ViewIds.thankYouTextView and its
    // resource name is appended to the StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(4387).concat(missingId));
  }
}
