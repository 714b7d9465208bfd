/*
 * Binds the gift transfer success layout: an animation view, two text views, a done button and an
 * image view, with the root itself exposed a second time as completeLayout. Either inflate
 * overload reaches bind. bind checks the five looked-up ids in order and throws, naming the first
 * absent one. completeLayout needs no lookup and cannot be missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGiftTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Refers to the same object as rootView, so getRoot() and completeLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final SndImageView sndImage;

  @NonNull
  public final StcTextView subDescriptionText;

  /**
   * Private; bind passes the root twice, once for rootView and once for completeLayout.
   */
  private FragmentGiftTransferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout,
      @NonNull StcTextView descriptionText, @NonNull StcButton doneButton,
      @NonNull SndImageView sndImage, @NonNull StcTextView subDescriptionText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.completeLayout = completeLayout;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.sndImage = sndImage;
    this.subDescriptionText = subDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the value passed to bind is the layout root; that matters here because
    // completeLayout is taken from it.
    View root = inflater.inflate(LayoutIds.fragment_gift_transfer_success, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTransferSuccessBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // id is assigned before each lookup, so a break leaves it on the absent view. For example,
    // with animation_view and description_text present but done_button absent, the message names
    // done_button.
    missingId: {
      id = ViewIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Taken straight from the root instead of looked up, because findChildViewById searches only
      // descendants and could never return the root itself. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.description_text;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.snd_image;
      SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      id = ViewIds.sub_description_text;
      StcTextView subDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subDescriptionText == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and again as completeLayout.
      return new FragmentGiftTransferSuccessBinding((ConstraintLayout) rootView, animationView,
          completeLayout, descriptionText, doneButton, sndImage, subDescriptionText);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(17197).concat(missingId));
  }
}
