/*
 * Binds the eight child views of one bottom dialog layout, rooted in a FrameLayout, to typed final
 * fields. The layout holds a primary button, a second control kept in a linear container, two
 * images, a title, a description and an indicator. inflate loads the layout resource and passes
 * the root to bind, and bind can also be given a root that was inflated elsewhere. bind looks up
 * each child in order and builds the binding only when all eight are found. Otherwise it throws,
 * naming the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class CancelGameBottomDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout, so a different top element
   * fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StcButton cancelButton;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final ImageView icon;

  /**
   * The field type is StcTextView rather than a button type, so callers get only what that class
   * offers; bind requires the element with this id to be assignable to it.
   */
  @NonNull
  public final StcTextView keepButton;

  /**
   * The container is bound separately from keepButton, so callers can change the container as a
   * whole, for example its visibility, without going through its children.
   */
  @NonNull
  public final LinearLayout secondaryButtonLayout;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private and reached only from bind, so all eight fields are non-null once an instance exists.
   */
  private CancelGameBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull StcButton cancelButton, @NonNull ImageView exclamationIcon, @NonNull ImageView icon,
      @NonNull StcTextView keepButton, @NonNull LinearLayout secondaryButtonLayout,
      @NonNull TextView sheetDescription, @NonNull ImageView sheetIndicator,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exclamationIcon = exclamationIcon;
    this.icon = icon;
    this.keepButton = keepButton;
    this.secondaryButtonLayout = secondaryButtonLayout;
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
  public static CancelGameBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelGameBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.cancel_game_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelGameBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every check shares this one exit, with id set before each lookup so it names the failing
    // view. For example, if keep_button is missing, the first three views are found, id ends as
    // ViewIds.keep_button, and the four lookups after it are skipped.
    missingId: {
      id = ViewIds.cancel_button;
      StcButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.exclamation_icon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.keep_button;
      StcTextView keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      id = ViewIds.secondary_button_layout;
      LinearLayout secondaryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonLayout == null) {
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

      // The arguments follow the constructor's order; several are ImageView or TextView, so a swap
      // would compile and bind the wrong views.
      return new CancelGameBottomDialogBinding((FrameLayout) rootView, cancelButton, exclamationIcon,
          icon, keepButton, secondaryButtonLayout, sheetDescription, sheetIndicator, sheetTitle);
    }
    // Turns the stored id into its full resource name so the error text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21530).concat(missingId));
  }
}
