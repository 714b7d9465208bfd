/*
 * Gives typed access to a layout whose ConstraintLayout root holds a header text view, a
 * NestedScrollView and a RecyclerView for ticket categories. inflate builds the tree and hands it
 * to bind, which looks up the three children by id in order and constructs the binding only when
 * all are found.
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

public final class FragmentTicketManagementTicketCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView ticketCategoriesRecyclerView;

  private FragmentTicketManagementTicketCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView header, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView ticketCategoriesRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.scrollView = scrollView;
    this.ticketCategoriesRecyclerView = ticketCategoriesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagementTicketCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementTicketCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentTicketManagementTicketCategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementTicketCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the break skips the constructor with id still set to that child's id. For
    // example, a layout lacking only the scroll view fails at the second lookup and reports
    // scrollView.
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

      id = ViewIds.ticketCategoriesRecyclerView;
      RecyclerView ticketCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCategoriesRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new FragmentTicketManagementTicketCategoriesBinding((ConstraintLayout) rootView,
          header, scrollView, ticketCategoriesRecyclerView);
    }
    // getResourceName converts the failing id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(72775).concat(missingId));
  }
}
