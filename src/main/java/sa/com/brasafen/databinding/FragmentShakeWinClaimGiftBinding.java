/*
 * Connects a layout whose root is a ConstraintLayout to a holder with a StcButton, an ImageView
 * and two StcTextViews. inflate creates and optionally attaches the view tree, then delegates to
 * bind. bind looks up each child by id and builds the holder only if all four exist; otherwise it
 * throws with the first missing id's name.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentShakeWinClaimGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final ImageView shakeWinPrizeImage;

  @NonNull
  public final StcTextView shakeWinTerms;

  @NonNull
  public final StcTextView shakeWinTitle;

  private FragmentShakeWinClaimGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton okButton, @NonNull ImageView shakeWinPrizeImage,
      @NonNull StcTextView shakeWinTerms, @NonNull StcTextView shakeWinTitle) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.shakeWinPrizeImage = shakeWinPrizeImage;
    this.shakeWinTerms = shakeWinTerms;
    this.shakeWinTitle = shakeWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeWinClaimGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached tree with no parent. The caller must add getRoot() to a container
    // itself before the views can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeWinClaimGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentShakeWinClaimGift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeWinClaimGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if okButton is found but shakeWinPrizeImage is not, control leaves the block
    // with id set to ViewIds.shakeWinPrizeImage, and the message names that view.
    missingId: {
      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.shakeWinPrizeImage;
      ImageView shakeWinPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinPrizeImage == null) {
        break missingId;
      }

      id = ViewIds.shakeWinTerms;
      StcTextView shakeWinTerms = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinTerms == null) {
        break missingId;
      }

      id = ViewIds.shakeWinTitle;
      StcTextView shakeWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new FragmentShakeWinClaimGiftBinding((ConstraintLayout) rootView, okButton,
          shakeWinPrizeImage, shakeWinTerms, shakeWinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76199).concat(missingId));
  }
}
