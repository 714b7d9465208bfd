/*
 * Binds a checkbox-and-text item laid out in a LinearLayout, exposing a CheckBox, an StcTextView
 * and the layout itself. inflate creates the tree and calls bind. bind finds the two children by
 * id and builds the binding, throwing if either is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutCheckboxTextFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxF;

  /**
   * Set from the root view itself, not from a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutForValidation;

  @NonNull
  public final StcTextView stcText;

  private LayoutCheckboxTextFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxF, @NonNull LinearLayout layoutForValidation,
      @NonNull StcTextView stcText) {
    this.rootView = rootView;
    this.checkboxF = checkboxF;
    this.layoutForValidation = layoutForValidation;
    this.stcText = stcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxTextFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxTextFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layoutCheckboxTextFieldItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxTextFieldItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = ViewIds.checkboxF;
      CheckBox checkboxF = ViewBindings.findChildViewById(rootView, id);
      if (checkboxF == null) {
        break missingId;
      }

      // No lookup and no null check: this field reuses the root, so only the checkbox and the text
      // can be reported missing. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutForValidation = (LinearLayout) rootView;

      id = ViewIds.stcText;
      StcTextView stcText = ViewBindings.findChildViewById(rootView, id);
      if (stcText == null) {
        break missingId;
      }

      return new LayoutCheckboxTextFieldItemBinding((LinearLayout) rootView, checkboxF,
          layoutForValidation, stcText);
    }
    // Reached only from a failed checkbox or text lookup, so the message names one of those two
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(33822).concat(missingId));
  }
}
