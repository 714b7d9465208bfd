/*
 * Binds a layout of two TextViews, label and value, that is placed directly into a caller-supplied
 * parent. inflate requires a non-null parent, adds the views to it and binds the parent. bind
 * checks label before value and throws a NullPointerException naming the first id it cannot
 * resolve.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private ViewLabelBinding(@NonNull View rootView, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the lookup that failed.
    missingId: {
      id = ButtonIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ButtonIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Both views were found. The root stays whatever view was passed in, which is the parent
      // when called from inflate.
      return new ViewLabelBinding(rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from a StringTable entry plus the missing id's resource name.
    throw new NullPointerException(StringTable.decode(23035).concat(missingId));
  }

  @NonNull
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null is rejected first because the inflated views must be attached somewhere.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(23036));
    }
    // The views join parent, which bind then searches and keeps as the root.
    inflater.inflate(ActionButtonLayoutIds.view_label, parent);
    return bind(parent);
  }
}
