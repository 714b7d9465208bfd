/*
 * Binds the issues-list layout to three fields: a RecyclerView, a LinearLayout and an
 * StcSearchView. inflate creates the tree from LayoutIds.fragment_ticket_management_issues and
 * delegates to bind. bind looks up each child beneath the root by id and either builds the binding
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcSearchView;

public final class FragmentTicketManagementIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView issuesRecyclerView;

  @NonNull
  public final LinearLayout noTicketsView;

  /**
   * Filled from ViewIds.search_view, not from an id that matches the field name. Any change to the
   * layout id must therefore follow search_view.
   */
  @NonNull
  public final StcSearchView stcSearchView;

  private FragmentTicketManagementIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView issuesRecyclerView, @NonNull LinearLayout noTicketsView,
      @NonNull StcSearchView stcSearchView) {
    this.rootView = rootView;
    this.issuesRecyclerView = issuesRecyclerView;
    this.noTicketsView = noTicketsView;
    this.stcSearchView = stcSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagementIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached through addView when the flag
    // is true, and a true flag with a null parent throws at that call.
    View root = inflater.inflate(LayoutIds.fragment_ticket_management_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementIssuesBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing breaks out to the error below.
    int id;
    missingId: {
      // issues_recycler_view is checked first, so a layout missing all three views reports that
      // id.
      id = ViewIds.issues_recycler_view;
      RecyclerView issuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (issuesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.no_tickets_view;
      LinearLayout noTicketsView = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsView == null) {
        break missingId;
      }

      id = ViewIds.search_view;
      StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
      if (stcSearchView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after all three lookups have succeeded.
      return new FragmentTicketManagementIssuesBinding((ConstraintLayout) rootView,
          issuesRecyclerView, noTicketsView, stcSearchView);
    }
    // The resolved resource name of the failed id is appended to the text from
    // StringTable.decode(59759) to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(59759).concat(missingId));
  }
}
