/*
 * Holds the radio button, divider and label of one row in a multi-select list, all found under a
 * ConstraintLayout root. inflate creates the row and delegates to bind. bind resolves the three
 * children in order and either returns the holder or throws, naming the first missing one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.radiobutton.MaterialRadioButton;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterCommonMultiSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a MaterialRadioButton, so callers reach its checked state through that class.
   */
  @NonNull
  public final MaterialRadioButton checkBox;

  @NonNull
  public final BackgroundColorView divider;

  @NonNull
  public final StcTextView text;

  private AdapterCommonMultiSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton checkBox, @NonNull BackgroundColorView divider,
      @NonNull StcTextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonMultiSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonMultiSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. The explicit addView below makes a non-null parent a
    // precondition when attachToParent is true.
    final View root = inflater.inflate(LayoutIds.adapterCommonMultiSelectorItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonMultiSelectorItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.checkBox;
      MaterialRadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.text;
      StcTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view message.
      return new AdapterCommonMultiSelectorItemBinding((ConstraintLayout) rootView, checkBox,
          divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first id not found, in package:type/entry form, is appended to the
    // fixed message.
    throw new NullPointerException(StringTable.decode(10501).concat(missingId));
  }
}
