/*
 * Binds a layout with a ConstraintLayout root to a holder exposing a StcButton, two ImageViews and
 * three StcTextViews as final fields. inflate builds the view tree, optionally attaches it with
 * addView, and calls bind. bind looks up the six children in field order and builds the holder
 * only if all are present. Otherwise it throws with the resource name of the first missing id.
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

public final class FragmentShakeWinResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView shakeWinDescription;

  @NonNull
  public final ImageView shakeWinLogo;

  @NonNull
  public final ImageView shakeWinLoseImage;

  @NonNull
  public final StcTextView shakeWinPrizeTitle;

  @NonNull
  public final StcTextView shakeWinTitle;

  /**
   * Private, so every instance comes from bind with all six views already known to be non-null.
   */
  private FragmentShakeWinResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull StcTextView shakeWinDescription,
      @NonNull ImageView shakeWinLogo, @NonNull ImageView shakeWinLoseImage,
      @NonNull StcTextView shakeWinPrizeTitle, @NonNull StcTextView shakeWinTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.shakeWinDescription = shakeWinDescription;
    this.shakeWinLogo = shakeWinLogo;
    this.shakeWinLoseImage = shakeWinLoseImage;
    this.shakeWinPrizeTitle = shakeWinPrizeTitle;
    this.shakeWinTitle = shakeWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeWinResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root's layout attributes need
    // a parent to become layout params, so they are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeWinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentShakeWinResult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeWinResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left either by the return at its end or by a break at the first
    // missing view. Code after the block therefore runs only on failure, with id naming that view.
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.shakeWinDescription;
      StcTextView shakeWinDescription = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinDescription == null) {
        break missingId;
      }

      id = ViewIds.shakeWinLogo;
      ImageView shakeWinLogo = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinLogo == null) {
        break missingId;
      }

      id = ViewIds.shakeWinLoseImage;
      ImageView shakeWinLoseImage = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinLoseImage == null) {
        break missingId;
      }

      id = ViewIds.shakeWinPrizeTitle;
      StcTextView shakeWinPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinPrizeTitle == null) {
        break missingId;
      }

      id = ViewIds.shakeWinTitle;
      StcTextView shakeWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinTitle == null) {
        break missingId;
      }

      // For example, with all six views present, this returns directly and the throw below is
      // never reached.
      return new FragmentShakeWinResultBinding((ConstraintLayout) rootView, continueButton,
          shakeWinDescription, shakeWinLogo, shakeWinLoseImage, shakeWinPrizeTitle, shakeWinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If shakeWinLoseImage were missing, the message would end with that view's resource name
    // rather than any of the later ones.
    throw new NullPointerException(StringTable.decode(7677).concat(missingId));
  }
}
