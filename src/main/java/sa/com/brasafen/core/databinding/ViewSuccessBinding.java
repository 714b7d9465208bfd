/*
 * Binds a layout whose single required child is a message TextView, merged directly into a
 * caller-supplied parent. inflate rejects a null parent, adds the views to it and binds that
 * parent. bind throws a NullPointerException naming the id if the message view is absent.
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

public final class ViewSuccessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMessage;

  private ViewSuccessBinding(@NonNull View rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, break skips the return and lands on the error path.
    missingId: {
      id = ButtonIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is the given view. Through inflate, that is the parent container.
      return new ViewSuccessBinding(rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is a StringTable entry followed by the resource name of the absent message view.
    throw new NullPointerException(StringTable.decode(54241).concat(missingId));
  }

  @NonNull
  public static ViewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(54242));
    }
    // Attaches the inflated views to parent, which bind then searches.
    inflater.inflate(ActionButtonLayoutIds.view_success, parent);
    return bind(parent);
  }
}
