/*
 * Binds a LinearLayout-rooted layout containing an InputFieldView, exposing the root a second time
 * as layoutForValidation. inflate creates the root unattached, optionally adds it to the parent,
 * and calls bind. bind requires the input field and throws a NullPointerException naming its id
 * when it is absent.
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

public final class LayoutTextInputFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldView inputField;

  /**
   * The same object as rootView and getRoot, so anything set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout layoutForValidation;

  private LayoutTextInputFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldView inputField, @NonNull LinearLayout layoutForValidation) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.layoutForValidation = layoutForValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextInputFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInputFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.textInputFieldItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextInputFieldItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.inputField;
    InputFieldView inputField = ViewBindings.findChildViewById(rootView, id);
    if (inputField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(40948).concat(missingId));
    }

    // Taken from the root rather than looked up, because findChildViewById never matches rootView
    // itself. This step can fail only with a ClassCastException, never with the missing-view
    // message.
    LinearLayout layoutForValidation = (LinearLayout) rootView;

    return new LayoutTextInputFieldItemBinding((LinearLayout) rootView, inputField,
        layoutForValidation);
  }
}
