/*
 * Inflates or wraps a bottom popup layout rooted in a ConstraintLayout and exposes ten views from
 * it: an image, three InfoLabelView rows, a name text, a close button, a details container, a
 * directions button, a mask view, and the root itself as detailsPopUp. Both inflate overloads end
 * in bind. bind resolves the children one by one in declaration order and throws a
 * NullPointerException naming the first missing id. getRoot and detailsPopUp return the same
 * object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ViewLocationDetailBottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final InfoLabelView brandLongNameText;

  @NonNull
  public final StcTextView brandName;

  @NonNull
  public final InfoLabelView categoryText;

  @NonNull
  public final ImageButton closePopupButton;

  @NonNull
  public final RelativeLayout detailsLayout;

  /**
   * Taken from the root by cast, not by lookup, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout detailsPopUp;

  @NonNull
  public final StcButton directionsButton;

  @NonNull
  public final InfoLabelView distanceText;

  /**
   * Declared as plain View, so the lookup accepts whatever view type carries this id.
   */
  @NonNull
  public final View mask;

  private ViewLocationDetailBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImage, @NonNull InfoLabelView brandLongNameText,
      @NonNull StcTextView brandName, @NonNull InfoLabelView categoryText,
      @NonNull ImageButton closePopupButton, @NonNull RelativeLayout detailsLayout,
      @NonNull ConstraintLayout detailsPopUp, @NonNull StcButton directionsButton,
      @NonNull InfoLabelView distanceText, @NonNull View mask) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandLongNameText = brandLongNameText;
    this.brandName = brandName;
    this.categoryText = categoryText;
    this.closePopupButton = closePopupButton;
    this.detailsLayout = detailsLayout;
    this.detailsPopUp = detailsPopUp;
    this.directionsButton = directionsButton;
    this.distanceText = distanceText;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationDetailBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationDetailBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attachToParent flag is honoured
    // separately through addView below.
    View root = inflater.inflate(LayoutIds.view_location_detail_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationDetailBottomPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the failing id for the message
    // after it.
    missingId: {
      id = ViewIds.brandImage;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = ViewIds.brandLongNameText;
      InfoLabelView brandLongNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandLongNameText == null) {
        break missingId;
      }

      id = ViewIds.brandName;
      StcTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = ViewIds.categoryText;
      InfoLabelView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = ViewIds.closePopupButton;
      ImageButton closePopupButton = ViewBindings.findChildViewById(rootView, id);
      if (closePopupButton == null) {
        break missingId;
      }

      id = ViewIds.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // The cast does not touch id, so if one of the lookups after it fails, id names that view
      // and not the root.
      ConstraintLayout detailsPopUp = (ConstraintLayout) rootView;

      id = ViewIds.directionsButton;
      StcButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = ViewIds.distanceText;
      InfoLabelView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = ViewIds.mask;
      // Last of the nine id lookups; only after it succeeds are all children known to be present.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The root is passed both as rootView and as detailsPopUp.
      return new ViewLocationDetailBottomPopupBinding((ConstraintLayout) rootView, brandImage,
          brandLongNameText, brandName, categoryText, closePopupButton, detailsLayout, detailsPopUp,
          directionsButton, distanceText, mask);
    }
    // Resolves the missing id to its full resource name and appends it to a StringTable prefix for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(46867).concat(missingId));
  }
}
