/*
 * Binds the fragmentAccountTypeSelector layout, whose root is a RelativeLayout, and exposes an
 * StcButton and a LinearLayout container as fields. inflate turns the layout into views and calls
 * bind. bind finds okButton and then typesContainerLayout by id before casting the root. A missing
 * child raises a NullPointerException whose message ends with that child's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentAccountTypeSelectorBinding implements ViewBinding {
  /**
   * getRoot narrows the ViewBinding return type to RelativeLayout, so callers get the root's own
   * type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final LinearLayout typesContainerLayout;

  private FragmentAccountTypeSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull StcButton okButton, @NonNull LinearLayout typesContainerLayout) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.typesContainerLayout = typesContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still lends layout params; adding the view is left to
    // the branch below.
    View root = inflater.inflate(LayoutIds.fragmentAccountTypeSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTypeSelectorBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.okButton;
      // The assignment casts to StcButton, so a view of another class under this id throws
      // ClassCastException instead of taking the null branch.
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.typesContainerLayout;
      LinearLayout typesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (typesContainerLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // have been found.
      return new FragmentAccountTypeSelectorBinding((RelativeLayout) rootView, okButton,
          typesContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only on this failure path, so a successful bind does no resource-name
    // lookup.
    throw new NullPointerException(StringTable.decode(59501).concat(missingId));
  }
}
