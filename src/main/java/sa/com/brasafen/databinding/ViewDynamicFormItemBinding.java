/*
 * Binds the view_dynamic_form_item layout, whose only looked-up child is an InputTextView, to a
 * typed holder. inflate adds the layout's views directly into the given parent and then binds that
 * parent, so the binding's root is the parent itself. bind can also be called on any view that
 * contains the child; a missing child ends in a NullPointerException naming its id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputTextView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewDynamicFormItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InputTextView formItemView;

  private ViewDynamicFormItemBinding(@NonNull View rootView, @NonNull InputTextView formItemView) {
    this.rootView = rootView;
    this.formItemView = formItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here, before inflating, with a message from StringTable.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(5367));
    }
    // With a non-null parent this overload attaches the inflated views to parent, so the views are
    // searched for under parent.
    inflater.inflate(LayoutIds.view_dynamic_form_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDynamicFormItemBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block without returning means the child was missing, and id holds
    // its id.
    missingId: {
      id = ViewIds.form_item_view;
      InputTextView formItemView = ViewBindings.findChildViewById(rootView, id);
      if (formItemView == null) {
        break missingId;
      }

      return new ViewDynamicFormItemBinding(rootView, formItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(5366).concat(missingId));
  }
}
