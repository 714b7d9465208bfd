/*
 * Holds typed references to the two child views of the layout named by
 * LayoutIds.fragmentAddCarPlate, plus its ConstraintLayout root. bind looks up addButton and then
 * carPlateFormItem. It builds the instance when both exist and otherwise throws, naming whichever
 * one was missing first.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentAddCarPlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton addButton;

  @NonNull
  public final FormItemView carPlateFormItem;

  /**
   * Called only from bind, with both views already found.
   */
  private FragmentAddCarPlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton addButton, @NonNull FormItemView carPlateFormItem) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.carPlateFormItem = carPlateFormItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the root is attached with addView
   * after inflation.
   */
  @NonNull
  public static FragmentAddCarPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams; attachToRoot is always false.
    View root = inflater.inflate(LayoutIds.fragmentAddCarPlate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast before construction.
   */
  @NonNull
  public static FragmentAddCarPlateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A null from either lookup breaks out of this block with id naming that view.
    missingId: {
      id = ViewIds.addButton;
      StcButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ViewIds.carPlateFormItem;
      // carPlateFormItem must be a FormItemView or a subclass; a different view type under the id
      // throws ClassCastException rather than the message below.
      FormItemView carPlateFormItem = ViewBindings.findChildViewById(rootView, id);
      if (carPlateFormItem == null) {
        break missingId;
      }

      return new FragmentAddCarPlateBinding((ConstraintLayout) rootView, addButton,
          carPlateFormItem);
    }
    // Example: if addButton is found but carPlateFormItem is not, id holds
    // ViewIds.carPlateFormItem and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable prefix joined to the missing id's resource name.
    throw new NullPointerException(StringTable.decode(33619).concat(missingId));
  }
}
