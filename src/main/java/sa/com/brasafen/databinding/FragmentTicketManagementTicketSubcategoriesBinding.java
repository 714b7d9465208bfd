/*
 * Maps a layout for ticket subcategories, a ConstraintLayout root with a header text view, a
 * NestedScrollView and a RecyclerView, onto typed final fields. The two inflate methods build the
 * tree and delegate to bind. bind finds each child by id in a fixed order and returns a binding
 * only when none is null; otherwise it throws.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTicketManagementTicketSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView ticketSubCategoriesRecyclerView;

  private FragmentTicketManagementTicketSubcategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView header, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView ticketSubCategoriesRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.scrollView = scrollView;
    this.ticketSubCategoriesRecyclerView = ticketSubCategoriesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagementTicketSubcategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementTicketSubcategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, and the explicit addView below does it instead,
    // so a null parent must come with attachToParent false.
    View root = inflater.inflate(LayoutIds.fragmentTicketManagementTicketSubcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementTicketSubcategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below. Because id is
    // assigned just before each lookup, it holds the id of the first child not found.
    missingId: {
      id = ViewIds.header;
      StcTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.ticketSubCategoriesRecyclerView;
      RecyclerView ticketSubCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketSubCategoriesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is some other view type.
      return new FragmentTicketManagementTicketSubcategoriesBinding((ConstraintLayout) rootView,
          header, scrollView, ticketSubCategoriesRecyclerView);
    }
    // The resource name of that id is joined onto the StringTable prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(53633).concat(missingId));
  }
}
