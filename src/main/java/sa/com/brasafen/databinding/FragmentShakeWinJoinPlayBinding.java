/*
 * Holds the ten child views of a layout with a ConstraintLayout root: a LinearLayout, a nested
 * ConstraintLayout, an ImageView, two StcButtons and five StcTextViews. inflate builds the view
 * tree without letting the inflater attach it, adds it to the parent only when asked, and passes
 * it to bind. bind resolves the ten children one after another in a fixed order. It returns the
 * holder only when every lookup succeeds, and otherwise throws an exception naming the first id
 * that was missing.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentShakeWinJoinPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayouts;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcTextView expireDateText;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcButton joinNowButton;

  @NonNull
  public final StcTextView playSpendWin;

  @NonNull
  public final StcButton shakeWinButton;

  @NonNull
  public final StcTextView termsAndConditionsText;

  @NonNull
  public final StcTextView titleText;

  /**
   * Only bind reaches this, once all ten views have been found. Each field is therefore final,
   * non-null and refers to a descendant of rootView.
   */
  private FragmentShakeWinJoinPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayouts, @NonNull StcTextView descriptionText,
      @NonNull StcTextView expireDateText, @NonNull ConstraintLayout giftContent,
      @NonNull ImageView image, @NonNull StcButton joinNowButton, @NonNull StcTextView playSpendWin,
      @NonNull StcButton shakeWinButton, @NonNull StcTextView termsAndConditionsText,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.buttonLayouts = buttonLayouts;
    this.descriptionText = descriptionText;
    this.expireDateText = expireDateText;
    this.giftContent = giftContent;
    this.image = image;
    this.joinNowButton = joinNowButton;
    this.playSpendWin = playSpendWin;
    this.shakeWinButton = shakeWinButton;
    this.termsAndConditionsText = termsAndConditionsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeWinJoinPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeWinJoinPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation rather than by the inflater, so the value
    // passed to bind is always the layout's own root and not the parent.
    View root = inflater.inflate(LayoutIds.fragmentShakeWinJoinPlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeWinJoinPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run top to bottom and stop at the first null. For example, if joinNowButton
    // is missing, the five views before it have been found and are discarded, the four after it
    // are never looked up, and id holds ViewIds.joinNowButton.
    missingId: {
      id = ViewIds.buttonLayouts;
      LinearLayout buttonLayouts = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayouts == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.expireDateText;
      StcTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      // giftContent is a ConstraintLayout found among the root's descendants; it is separate from
      // rootView, which is cast to ConstraintLayout only when the holder is built.
      id = ViewIds.giftContent;
      ConstraintLayout giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.joinNowButton;
      StcButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = ViewIds.playSpendWin;
      StcTextView playSpendWin = ViewBindings.findChildViewById(rootView, id);
      if (playSpendWin == null) {
        break missingId;
      }

      id = ViewIds.shakeWinButton;
      StcButton shakeWinButton = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinButton == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditionsText;
      StcTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swap between them would still compile but bind the wrong views.
      return new FragmentShakeWinJoinPlayBinding((ConstraintLayout) rootView, buttonLayouts,
          descriptionText, expireDateText, giftContent, image, joinNowButton, playSpendWin,
          shakeWinButton, termsAndConditionsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id is turned into its resource name and appended to the decoded prefix, so the
    // exception identifies the missing view by name.
    throw new NullPointerException(StringTable.decode(32631).concat(missingId));
  }
}
