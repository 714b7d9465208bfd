/*
 * Wraps the number picker dialog layout in a binding with typed fields for two text views and an
 * Android NumberPicker. inflate builds the tree from LayoutIds.layout_number_picker_dialog and
 * hands it to bind. bind resolves done_text, field_name_text and number_picker in that order and
 * throws on the first absent id. The root is expected to be a RelativeLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutNumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StcTextView doneText;

  @NonNull
  public final StcTextView fieldNameText;

  /**
   * A plain Android NumberPicker. bind performs no configuration on it, so any range or value
   * setup happens wherever the binding is used.
   */
  @NonNull
  public final NumberPicker numberPicker;

  private LayoutNumberPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull StcTextView doneText, @NonNull StcTextView fieldNameText,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.fieldNameText = fieldNameText;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. Attaching happens separately, and then
    // parent must not be null.
    View root = inflater.inflate(LayoutIds.layout_number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // If field_name_text is missing, for example, the block is left with id equal to
    // ViewIds.field_name_text, and number_picker is never searched.
    missingId: {
      id = ViewIds.done_text;
      StcTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = ViewIds.field_name_text;
      StcTextView fieldNameText = ViewBindings.findChildViewById(rootView, id);
      if (fieldNameText == null) {
        break missingId;
      }

      id = ViewIds.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a wrong root type surfaces only after every
      // child lookup has succeeded.
      return new LayoutNumberPickerDialogBinding((RelativeLayout) rootView, doneText, fieldNameText,
          numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a StringTable entry with the resource name of the failing id.
    throw new NullPointerException(StringTable.decode(43292).concat(missingId));
  }
}
