/*
 * Wraps a layout whose root is a MaterialToolbar and exposes that same toolbar both as getRoot()
 * and as the toolbar field; inflate inflates the layout, and bind checks for null and casts.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

import com.google.android.material.appbar.MaterialToolbar;

public final class NafathMaximumRetriesToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Refers to the root view itself, not to a child, so no id lookup can fail for it.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private NafathMaximumRetriesToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NafathMaximumRetriesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NafathMaximumRetriesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params while inflating; adding the toolbar to it
    // waits for the attachToParent check.
    View root = inflater.inflate(LayoutIds.nafathMaximumRetriesToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NafathMaximumRetriesToolbarBinding bind(@NonNull View rootView) {
    // A null root throws with the decoded message. Otherwise the only failure left is the cast,
    // when the root is not a MaterialToolbar.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(50999));
    }

    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new NafathMaximumRetriesToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
