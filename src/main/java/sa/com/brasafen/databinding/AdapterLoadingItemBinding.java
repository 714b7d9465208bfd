/*
 * Wraps a layout whose root is itself a ProgressBar with no bound children, so bind does no id
 * lookups and only checks and casts the root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class AdapterLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private AdapterLoadingItemBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ProgressBar root is what comes back; addView below attaches
    // it when attachToParent is true.
    View root = inflater.inflate(LayoutIds.adapter_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadingItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a StringTable message before the cast. A non-null root that is
    // not a ProgressBar fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(425));
    }

    return new AdapterLoadingItemBinding((ProgressBar) rootView);
  }
}
