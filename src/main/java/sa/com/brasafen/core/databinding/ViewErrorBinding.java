/*
 * Binds a layout inflated straight into a given parent and exposes its single error text view.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorText;

  private ViewErrorBinding(@NonNull View rootView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout's views to parent and binds parent as the root; a null parent is rejected
   * before inflation with a NullPointerException.
   */
  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(80246));
    }
    inflater.inflate(ActionButtonLayoutIds.viewError, parent);
    return bind(parent);
  }

  /**
   * Fails with a NullPointerException naming errorText by its resource name when the root holds no
   * view with that id.
   */
  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id = ButtonIds.errorText;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(80245).concat(missingId));
    }

    return new ViewErrorBinding(rootView, errorText);
  }
}
