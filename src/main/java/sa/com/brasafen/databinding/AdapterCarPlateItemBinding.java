/*
 * Holds the plate number text and separator view of one list row, resolved once from a
 * LinearLayout root. inflate loads the row layout and hands it to bind. bind looks up both
 * children in order and either returns the holder or throws with the name of the first missing
 * one.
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

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterCarPlateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView carPlateNumberText;

  @NonNull
  public final BackgroundColorView separator;

  private AdapterCarPlateItemBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView carPlateNumberText, @NonNull BackgroundColorView separator) {
    this.rootView = rootView;
    this.carPlateNumberText = carPlateNumberText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarPlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get matching layout params; it is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapterCarPlateItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarPlateItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.carPlateNumberText;
      StcTextView carPlateNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumberText == null) {
        break missingId;
      }

      // Reached only when the plate text was found, so a break from here names the separator.
      id = ViewIds.separator;
      BackgroundColorView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new AdapterCarPlateItemBinding((LinearLayout) rootView, carPlateNumberText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its package:type/entry name for the message.
    throw new NullPointerException(StringTable.decode(25343).concat(missingId));
  }
}
