/*
 * Gives typed access to the child views of an inflated reject-reasons layout whose root is a
 * ConstraintLayout. The inflate overloads build the view tree, optionally add it to the parent,
 * and then pass it to bind. bind resolves three children or throws; it is the only caller of the
 * private constructor.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutRejectReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView cancelText;

  @NonNull
  public final StcTextView doneText;

  /**
   * This is the same object as the root, not a separate child view; see bind.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RecyclerView rejectRecyclerView;

  @NonNull
  public final StcTextView rejectTitle;

  private LayoutRejectReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView cancelText, @NonNull StcTextView doneText,
      @NonNull ConstraintLayout filterLayout, @NonNull RecyclerView rejectRecyclerView,
      @NonNull StcTextView rejectTitle) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.filterLayout = filterLayout;
    this.rejectRecyclerView = rejectRecyclerView;
    this.rejectTitle = rejectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRejectReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRejectReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the root, because the
    // check below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_reject_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRejectReasonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found; with cancelText present and doneText absent, the exception reports the
    // doneText resource name.
    missingId: {
      id = ViewIds.cancelText;
      StcTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = ViewIds.doneText;
      StcTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is taken by a cast
      // here; this throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = ViewIds.rejectRecyclerView;
      RecyclerView rejectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rejectRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.rejectTitle;
      StcTextView rejectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectTitle == null) {
        break missingId;
      }

      return new LayoutRejectReasonsBinding((ConstraintLayout) rootView, cancelText, doneText,
          filterLayout, rejectRecyclerView, rejectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(47785).concat(missingId));
  }
}
