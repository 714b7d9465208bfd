/*
 * Inflates or binds the all-categories fragment layout and exposes its category RecyclerView and
 * search view. inflate passes the created tree to bind, which looks up both children and fails
 * with a NullPointerException naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.BrasafenSearch;

public final class FragmentAllCategoriesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvCategories;

  public final BrasafenSearch searchView;

  /**
   * Private; bind calls it only after both lookups return non-null views.
   */
  private FragmentAllCategoriesBinding(ConstraintLayout rootView,
      RecyclerView rvCategories, BrasafenSearch searchView) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.searchView = searchView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAllCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAllCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent supplying layout params; addView then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentAllCategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAllCategoriesBinding bind(View rootView) {
    // Updated before each of the two lookups so the failure path knows which one returned null.
    int id;
    missingId: {
      id = ViewIds.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = ViewIds.searchView;
      BrasafenSearch searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast can throw ClassCastException if the root is not a ConstraintLayout; this happens
      // after both children are found.
      return new FragmentAllCategoriesBinding((ConstraintLayout) rootView, rvCategories, searchView);
    }
    // Example: with rvCategories present and searchView missing, id is ViewIds.searchView and its
    // resource name is appended to the StringTable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(22092).concat(missingId));
  }
}
