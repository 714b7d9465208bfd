/*
 * Binds a LinearLayout-rooted layout with one required child, an InputFieldView. inflate creates
 * it unattached, adds it to the parent if asked, and passes the root to bind. bind throws a
 * NullPointerException naming the field's id when the field is missing.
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

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutTextInputDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldView inputField;

  private LayoutTextInputDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldView inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextInputDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInputDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.textInputDateItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextInputDateItemBinding bind(@NonNull View rootView) {
    // Only one view to find, so the check and the error report are inline.
    int id = ViewIds.inputField;
    InputFieldView inputField = ViewBindings.findChildViewById(rootView, id);
    if (inputField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(37528).concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutTextInputDateItemBinding((LinearLayout) rootView, inputField);
  }
}
