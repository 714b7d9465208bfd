/*
 * Binds a FAQ list layout: a ConstraintLayout root with one RecyclerView child. Both inflate
 * overloads build the root and call bind, which either returns a binding holding the root and the
 * list or throws a NullPointerException naming the list's id when the list is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewTicketFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ViewTicketFaqBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTicketFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTicketFaqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.viewTicketFaq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTicketFaqBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing child view.
        int id;
        // With a single lookup, a break can only mean the RecyclerView is missing.
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
            return new ViewTicketFaqBinding((ConstraintLayout) rootView, recyclerView);
        }
        // The message is a StringTable prefix with the RecyclerView id's resource name appended.
        String missingId = StringTable.decode(13765);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
