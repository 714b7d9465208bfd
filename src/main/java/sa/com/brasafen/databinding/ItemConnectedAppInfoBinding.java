/*
 * Wraps a layout whose root is itself an InfoLabelView, so the binding holds no child views and
 * getRoot returns that view directly; inflate builds the view and bind only checks it for null and
 * casts it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.InfoLabelView;

public final class ItemConnectedAppInfoBinding implements ViewBinding {
  @NonNull
  private final InfoLabelView rootView;

  private ItemConnectedAppInfoBinding(@NonNull InfoLabelView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InfoLabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes stay unresolved until the caller places the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is done by addView so it
    // follows attachToParent.
    View root = inflater.inflate(LayoutIds.item_connected_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedAppInfoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is turned into an
    // explicit NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(8697));
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    return new ItemConnectedAppInfoBinding((InfoLabelView) rootView);
  }
}
