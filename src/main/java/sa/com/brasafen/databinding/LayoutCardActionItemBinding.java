/*
 * Binds the layout_card_action_item layout, a ConstraintLayout row exposing a title, a
 * description, a leading and a trailing image and a divider view. inflate builds the layout and
 * hands the root to bind. bind collects the five children in a fixed order and returns them with
 * the root in one binding, or throws a NullPointerException naming the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutCardActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView actionDescription;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView actionNextImage;

  @NonNull
  public final StcTextView actionTitle;

  /**
   * Typed as plain View, so bind accepts any widget that carries the divider id.
   */
  @NonNull
  public final View divider;

  private LayoutCardActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView actionDescription, @NonNull ImageView actionImage,
      @NonNull ImageView actionNextImage, @NonNull StcTextView actionTitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionImage = actionImage;
    this.actionNextImage = actionNextImage;
    this.actionTitle = actionTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout params from parent while returning the row
    // itself, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.layout_card_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardActionItemBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. For example, a layout lacking action_next_image reports that id, and action_title
    // and divider are never searched.
    missingId: {
      id = ViewIds.action_description;
      StcTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = ViewIds.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = ViewIds.action_next_image;
      ImageView actionNextImage = ViewBindings.findChildViewById(rootView, id);
      if (actionNextImage == null) {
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

      // The cast runs only after all five lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new LayoutCardActionItemBinding((ConstraintLayout) rootView, actionDescription,
          actionImage, actionNextImage, actionTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(18159).concat(missingId));
  }
}
