/*
 * Wraps a layout whose root is a ConstraintLayout and exposes that root again as emptyLayout;
 * inflate inflates it, and bind casts it without searching for children.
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

public final class NoRecordsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as getRoot(), since bind builds both from one cast root.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  private NoRecordsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Adding to it happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.noRecordsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordsLayoutBinding bind(@NonNull View rootView) {
    // A null root throws with the decoded message; any other root that is not a ConstraintLayout
    // fails at the following cast.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(18984));
    }

    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    return new NoRecordsLayoutBinding((ConstraintLayout) rootView, emptyLayout);
  }
}
