/*
 * Binds the subscription success layout under a ConstraintLayout root: an animation view, an asset
 * row, description and secondary texts, a done button, a cross image and a title. bind resolves
 * the children by id in order. Unlike the other bindings here, it fills completeLayout with the
 * root itself rather than with a looked-up child. A holder is returned only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardSubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout assetView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView descriptionTxt;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcTextView secondaryText;

  @NonNull
  public final ImageView successCrossImage;

  @NonNull
  public final StcTextView successTitle;

  private FragmentBrasafenCardSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout assetView,
      @NonNull ConstraintLayout completeLayout, @NonNull StcTextView descriptionTxt,
      @NonNull StcButton doneButton, @NonNull StcTextView secondaryText,
      @NonNull ImageView successCrossImage, @NonNull StcTextView successTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.assetView = assetView;
    this.completeLayout = completeLayout;
    this.descriptionTxt = descriptionTxt;
    this.doneButton = doneButton;
    this.secondaryText = secondaryText;
    this.successCrossImage = successCrossImage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(LayoutIds.fragment_brasafen_card_subscription_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if assetView is missing, id holds ViewIds.assetView when the
    // break happens, and that name ends up in the exception.
    missingId: {
      id = ViewIds.animationView;
      // The variable type selects findChildViewById's generic result, so a view with this id that
      // is not a LottieAnimationView fails with ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIds.assetView;
      LinearLayout assetView = ViewBindings.findChildViewById(rootView, id);
      if (assetView == null) {
        break missingId;
      }

      // The complete layout is the root view itself.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      // completeLayout needed no lookup or null check, because findChildViewById searches only the
      // root's children and could never return the root.
      id = ViewIds.descriptionTxt;
      StcTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      StcTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ViewIds.successCrossImage;
      ImageView successCrossImage = ViewBindings.findChildViewById(rootView, id);
      if (successCrossImage == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // completeLayout is passed alongside the cast root, so the holder stores the same
      // ConstraintLayout twice.
      return new FragmentBrasafenCardSubscriptionSuccessBinding((ConstraintLayout) rootView,
          animationView, assetView, completeLayout, descriptionTxt, doneButton, secondaryText,
          successCrossImage, successTitle);
    }
    // getResourceName resolves the failing id to its full resource name, and a prefix from
    // StringTable is prepended to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(54832).concat(missingId));
  }
}
