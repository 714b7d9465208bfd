/*
 * Binds the approval popup layout, whose root is a FrameLayout, to typed fields for its container,
 * two buttons, two texts and a mask view. Inflate creates the layout and calls bind, which finds
 * all six children by id before building the instance. Unlike the root-based fields in the other
 * bindings here, every field in this one comes from a lookup.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewApprovalPopupBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; bind casts the given root, so a root of another type fails with
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout marketplaceAgreementPopup;

  @NonNull
  public final Button popupApproveButton;

  @NonNull
  public final Button popupCancelButton;

  @NonNull
  public final TextView popupDescriptionText;

  @NonNull
  public final View popupMask;

  @NonNull
  public final TextView popupTitleText;

  private ViewApprovalPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout marketplaceAgreementPopup, @NonNull Button popupApproveButton,
      @NonNull Button popupCancelButton, @NonNull TextView popupDescriptionText,
      @NonNull View popupMask, @NonNull TextView popupTitleText) {
    this.rootView = rootView;
    this.marketplaceAgreementPopup = marketplaceAgreementPopup;
    this.popupApproveButton = popupApproveButton;
    this.popupCancelButton = popupCancelButton;
    this.popupDescriptionText = popupDescriptionText;
    this.popupMask = popupMask;
    this.popupTitleText = popupTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApprovalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added by calling parent.addView
   * after inflating with attach false.
   */
  @NonNull
  public static ViewApprovalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ActionButtonLayoutIds.viewApprovalPopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in field order; the first one not found ends the search and is the
   * only one reported.
   */
  @NonNull
  public static ViewApprovalPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = ButtonIds.marketplaceAgreementPopup;
      ConstraintLayout marketplaceAgreementPopup = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceAgreementPopup == null) {
        break missingId;
      }

      id = ButtonIds.popupApproveButton;
      Button popupApproveButton = ViewBindings.findChildViewById(rootView, id);
      if (popupApproveButton == null) {
        break missingId;
      }

      id = ButtonIds.popupCancelButton;
      Button popupCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelButton == null) {
        break missingId;
      }

      id = ButtonIds.popupDescriptionText;
      TextView popupDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (popupDescriptionText == null) {
        break missingId;
      }

      id = ButtonIds.popupMask;
      View popupMask = ViewBindings.findChildViewById(rootView, id);
      if (popupMask == null) {
        break missingId;
      }

      id = ButtonIds.popupTitleText;
      TextView popupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleText == null) {
        break missingId;
      }

      // The root cast runs only here, after every child was found, so a missing child is reported
      // before a wrong root type.
      return new ViewApprovalPopupBinding((FrameLayout) rootView, marketplaceAgreementPopup,
          popupApproveButton, popupCancelButton, popupDescriptionText, popupMask, popupTitleText);
    }
    // Turns the failing id into its resource name, so a missing popupMask is named by its entry
    // rather than its integer, and appends it to the decoded StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2109).concat(missingId));
  }
}
