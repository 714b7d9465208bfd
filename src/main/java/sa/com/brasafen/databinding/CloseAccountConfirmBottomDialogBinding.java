/*
 * Gives typed access to the views of the close-account confirmation sheet: a FrameLayout root
 * holding two buttons, two images and two text views. Both inflate overloads end in bind. bind
 * resolves every child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. Once built, the fields only hold references, and nothing here reads
 * or changes view state.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class CloseAccountConfirmBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under close_account_button must be the app's custom button type. If a view of another
   * type sits under that id, bind fails with a ClassCastException at the assignment, not with the
   * NullPointerException used for absent views.
   */
  @NonNull
  public final StcButton closeAccountButton;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final Button keepAccountButton;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  private CloseAccountConfirmBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull StcButton closeAccountButton, @NonNull ImageView exclamationIcon,
      @NonNull Button keepAccountButton, @NonNull TextView sheetDescription,
      @NonNull ImageView sheetIndicator, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.closeAccountButton = closeAccountButton;
    this.exclamationIcon = exclamationIcon;
    this.keepAccountButton = keepAccountButton;
    this.sheetDescription = sheetDescription;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAccountConfirmBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAccountConfirmBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach set to false lets the inflater take layout
    // params from parent; attaching is then done by the next step. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.close_account_confirm_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountConfirmBottomDialogBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup and checked only afterwards, so on a break it still holds
    // the id that failed. For example, if the first two views resolve but keep_account_button does
    // not, the message names keep_account_button.
    missingId: {
      id = ViewIds.close_account_button;
      StcButton closeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountButton == null) {
        break missingId;
      }

      id = ViewIds.exclamation_icon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.keep_account_button;
      Button keepAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (keepAccountButton == null) {
        break missingId;
      }

      id = ViewIds.sheet_description;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = ViewIds.sheet_indicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new CloseAccountConfirmBottomDialogBinding((FrameLayout) rootView, closeAccountButton,
          exclamationIcon, keepAccountButton, sheetDescription, sheetIndicator, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix from StringTable followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringTable.getString(25382).concat(missingId));
  }
}
