/*
 * Binds a card item layout with a ConstraintLayout root, two StcTextView texts, a CheckBox and a
 * divider. Inflating through either overload and calling bind on an existing view both go through
 * bind. bind builds the binding only after all four children are found by id, and otherwise
 * throws.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutCardActionItemWithStcswitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView actionDescription;

  /**
   * The result of findChildViewById is cast to CheckBox at the assignment in bind, so a view with
   * this id of another class throws ClassCastException rather than counting as missing.
   */
  @NonNull
  public final CheckBox actionSwitch;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final View divider;

  private LayoutCardActionItemWithStcswitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView actionDescription, @NonNull CheckBox actionSwitch,
      @NonNull StcTextView actionTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionSwitch = actionSwitch;
    this.actionTitle = actionTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params; call the three-argument overload to size
   * the root for a container.
   */
  @NonNull
  public static LayoutCardActionItemWithStcswitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardActionItemWithStcswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; adding happens
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutCardActionItemWithStcswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four ids in a fixed order. On the first null result the labeled block is left with id
   * still set to that child's id.
   */
  @NonNull
  public static LayoutCardActionItemWithStcswitchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = ViewIds.actionDescription;
      StcTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = ViewIds.actionSwitch;
      CheckBox actionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitch == null) {
        break missingId;
      }

      id = ViewIds.actionTitle;
      StcTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutCardActionItemWithStcswitchBinding((ConstraintLayout) rootView,
          actionDescription, actionSwitch, actionTitle, divider);
    }
    // Reports the missing child by resource name rather than raw id, appended to a StringTable
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(31323).concat(missingId));
  }
}
