/*
 * Binds the FAQ layout, a ConstraintLayout root holding a search view and a TicketFaqView found by
 * id. inflate builds the tree from LayoutIds.fragment_ticket_management_faqs and hands it to bind.
 * bind returns a holder only once both children are found, and otherwise throws with the missing
 * id's name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionIds;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcSearchView;
import sa.com.brasafen.ui.view.TicketFaqView;

public final class FragmentTicketManagementFaqsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcSearchView stcSearchView;

    @NonNull
    public final TicketFaqView topFaq;

    private FragmentTicketManagementFaqsBinding(@NonNull ConstraintLayout rootView,
            @NonNull StcSearchView stcSearchView, @NonNull TicketFaqView topFaq) {
        this.rootView = rootView;
        this.stcSearchView = stcSearchView;
        this.topFaq = topFaq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketManagementFaqsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketManagementFaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation so the layout root is returned; the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_ticket_management_faqs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketManagementFaqsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same ActionIds constant is used by the issues binding. Each binding searches
            // only the root it is given, so the shared id picks the view inside this layout.
            id = ActionIds.stcSearchView;
            StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
            if (stcSearchView == null) {
                break missingId;
            }

            // stcSearchView is checked first, so if both children are absent the error names
            // stcSearchView's id, not topFaq's.
            id = ActionIds.topFaq;
            TicketFaqView topFaq = ViewBindings.findChildViewById(rootView, id);
            if (topFaq == null) {
                break missingId;
            }

            // ClassCastException here if the layout root is not a ConstraintLayout.
            return new FragmentTicketManagementFaqsBinding((ConstraintLayout) rootView, stcSearchView, topFaq);
        }
        // Only a break reaches this point; the StringTable prefix plus the resource name form the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(55426).concat(missingId));
    }
}
