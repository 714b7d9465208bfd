/*
 * Holds typed references to the views of the view_dob_picker layout: a ConstraintLayout root with
 * a TextView label and three EditText inputs for day, month and year. Both inflate overloads end
 * in bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by
 * id in a fixed order. It builds the binding only when all four are found; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewDobPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dayInput;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final EditText monthInput;

  @NonNull
  public final EditText yearInput;

  /**
   * Private, so every instance comes from bind, which has already checked that each of the four
   * views exists.
   */
  private ViewDobPickerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText dayInput,
      @NonNull TextView dobLabel, @NonNull EditText monthInput, @NonNull EditText yearInput) {
    this.rootView = rootView;
    this.dayInput = dayInput;
    this.dobLabel = dobLabel;
    this.monthInput = monthInput;
    this.yearInput = yearInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDobPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: with no parent there is nothing to attach to and no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDobPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back rather than
    // parent; a non-null parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.view_dob_picker, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDobPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the id
    // that was not found, so the error path can name it.
    missingId: {
      id = ViewIds.day_input;
      EditText dayInput = ViewBindings.findChildViewById(rootView, id);
      if (dayInput == null) {
        break missingId;
      }

      id = ViewIds.dob_label;
      TextView dobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dobLabel == null) {
        break missingId;
      }

      id = ViewIds.month_input;
      EditText monthInput = ViewBindings.findChildViewById(rootView, id);
      if (monthInput == null) {
        break missingId;
      }

      id = ViewIds.year_input;
      EditText yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new ViewDobPickerBinding((ConstraintLayout) rootView, dayInput, dobLabel, monthInput,
          yearInput);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(10691).concat(missingId));
  }
}
