/*
 * Gathers the views of a layout rooted in a StcCardView: two buttons, two text views and two
 * images. The inflate overloads inflate the layout resource and go through bind. bind looks up the
 * six children by id and returns a binding only when none is missing. A missing child stops the
 * lookup and produces a NullPointerException whose message ends with that id's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class BottomSheetCancelBinding implements ViewBinding {
  @NonNull
  private final StcCardView rootView;

  @NonNull
  public final StcButton cancelTransferButton;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final Button keepTransferButton;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so every argument comes from bind after its null checks.
   */
  private BottomSheetCancelBinding(@NonNull StcCardView rootView,
      @NonNull StcButton cancelTransferButton, @NonNull ImageView exclamationIcon,
      @NonNull Button keepTransferButton, @NonNull TextView sheetDescription,
      @NonNull ImageView sheetIndicator, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.cancelTransferButton = cancelTransferButton;
    this.exclamationIcon = exclamationIcon;
    this.keepTransferButton = keepTransferButton;
    this.sheetDescription = sheetDescription;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached so bind sees the layout root. It is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.bottomSheetCancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookup order decides which id is reported: cancelTransferButton is checked first and
    // sheetTitle last.
    missingId: {
      id = ViewIds.cancelTransferButton;
      StcButton cancelTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransferButton == null) {
        break missingId;
      }

      id = ViewIds.exclamationIcon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.keepTransferButton;
      Button keepTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (keepTransferButton == null) {
        break missingId;
      }

      id = ViewIds.sheetDescription;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root must be a StcCardView; a different root type throws ClassCastException here.
      return new BottomSheetCancelBinding((StcCardView) rootView, cancelTransferButton,
          exclamationIcon, keepTransferButton, sheetDescription, sheetIndicator, sheetTitle);
    }
    // Example: a layout lacking only sheetDescription gets past the first three lookups and fails
    // with id set to ViewIds.sheetDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(66139).concat(missingId));
  }
}
