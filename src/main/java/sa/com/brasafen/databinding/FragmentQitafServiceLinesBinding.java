/*
 * Binds a layout made of an empty-state LinearLayout, a RecyclerView and a SwipeRefreshLayout
 * under a ConstraintLayout root. Both inflate overloads create the views and delegate to bind,
 * which resolves the three children by id. The binding is constructed only if all three are
 * present. Unlike some sibling bindings, the root is exposed only through getRoot, not through an
 * extra public field.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentQitafServiceLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rvQitaf;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentQitafServiceLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rvQitaf,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvQitaf = rvQitaf;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQitafServiceLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root carries no parent-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQitafServiceLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns the inflated root rather than the parent;
    // attaching, when asked, is done by addView afterwards. A true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_qitaf_service_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQitafServiceLinesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order empty_layout, rv_qitaf, swipe_refresh_layout. The first null breaks
    // out with id still set to that child, so only that name appears in the error.
    missingId: {
      id = ViewIds.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_qitaf;
      // Each found view is cast to the declared variable type through the generic return, so a
      // view of another class under this id throws ClassCastException rather than a
      // NullPointerException.
      RecyclerView rvQitaf = ViewBindings.findChildViewById(rootView, id);
      if (rvQitaf == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException here and not earlier.
      return new FragmentQitafServiceLinesBinding((ConstraintLayout) rootView, emptyLayout, rvQitaf,
          swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to a prefix from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(13568).concat(missingId));
  }
}
