/*
 * Binds a layout of a TextView label and a Spinner that is merged into a caller-supplied parent.
 * inflate rejects a null parent, inflates the views into it and binds the parent. bind resolves
 * label before spinner and throws a NullPointerException naming the first id it cannot find.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  private ViewSpinnerBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.label = label;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ButtonIds.label;
      // A view carrying this id that is not a TextView causes a ClassCastException at this
      // assignment, not a break.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ButtonIds.spinner;
      // Checked second, so if both views are missing only label is reported.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root is the given view, which is the parent when this is reached through inflate.
      return new ViewSpinnerBinding(rootView, label, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a StringTable entry with the failing id's resource name.
    throw new NullPointerException(StringTable.decode(19664).concat(missingId));
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout's views are attached directly to parent, so there is no fallback container.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(19665));
    }
    inflater.inflate(ActionButtonLayoutIds.view_spinner, parent);
    return bind(parent);
  }
}
