/*
 * Gives typed access to the view_filter_toolbar layout: a ConstraintLayout root holding a
 * StcTextView count text, an ImageButton and a FrameLayout. The one-argument inflate creates a
 * detached view. The three-argument one inflates against a parent and attaches by hand only on
 * request, and both hand the new root to bind. bind finds each child by id and builds the binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewFilterToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView filterCountText;

  @NonNull
  public final ImageButton filterImage;

  @NonNull
  public final FrameLayout filterInfoLayout;

  /**
   * Private, so a binding exists only once bind has found every child view.
   */
  private ViewFilterToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView filterCountText, @NonNull ImageButton filterImage,
      @NonNull FrameLayout filterInfoLayout) {
    this.rootView = rootView;
    this.filterCountText = filterCountText;
    this.filterImage = filterImage;
    this.filterInfoLayout = filterInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the toolbar's own root is returned; attaching, if wanted,
    // happens in the next step.
    View root = inflater.inflate(LayoutIds.view_filter_toolbar, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block with id naming it, skipping the return.
    missingId: {
      id = ViewIds.filter_count_text;
      StcTextView filterCountText = ViewBindings.findChildViewById(rootView, id);
      if (filterCountText == null) {
        break missingId;
      }

      id = ViewIds.filter_image;
      ImageButton filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = ViewIds.filter_info_layout;
      FrameLayout filterInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterInfoLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ViewFilterToolbarBinding((ConstraintLayout) rootView, filterCountText, filterImage,
          filterInfoLayout);
    }
    // The resource name of the missing id is appended to a message from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(77926).concat(missingId));
  }
}
