/*
 * Binds a card info item whose root is a LinearLayout with a divider view and two StcTextView
 * children. inflate creates the tree and passes it to bind. bind finds the three children by id,
 * starting with the divider, and builds the binding only when all of them exist.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutCardInfoItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final StcTextView infoDescription;

  @NonNull
  public final StcTextView infoTitle;

  private LayoutCardInfoItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull StcTextView infoDescription, @NonNull StcTextView infoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent, if given, only
    // provides layout params, and it must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.layoutCardInfoItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    // Three lookups, in the order divider, description, title; the first that returns null leaves
    // the block with id naming it.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.infoDescription;
      StcTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = ViewIds.infoTitle;
      StcTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new LayoutCardInfoItemBinding((LinearLayout) rootView, divider, infoDescription,
          infoTitle);
    }
    // Builds the message from the missing child's resource name appended to a StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(43301).concat(missingId));
  }
}
