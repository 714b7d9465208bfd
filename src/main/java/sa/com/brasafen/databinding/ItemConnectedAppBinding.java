/*
 * Wraps an inflated connected-app row so callers reach its icon, name and status views through
 * typed final fields instead of repeated id lookups. Both inflate overloads turn the layout into a
 * view tree and hand its root to bind. bind finds each child by id in a fixed order and builds the
 * wrapper only when all three exist. Otherwise it throws a NullPointerException naming the first
 * child it could not find, so a layout that loses one of these ids fails on first bind.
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

public final class ItemConnectedAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectedAppIcon;

  @NonNull
  public final StcTextView connectedAppName;

  @NonNull
  public final StcTextView connectedAppStatus;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view.
   */
  private ItemConnectedAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectedAppIcon, @NonNull StcTextView connectedAppName,
      @NonNull StcTextView connectedAppStatus) {
    this.rootView = rootView;
    this.connectedAppIcon = connectedAppIcon;
    this.connectedAppName = connectedAppName;
    this.connectedAppStatus = connectedAppStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters,
    // and attaching is left to addView below so it follows the caller's flag.
    View root = inflater.inflate(LayoutIds.item_connected_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and lands on the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = ViewIds.connected_app_icon;

      ImageView connectedAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedAppIcon == null) {
        break missingId;
      }

      id = ViewIds.connected_app_name;

      StcTextView connectedAppName = ViewBindings.findChildViewById(rootView, id);
      if (connectedAppName == null) {
        break missingId;
      }

      id = ViewIds.connected_app_status;

      StcTextView connectedAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectedAppStatus == null) {
        break missingId;
      }

      return new ItemConnectedAppBinding((ConstraintLayout) rootView, connectedAppIcon,
          connectedAppName, connectedAppStatus);
    }
    // getResourceName turns the failed id into its full package:type/entry name, appended to the
    // text from StringTable.decode; a missing status view, for example, is reported by its
    // connected_app_status entry.
    String missingId = StringTable.decode(77988).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
