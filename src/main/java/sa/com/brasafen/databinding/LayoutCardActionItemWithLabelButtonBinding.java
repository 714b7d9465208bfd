/*
 * Holds typed references to the views of a card item layout: a ConstraintLayout root with three
 * StcTextView children, a divider view and a LinearLayout. Both inflate overloads end in bind.
 * bind finds every child by id before calling the private constructor, so a finished binding has
 * no null field, and a missing child surfaces as an exception instead.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutCardActionItemWithLabelButtonBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView actionDescription;

  @NonNull
  public final StcTextView actionLabelButton;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout titleAndButtonLayout;

  private LayoutCardActionItemWithLabelButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView actionDescription, @NonNull StcTextView actionLabelButton,
      @NonNull StcTextView actionTitle, @NonNull View divider,
      @NonNull LinearLayout titleAndButtonLayout) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionLabelButton = actionLabelButton;
    this.actionTitle = actionTitle;
    this.divider = divider;
    this.titleAndButtonLayout = titleAndButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutCardActionItemWithLabelButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardActionItemWithLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for that
    // parent, while attaching is left to the addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layoutCardActionItemWithLabelButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the five ids in field order. id always holds the one last tried, so when a lookup
   * returns null, id names that child.
   */
  @NonNull
  public static LayoutCardActionItemWithLabelButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = ViewIds.actionDescription;
      StcTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = ViewIds.actionLabelButton;
      StcTextView actionLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelButton == null) {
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

      id = ViewIds.titleAndButtonLayout;
      LinearLayout titleAndButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAndButtonLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout, even
      // after every child was found.
      return new LayoutCardActionItemWithLabelButtonBinding((ConstraintLayout) rootView,
          actionDescription, actionLabelButton, actionTitle, divider, titleAndButtonLayout);
    }
    // Converts the numeric id to its resource name, so the message (a StringTable prefix plus that
    // name) points at the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(44805).concat(missingId));
  }
}
