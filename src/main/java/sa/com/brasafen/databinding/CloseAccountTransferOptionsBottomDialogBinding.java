/*
 * Holds typed references into the close-account transfer options sheet. Its LinearLayout root
 * contains two ConstraintLayout rows, four icons, a title and a sheet indicator. inflate always
 * inflates detached, optionally adds the root to a parent, and then hands it to bind. bind looks
 * up all eight children in field order and stops at the first absent one; otherwise it passes them
 * all to the private constructor, so every returned instance has every field set.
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

public final class CloseAccountTransferOptionsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * angleRightIcon and angleRightIcon1 are resolved under two separate ids, so each must exist on
   * its own for bind to succeed.
   */
  @NonNull
  public final ImageView angleRightIcon;

  @NonNull
  public final ImageView angleRightIcon1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  /**
   * localTransferLayout and transferToContactLayout are both looked up as ConstraintLayout. A view
   * of another type under either id fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout localTransferLayout;

  /**
   * selectTitle uses the app's custom text view type, so select_title in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final StcTextView selectTitle;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final ConstraintLayout transferToContactLayout;

  private CloseAccountTransferOptionsBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView angleRightIcon, @NonNull ImageView angleRightIcon1,
      @NonNull ImageView icon, @NonNull ImageView icon1,
      @NonNull ConstraintLayout localTransferLayout, @NonNull StcTextView selectTitle,
      @NonNull ImageView sheetIndicator, @NonNull ConstraintLayout transferToContactLayout) {
    this.rootView = rootView;
    this.angleRightIcon = angleRightIcon;
    this.angleRightIcon1 = angleRightIcon1;
    this.icon = icon;
    this.icon1 = icon1;
    this.localTransferLayout = localTransferLayout;
    this.selectTitle = selectTitle;
    this.sheetIndicator = sheetIndicator;
    this.transferToContactLayout = transferToContactLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAccountTransferOptionsBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAccountTransferOptionsBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.close_account_transfer_options_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountTransferOptionsBottomDialogBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order. If only transfer_to_contact_layout is absent, the first seven
    // succeed, and the break leaves id equal to ViewIds.transfer_to_contact_layout, which the
    // message then names.
    missingId: {
      id = ViewIds.angle_right_icon;
      ImageView angleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (angleRightIcon == null) {
        break missingId;
      }

      id = ViewIds.angle_right_icon1;
      ImageView angleRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (angleRightIcon1 == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = ViewIds.local_transfer_layout;
      ConstraintLayout localTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (localTransferLayout == null) {
        break missingId;
      }

      id = ViewIds.select_title;
      StcTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = ViewIds.sheet_indicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.transfer_to_contact_layout;
      ConstraintLayout transferToContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToContactLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CloseAccountTransferOptionsBottomDialogBinding((LinearLayout) rootView,
          angleRightIcon, angleRightIcon1, icon, icon1, localTransferLayout, selectTitle,
          sheetIndicator, transferToContactLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a prefix fetched from StringTable with the resource name of the
    // failed id.
    throw new NullPointerException(StringTable.getString(53385).concat(missingId));
  }
}
