/*
 * Gives typed access to the views of one inflated card action item layout, so callers do not look
 * them up by id. Both inflate overloads build the tree from
 * LayoutIds.layout_new_card_action_item_with_label_button and end in bind. bind resolves each
 * required child once, then either returns a binding or throws.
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

/**
 * Instances come only from bind, since the constructor is private, and every exposed view field is
 * final.
 */
public final class LayoutNewCardActionItemWithLabelButtonBinding implements ViewBinding {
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

  /**
   * Stores the references exactly as bind resolved them and does no checking of its own.
   */
  private LayoutNewCardActionItemWithLabelButtonBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static LayoutNewCardActionItemWithLabelButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCardActionItemWithLabelButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards lets parent supply only layout params.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_new_card_action_item_with_label_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCardActionItemWithLabelButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched.
    // For example, if description and label button are found but action_title is not, the error
    // below names action_title.
    missingId: {
      id = ViewIds.action_description;
      StcTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = ViewIds.action_label_button;
      StcTextView actionLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelButton == null) {
        break missingId;
      }

      id = ViewIds.action_title;
      StcTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.title_and_button_layout;
      LinearLayout titleAndButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAndButtonLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all five children were found.
      return new LayoutNewCardActionItemWithLabelButtonBinding((ConstraintLayout) rootView,
          actionDescription, actionLabelButton, actionTitle, divider, titleAndButtonLayout);
    }
    // The message is a StringTable entry followed by the full resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(7246).concat(missingId));
  }
}
