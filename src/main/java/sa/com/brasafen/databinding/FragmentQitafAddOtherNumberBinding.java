/*
 * Wraps an inflated layout that holds a continue button and a phone form item, giving typed,
 * non-null references to both views. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view tree to bind. Both paths end in bind, which looks up each
 * child by id and builds the binding only when every one is found. The root view is reachable
 * through getRoot and also through rootLayout.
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

public final class FragmentQitafAddOtherNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final FormItemView phoneFormItem;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentQitafAddOtherNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull FormItemView phoneFormItem,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.phoneFormItem = phoneFormItem;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQitafAddOtherNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQitafAddOtherNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters and makes
    // inflate return the layout's own root, which bind needs. A true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_qitaf_add_other_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQitafAddOtherNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in field order, and the first one not found ends the search. Its id is
    // then reported, even if later children are also missing.
    missingId: {
      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.phone_form_item;
      FormItemView phoneFormItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneFormItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. No id is looked
      // up here, so this step never takes the missing-id path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentQitafAddOtherNumberBinding((ConstraintLayout) rootView, continueButton,
          phoneFormItem, rootLayout);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which is
    // appended to a prefix taken from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(32456).concat(missingId));
  }
}
