/*
 * Holds the views of a card item with a ConstraintLayout root: two StcTextView texts, a CheckBox
 * and a divider, each a final field set once by the private constructor. The inflate overloads
 * only create the view tree and hand it to bind. bind looks up each child by id in field order and
 * throws if any is absent, so no binding is built half-filled.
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

public final class LayoutCardActionItemWithSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView actionDescription;

  /**
   * Declared as CheckBox, so bind requires the view with this id to be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox actionSwitch;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final View divider;

  private LayoutCardActionItemWithSwitchBinding(@NonNull ConstraintLayout rootView,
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
   * Same as calling the other overload with a null parent and no attaching.
   */
  @NonNull
  public static LayoutCardActionItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardActionItemWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than the
    // parent. When attachToParent is true the root is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.layoutCardActionItemWithSwitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardActionItemWithSwitchBinding bind(@NonNull View rootView) {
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

      // Casting fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutCardActionItemWithSwitchBinding((ConstraintLayout) rootView,
          actionDescription, actionSwitch, actionTitle, divider);
    }
    // Turns the last id tried into its resource name for the message; reached only after a null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(17229).concat(missingId));
  }
}
