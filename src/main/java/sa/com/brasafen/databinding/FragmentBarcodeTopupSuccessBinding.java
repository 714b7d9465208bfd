/*
 * Binds the top-up success layout: a LottieAnimationView, an StcTextView, an StcButton and an
 * SndImageView, with the root also exposed as completeLayout. inflate builds the tree from
 * LayoutIds.fragment_barcode_topup_success and calls bind. bind looks up the four children and
 * constructs the binding only once all are present.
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

public final class FragmentBarcodeTopupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final SndImageView sndImage;

  private FragmentBarcodeTopupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout,
      @NonNull StcTextView descriptionText, @NonNull StcButton doneButton,
      @NonNull SndImageView sndImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.completeLayout = completeLayout;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.sndImage = sndImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeTopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeTopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view when asked and
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_barcode_topup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeTopupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run animation_view, description_text, done_button, snd_image. The first null exits
    // this block with id naming that view. For example, a missing done_button leaves id equal to
    // ViewIds.done_button, and snd_image is never searched.
    missingId: {
      id = ViewIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Sits between the lookups but does no search: the root is cast directly. A root that is not
      // a ConstraintLayout throws ClassCastException here, after animation_view was found and
      // before the other children are checked.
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

      return new FragmentBarcodeTopupSuccessBinding((ConstraintLayout) rootView, animationView,
          completeLayout, descriptionText, doneButton, sndImage);
    }
    // The failed id becomes its full package:id/entry name, which is appended to a StringTable
    // message in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(28326).concat(missingId));
  }
}
