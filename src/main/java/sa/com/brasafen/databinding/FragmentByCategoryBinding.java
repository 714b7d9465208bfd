/*
 * Binds the category layout's RecyclerView and its view-all text view, both resolved by id from
 * the inflated root, into a binding with non-null final fields. The inflate overloads end in bind,
 * which throws a NullPointerException naming the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentByCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is ViewIds.categoryRecyclerView. The field name and the id name
   * differ, so search the layout by the id, not by this name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewAllCategoryTextView;

  private FragmentByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewAllCategoryTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewAllCategoryTextView = viewAllCategoryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A given parent only provides layout params, and the branch below
    // attaches the view by hand.
    View root = inflater.inflate(LayoutIds.fragmentByCategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentByCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView lookup fails, the text view is never looked up, so one call reports at
    // most one missing id.
    missingId: {
      id = ViewIds.categoryRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.viewAllCategoryTextView;
      TextView viewAllCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCategoryTextView == null) {
        break missingId;
      }

      // Built only when both lookups succeeded. The root is cast to ConstraintLayout here.
      return new FragmentByCategoryBinding((ConstraintLayout) rootView, recyclerView,
          viewAllCategoryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the failing id's resource name.
    throw new NullPointerException(StringTable.decode(19374).concat(missingId));
  }
}
