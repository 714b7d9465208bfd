/*
 * Binds a card-shaped option row whose root is a MaterialCardView holding a title, a description,
 * an icon and a LinearLayout. inflate creates the tree and delegates to bind. bind looks up the
 * four children by id and returns a binding only if all are present; otherwise it throws, naming
 * the first absent id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemBottomRoundedOptionDialogBinding implements ViewBinding {
  /**
   * The card at the top of the layout. bind casts the root to MaterialCardView, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcTextView actionDescription;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final LinearLayout layout;

  private ItemBottomRoundedOptionDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull StcTextView actionDescription, @NonNull ImageView actionIcon,
      @NonNull StcTextView actionTitle, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomRoundedOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. The inflater
   * itself is always told not to attach, so the view is added at most once.
   */
  @NonNull
  public static ItemBottomRoundedOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_bottom_rounded_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomRoundedOptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // action_description is checked first here. A layout that lacks both it and action_icon is
    // therefore reported as missing action_description.
    missingId: {
      id = ViewIds.action_description;
      StcTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = ViewIds.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ViewIds.action_title;
      StcTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemBottomRoundedOptionDialogBinding((MaterialCardView) rootView,
          actionDescription, actionIcon, actionTitle, layout);
    }
    // Builds the error from the resource name of the failing id, so the thrown message points to
    // the exact view that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(34910).concat(missingId));
  }
}
