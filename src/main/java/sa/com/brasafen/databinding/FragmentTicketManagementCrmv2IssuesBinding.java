/*
 * Binds the issues-list layout from LayoutIds.fragment_ticket_management_crmv2_issues. inflate
 * builds the tree and passes it to bind, which resolves four required children by id and stores
 * them with the ConstraintLayout root. A binding exists only if every lookup succeeded, so all
 * four public fields are set; getRoot hands the root to the host.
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

import app.support.ActionIds;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcSearchView;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTicketManagementCrmv2IssuesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView issuesRecyclerView;

    @NonNull
    public final LinearLayout noTicketsView;

    @NonNull
    public final StcTextView responseStatusMessageCrmV2;

    @NonNull
    public final StcSearchView stcSearchView;

    private FragmentTicketManagementCrmv2IssuesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView issuesRecyclerView, @NonNull LinearLayout noTicketsView,
            @NonNull StcTextView responseStatusMessageCrmV2, @NonNull StcSearchView stcSearchView) {
        this.rootView = rootView;
        this.issuesRecyclerView = issuesRecyclerView;
        this.noTicketsView = noTicketsView;
        this.responseStatusMessageCrmV2 = responseStatusMessageCrmV2;
        this.stcSearchView = stcSearchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketManagementCrmv2IssuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketManagementCrmv2IssuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. The parent, when
        // given, only supplies LayoutParams, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_ticket_management_crmv2_issues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketManagementCrmv2IssuesBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the last lookup tried, so a break leaves the missing one in it. For
        // example, with issuesRecyclerView and noTicketsView found but the status message absent,
        // the error names the resource behind ActionIds.response_status_message_crmV2.
        missingId: {
            // Lookup goes by the ActionIds constant, not the field name, so renaming a field does
            // not change which view is found.
            id = ActionIds.issues_recycler_view;
            RecyclerView issuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (issuesRecyclerView == null) {
                break missingId;
            }

            id = ActionIds.noTicketsView;
            LinearLayout noTicketsView = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsView == null) {
                break missingId;
            }

            id = ActionIds.response_status_message_crmV2;
            StcTextView responseStatusMessageCrmV2 = ViewBindings.findChildViewById(rootView, id);
            if (responseStatusMessageCrmV2 == null) {
                break missingId;
            }

            id = ActionIds.stcSearchView;
            StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
            if (stcSearchView == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
            return new FragmentTicketManagementCrmv2IssuesBinding((ConstraintLayout) rootView, issuesRecyclerView,
                    noTicketsView, responseStatusMessageCrmV2, stcSearchView);
        }
        // Reachable only by a break. The failing id is converted to its resource name and thrown
        // with the StringTable prefix in front.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(54844).concat(missingId));
    }
}
