/*
 * Wraps one inflated row layout of an icon, a title, a LinearLayout and a divider, and exposes
 * them as typed fields. inflate builds the view tree and passes its root to bind; bind can also be
 * called on a tree inflated elsewhere. bind looks up each child by id and builds the binding only
 * once every lookup succeeds, so no instance exists with a field left unset.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemBottomDialogBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to ConstraintLayout, so the layout's outermost
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View viewDivider;

  private ItemBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull StcTextView actionTitle,
      @NonNull LinearLayout layout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.layout = layout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   * Passing parent with attachToRoot false still lets the inflater give the root layout params
   * suited to that parent.
   */
  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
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

      // The id order only decides which missing view is reported. For example, if both layout and
      // view_divider are absent, the error names layout.
      id = ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemBottomDialogBinding((ConstraintLayout) rootView, actionIcon, actionTitle,
          layout, viewDivider);
    }
    // getResourceName turns the failing id into its full resource name. That name is appended to a
    // fixed StringTable message so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(52880).concat(missingId));
  }
}
