/*
 * Wraps a layout with no views bound by id: the binding holds only its ConstraintLayout root,
 * obtained through inflate or bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class FragmentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentPlaceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so the only check is on rootView itself; a
    // null root throws NullPointerException with a StringTable.decode message and no resource
    // name.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(46868));
    }

    // A non-null root of any other class fails this cast with ClassCastException.
    return new FragmentPlaceholderBinding((ConstraintLayout) rootView);
  }
}
