/*
 * Wraps the punch card join layout in a binding that exposes seven child views and the
 * ConstraintLayout root as typed fields. Control flows from either inflate overload into bind.
 * bind resolves each view by id and constructs the object only when none is missing. A missing
 * view ends the process with a NullPointerException naming its resource, so no partly filled
 * binding is ever created.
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

public final class FragmentGiftboxPunchCardJoinBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is assigned from the cast of bind's argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final StcTextView termsAndConditionsText;

  @NonNull
  public final StcTextView titleText;

  /**
   * Private constructor reached only from bind, which guarantees every argument is non-null.
   */
  private FragmentGiftboxPunchCardJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView descriptionText, @NonNull StcTextView expireDateText,
      @NonNull ConstraintLayout giftContent, @NonNull ImageView image,
      @NonNull StcButton joinNowButton, @NonNull StcTextView termsAndConditionsText,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.expireDateText = expireDateText;
    this.giftContent = giftContent;
    this.image = image;
    this.joinNowButton = joinNowButton;
    this.termsAndConditionsText = termsAndConditionsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentGiftboxPunchCardJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftboxPunchCardJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_giftbox_punch_card_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftboxPunchCardJoinBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path knows which view failed.
    int id;
    // Any null lookup breaks out of this labeled block. Checks run in field order, so if
    // giftContent and joinNowButton are both missing, giftContent is the one reported.
    missingId: {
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

      id = ViewIds.joinNowButton;
      StcButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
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

      // All seven views were found. The cast requires the layout's top-level view to be a
      // ConstraintLayout.
      return new FragmentGiftboxPunchCardJoinBinding((ConstraintLayout) rootView, descriptionText,
          expireDateText, giftContent, image, joinNowButton, termsAndConditionsText, titleText);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the StringTable entry 76025 text with the resource name and throws it as a
    // NullPointerException.
    throw new NullPointerException(StringTable.get(76025).concat(missingId));
  }
}
