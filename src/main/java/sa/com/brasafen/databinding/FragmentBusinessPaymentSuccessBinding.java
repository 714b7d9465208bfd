/*
 * Collects the business-payment success layout's views into a binding with final, non-null fields.
 * Both inflate overloads end in bind. bind resolves five children by id, takes the root itself as
 * completeLayout, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first view it could not find.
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

public final class FragmentBusinessPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Changes made through this field, such as padding or visibility, act on the whole layout,
   * because the field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcButton shareButtonText;

  @NonNull
  public final SndImageView sndImage;

  private FragmentBusinessPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout,
      @NonNull StcTextView descriptionText, @NonNull StcButton doneButton,
      @NonNull StcButton shareButtonText, @NonNull SndImageView sndImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.completeLayout = completeLayout;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.shareButtonText = shareButtonText;
    this.sndImage = sndImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params. Attaching
    // is left to the check below.
    View root = inflater.inflate(LayoutIds.fragmentBusinessPaymentSuccess, parent, false);
    // parent is used only in this branch, so a null parent is accepted when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id just tried. The order animationView,
    // descriptionText, doneButton, shareButtonText, sndImage decides which view is reported when
    // several are missing.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root view itself serves as the complete layout.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      // completeLayout needs no lookup. If the root is not a ConstraintLayout, the cast just above
      // throws ClassCastException rather than reaching the NullPointerException path.
      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.shareButtonText;
      StcButton shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = ViewIds.sndImage;
      SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as completeLayout.
      return new FragmentBusinessPaymentSuccessBinding((ConstraintLayout) rootView, animationView,
          completeLayout, descriptionText, doneButton, shareButtonText, sndImage);
    }
    // The message is the decoded StringTable prefix followed by the full resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(63220).concat(missingId));
  }
}
