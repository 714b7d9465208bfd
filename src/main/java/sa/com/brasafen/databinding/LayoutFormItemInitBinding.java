/*
 * Binds a layout whose only view is its FormItemView root, exposed both as the root and as
 * formItem, so both fields hold the same object. inflate creates the view and bind wraps it, with
 * no child lookups.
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

import sa.com.brasafen.ui.view.FormItemView;

public final class LayoutFormItemInitBinding implements ViewBinding {
  @NonNull
  private final FormItemView rootView;

  @NonNull
  public final FormItemView formItem;

  private LayoutFormItemInitBinding(@NonNull FormItemView rootView,
      @NonNull FormItemView formItem) {
    this.rootView = rootView;
    this.formItem = formItem;
  }

  @Override
  @NonNull
  public FormItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormItemInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormItemInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.formItemInit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormItemInitBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here with
    // a message from StringTable.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(25800));
    }

    // Throws ClassCastException if the root is not a FormItemView.
    return new LayoutFormItemInitBinding((FormItemView) rootView, (FormItemView) rootView);
  }
}
