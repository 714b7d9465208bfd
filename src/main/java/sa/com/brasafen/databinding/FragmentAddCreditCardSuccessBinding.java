/*
 * Holds typed references to the layout named by LayoutIds.fragmentAddCreditCardSuccess: an
 * animation view, a text view, a button and an image, found by id, plus the ConstraintLayout root,
 * which it keeps twice. bind checks animationView, descriptionText, doneButton and sndImage in
 * order. completeLayout is taken straight from the root rather than found among its children. A
 * missing child ends bind with an exception that names its id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentAddCreditCardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The same object as the private rootView, so completeLayout and getRoot() always return one
   * view.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView sndImage;

  /**
   * Reached only from bind, which passes the root both as rootView and as completeLayout.
   */
  private FragmentAddCreditCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout,
      @NonNull StcTextView descriptionText, @NonNull StcButton doneButton,
      @NonNull ImageView sndImage) {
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
  public static FragmentAddCreditCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams. Attachment happens through addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentAddCreditCardSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException right after the first lookup if the root is not a ConstraintLayout,
   * because completeLayout is cast before the remaining lookups.
   */
  @NonNull
  public static FragmentAddCreditCardSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that failed.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root and would never return the
      // root itself. This step therefore has no null check and cannot take the failure path.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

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

      id = ViewIds.sndImage;
      ImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first parameter, giving the same object as
      // completeLayout.
      return new FragmentAddCreditCardSuccessBinding((ConstraintLayout) rootView, animationView,
          completeLayout, descriptionText, doneButton, sndImage);
    }
    // Example: if animationView and descriptionText are found but doneButton is not,
    // ViewIds.doneButton is the id named here. completeLayout can never be the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable prefix followed by the missing id's resource name.
    throw new NullPointerException(StringTable.decode(9653).concat(missingId));
  }
}
