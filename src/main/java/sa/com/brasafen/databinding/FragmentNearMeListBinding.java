/*
 * Binds the near-me list fragment layout: a RecyclerView, a SwipeRefreshLayout and an included
 * no-item layout, which is kept as its own LayoutNoItemBinding. inflate creates the tree from
 * LayoutIds.fragmentNearMeList and passes it to bind. bind resolves each child in order, wraps the
 * included view before moving on, and throws naming the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentNearMeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so its children are reached through this object
   * instead of by a further lookup.
   */
  @NonNull
  public final LayoutNoItemBinding noContentView;

  @NonNull
  public final RecyclerView recyclerViewNearMe;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNearMeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoItemBinding noContentView, @NonNull RecyclerView recyclerViewNearMe,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.recyclerViewNearMe = recyclerViewNearMe;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearMeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentNearMeList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.noContentView;
      // Looked up as a plain View, since only its id is known here; its typed children are
      // resolved by the bind call below.
      View noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutNoItemBinding.bind always receives an existing
      // view; anything it throws propagates out of this bind unchanged.
      LayoutNoItemBinding binding_noContentView = LayoutNoItemBinding.bind(noContentView);

      id = ViewIds.recyclerViewNearMe;
      RecyclerView recyclerViewNearMe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearMe == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException.
      return new FragmentNearMeListBinding((ConstraintLayout) rootView, binding_noContentView,
          recyclerViewNearMe, swipeRefreshLayout);
    }
    // id holds the last lookup attempted; for example, if noContentView and recyclerViewNearMe
    // resolve but swipeRefreshLayout does not, the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(3424).concat(missingId));
  }
}
