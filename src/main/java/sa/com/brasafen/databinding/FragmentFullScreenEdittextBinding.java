/*
 * Binds a layout holding one FullScreenEditText under a ConstraintLayout root. inflate inflates
 * the layout and passes the root to bind, which resolves that child. bind exposes the root both as
 * getRoot and as rootLayout, and throws a NullPointerException naming the id when the child is
 * absent.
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

import sa.com.brasafen.ui.view.FullScreenEditText;

public final class FragmentFullScreenEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullScreenEditText fullScreenEditText;

  /**
   * rootLayout refers to the same object as rootView; bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentFullScreenEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenEditText fullScreenEditText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.fullScreenEditText = fullScreenEditText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fullScreenEdittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenEdittextBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still set to
    // ViewIds.fullScreenEditText.
    missingId: {
      id = ViewIds.fullScreenEditText;
      FullScreenEditText fullScreenEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenEditText == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because child lookups skip rootView itself; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentFullScreenEdittextBinding((ConstraintLayout) rootView, fullScreenEditText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(38174);
    throw new NullPointerException(__format.concat(missingId));
  }
}
