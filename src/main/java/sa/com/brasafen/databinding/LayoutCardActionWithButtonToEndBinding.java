/*
 * Gives typed access to a card action layout: a ConstraintLayout root holding two StcTextView
 * texts, an ImageButton and a divider. bind is the single place where children are found; both
 * inflate overloads build the view tree and then call it. The private constructor runs only once
 * every lookup has returned a view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutCardActionWithButtonToEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView actionDescription;

  /**
   * Found by id like the other children; if the view with that id is not an ImageButton, the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton actionImageButton;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final View divider;

  private LayoutCardActionWithButtonToEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView actionDescription, @NonNull ImageButton actionImageButton,
      @NonNull StcTextView actionTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionImageButton = actionImageButton;
    this.actionTitle = actionTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached: there is no parent, so there are no parent-derived layout
   * params.
   */
  @NonNull
  public static LayoutCardActionWithButtonToEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardActionWithButtonToEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens in the step below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutCardActionWithButtonToEnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order description, image button, title, divider. For example, if both the
   * image button and the divider are absent, the message names the image button, because the block
   * is left at the first null.
   */
  @NonNull
  public static LayoutCardActionWithButtonToEndBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = ViewIds.actionDescription;
      StcTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = ViewIds.actionImageButton;
      ImageButton actionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (actionImageButton == null) {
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

      return new LayoutCardActionWithButtonToEndBinding((ConstraintLayout) rootView,
          actionDescription, actionImageButton, actionTitle, divider);
    }
    // The resource name of the failed id is appended to a StringTable prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(37325).concat(missingId));
  }
}
