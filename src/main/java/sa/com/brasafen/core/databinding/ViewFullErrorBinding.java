/*
 * Binds the full-screen error layout, a ConstraintLayout root holding an image and two texts.
 * Inflate creates it and passes the root to bind. bind takes the container field from the root and
 * looks up the three children by id before building the instance.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewFullErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, filled by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clErrorLayout;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSorry;

  private ViewFullErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clErrorLayout, @NonNull ImageView imgError,
      @NonNull TextView txtError, @NonNull TextView txtSorry) {
    this.rootView = rootView;
    this.clErrorLayout = clErrorLayout;
    this.imgError = imgError;
    this.txtError = txtError;
    this.txtSorry = txtSorry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added through
   * parent.addView after inflating with attach false.
   */
  @NonNull
  public static ViewFullErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ActionButtonLayoutIds.viewFullError, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id at the child that was missing, for example
    // txtSorry when imgError and txtError were found.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is checked.
      ConstraintLayout clErrorLayout = (ConstraintLayout) rootView;

      id = ButtonIds.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = ButtonIds.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = ButtonIds.txtSorry;
      TextView txtSorry = ViewBindings.findChildViewById(rootView, id);
      if (txtSorry == null) {
        break missingId;
      }

      return new ViewFullErrorBinding((ConstraintLayout) rootView, clErrorLayout, imgError, txtError,
          txtSorry);
    }
    // Appends the missing view's resource name to the decoded StringTable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(80387).concat(missingId));
  }
}
