/*
 * Wraps the layout LayoutIds.adapter_gift_box_item, a ConstraintLayout root with three child views
 * (two texts and an image) in final fields. inflate loads the layout and bind checks the children
 * in a fixed order. bind returns the binding or throws NullPointerException naming the first
 * missing id.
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

public final class AdapterGiftBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StcTextView titleText;

  private AdapterGiftBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView descriptionText, @NonNull ImageView icon,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, because attachToRoot is false.
    View root = inflater.inflate(LayoutIds.adapter_gift_box_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftBoxItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.description_text;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // If icon is missing it is reported even when title_text is present, because later lookups
      // never run.
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterGiftBoxItemBinding((ConstraintLayout) rootView, descriptionText, icon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The StringTable.decode(7617) text is put before the resource name of the failed id.
    throw new NullPointerException(StringTable.decode(7617).concat(missingId));
  }
}
