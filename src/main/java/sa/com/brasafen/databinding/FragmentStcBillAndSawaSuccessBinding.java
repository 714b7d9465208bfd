/*
 * Binds a success layout made of an animation, a description text, a done button and an image, and
 * also exposes the root under a second name. inflate creates the tree and forwards its root to
 * bind, which resolves the four looked-up children by id in order and throws with the first
 * missing id. completeLayout and getRoot return the same ConstraintLayout instance, so changes
 * made through either one affect the same view.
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

public final class FragmentStcBillAndSawaSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final SndImageView sndImage;

  private FragmentStcBillAndSawaSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStcBillAndSawaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStcBillAndSawaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is always the layout root. The manual addView
    // afterwards handles attachToParent and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentStcBillAndSawaSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStcBillAndSawaSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; the views
    // after it are not searched.
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root view itself serves as the complete layout
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      // completeLayout needs no lookup, so it can never trigger the exception. The cast to
      // ConstraintLayout just above fails with a ClassCastException if the root is of another
      // type.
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
      SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      return new FragmentStcBillAndSawaSuccessBinding((ConstraintLayout) rootView, animationView,
          completeLayout, descriptionText, doneButton, sndImage);
    }
    // Turns the failing numeric id into its full resource name and appends it to a prefix from the
    // string table before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(64208).concat(missingId));
  }
}
