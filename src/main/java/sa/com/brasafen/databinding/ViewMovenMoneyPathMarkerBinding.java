/*
 * Wraps a layout whose root is a LinearLayout and whose children are not bound, so the binding
 * holds only that root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class ViewMovenMoneyPathMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMovenMoneyPathMarkerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovenMoneyPathMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMovenMoneyPathMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, then wraps the new root.
    View root = inflater.inflate(LayoutIds.view_moven_money_path_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMovenMoneyPathMarkerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a StringTable message; apart from that, the only check is the
    // cast, which throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(17557));
    }

    return new ViewMovenMoneyPathMarkerBinding((LinearLayout) rootView);
  }
}
