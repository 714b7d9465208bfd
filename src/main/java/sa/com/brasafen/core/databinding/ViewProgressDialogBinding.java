/*
 * Binds a progress layout whose root is a LinearLayout containing a Lottie animation view. inflate
 * builds a detached root, adds it to parent only when attachToParent is true, and passes that root
 * to bind. bind looks up only the animation view by id. The root needs no lookup and is exposed
 * both through getRoot and through the public root field.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  /**
   * Holds the same object as rootView, made public under the name root.
   */
  @NonNull
  public final LinearLayout root;

  private ViewProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressAnimationView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.progressAnimationView = progressAnimationView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ActionButtonLayoutIds.view_progress_dialog, parent, false);
    // Adding manually after inflating with attach set to false means parent must be non-null
    // whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ButtonIds.progress_animation_view;
      // The only id resolved here. If it is missing, the error path names it.
      LottieAnimationView progressAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimationView == null) {
        break missingId;
      }

      // Taken straight from the bound view rather than found by id. If the layout root is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // rootView and root receive the same instance, so getRoot() == root holds.
      return new ViewProgressDialogBinding((LinearLayout) rootView, progressAnimationView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(51137).concat(missingId));
  }
}
