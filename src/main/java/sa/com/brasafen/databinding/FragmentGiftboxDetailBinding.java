/*
 * Gives typed access to the views of the gift box detail layout, so callers need no repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind finds nine child
 * views by id and only then calls the private constructor. Every reference is final and set once,
 * and getRoot returns the layout's ConstraintLayout root for the host to display.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGiftboxDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is exposed only through getRoot and filled by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcTextView expireDateText;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcTextView shareButtonText;

  @NonNull
  public final StcTextView shareInfoText;

  @NonNull
  public final StcTextView termsAndConditionsText;

  @NonNull
  public final StcTextView titleText;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private FragmentGiftboxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull StcTextView descriptionText,
      @NonNull StcTextView expireDateText, @NonNull ConstraintLayout giftContent,
      @NonNull ImageView image, @NonNull StcTextView shareButtonText,
      @NonNull StcTextView shareInfoText, @NonNull StcTextView termsAndConditionsText,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.descriptionText = descriptionText;
    this.expireDateText = expireDateText;
    this.giftContent = giftContent;
    this.image = image;
    this.shareButtonText = shareButtonText;
    this.shareInfoText = shareInfoText;
    this.termsAndConditionsText = termsAndConditionsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentGiftboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below, so here
    // parent only shapes layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_giftbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftboxDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. After a break it still holds the id that failed,
    // which the error path below reports.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Lookups run in field
    // order, so the first missing id is reported: if both image and titleText are absent, the
    // message names image.
    missingId: {
      id = ViewIds.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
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

      id = ViewIds.shareButtonText;
      StcTextView shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = ViewIds.shareInfoText;
      StcTextView shareInfoText = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoText == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGiftboxDetailBinding((ConstraintLayout) rootView, buttonLayout,
          descriptionText, expireDateText, giftContent, image, shareButtonText, shareInfoText,
          termsAndConditionsText, titleText);
    }
    // Converts the numeric id into its resource name, so the exception identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry 5149 text followed by that resource name.
    throw new NullPointerException(StringTable.get(5149).concat(missingId));
  }
}
