/*
 * Wraps the layout_button_item layout, a LinearLayout root with a single MaterialButton, in a
 * binding that exposes the button directly. inflate creates the layout and forwards its root to
 * bind, which finds the button or throws.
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

import com.google.android.material.button.MaterialButton;

public final class LayoutButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Only bind calls this, after confirming the button exists.
   */
  private LayoutButtonItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(LayoutIds.layout_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    // The message ends with the resource name of the button id, so a layout variant without that
    // id is identified by name.
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.get(78618).concat(missingId));
    }

    return new LayoutButtonItemBinding((LinearLayout) rootView, button);
  }
}
