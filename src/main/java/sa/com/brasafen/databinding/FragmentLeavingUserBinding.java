/*
 * Binds the fragment_leaving_user layout, whose root is a ConstraintLayout with a single looked-up
 * child. The inflate overloads inflate the layout and delegate to bind, which either returns a
 * binding holding both views or throws a NullPointerException naming the missing child.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentLeavingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clearMessageLayout;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  private FragmentLeavingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearMessageLayout, @NonNull ConstraintLayout completeLayout) {
    this.rootView = rootView;
    this.clearMessageLayout = clearMessageLayout;
    this.completeLayout = completeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. A true attachToParent then
    // calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(LayoutIds.fragment_leaving_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavingUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Only one lookup can fail here, so on the error path id always equals
    // ViewIds.clearMessageLayout.
    missingId: {
      id = ViewIds.clearMessageLayout;
      LinearLayout clearMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      return new FragmentLeavingUserBinding((ConstraintLayout) rootView, clearMessageLayout,
          completeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the missing view's resource name.
    throw new NullPointerException(StringTable.decode(13556).concat(missingId));
  }
}
