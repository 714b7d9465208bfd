/*
 * Holds typed references to a ticket-types layout: a ConstraintLayout root with a header text
 * view, a NestedScrollView and a RecyclerView. Whatever path creates it, an instance comes only
 * from bind, which checks that each of the three children is present before constructing.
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

public final class FragmentTicketManagementTicketTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView ticketTypesRecyclerView;

  private FragmentTicketManagementTicketTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView header, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView ticketTypesRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.scrollView = scrollView;
    this.ticketTypesRecyclerView = ticketTypesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagementTicketTypesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementTicketTypesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, and that call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentTicketManagementTicketTypes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementTicketTypesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, then scrollView, then ticketTypesRecyclerView. The first null breaks out
    // with id still set to that view's id, and later views are not looked up.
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

      id = ViewIds.ticketTypesRecyclerView;
      RecyclerView ticketTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypesRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new FragmentTicketManagementTicketTypesBinding((ConstraintLayout) rootView, header,
          scrollView, ticketTypesRecyclerView);
    }
    // Only failed lookups reach here: the id's resource name is appended to the StringTable prefix
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(73573).concat(missingId));
  }
}
