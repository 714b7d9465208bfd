/*
 * Holds typed references to the views of one FAQ row so list code can reach its action icon,
 * title, description and item container without repeated lookups. The inflate overloads build the
 * layout named by LayoutIds and pass its root to bind. bind finds each child by its ViewIds entry
 * in a fixed order, then either builds the binding or throws naming the first view it could not
 * find. The private constructor fills every field once, so a binding only exists when all four
 * views were found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTicketManagementFaqItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView faqActionIcon;

    @NonNull
    public final StcTextView faqDescription;

    @NonNull
    public final LinearLayout faqItem;

    @NonNull
    public final StcTextView faqTitle;

    private AdapterTicketManagementFaqItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView faqActionIcon,
            @NonNull StcTextView faqDescription,
            @NonNull LinearLayout faqItem,
            @NonNull StcTextView faqTitle) {
        this.rootView = rootView;
        this.faqActionIcon = faqActionIcon;
        this.faqDescription = faqDescription;
        this.faqItem = faqItem;
        this.faqTitle = faqTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTicketManagementFaqItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the resource that was not found.
        missingId:
        {
            id = ViewIds.faqActionIcon;
            ImageView faqActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (faqActionIcon == null) {
                break missingId;
            }

            id = ViewIds.faqDescription;
            StcTextView faqDescription = ViewBindings.findChildViewById(rootView, id);
            if (faqDescription == null) {
                break missingId;
            }

            id = ViewIds.faqItem;
            LinearLayout faqItem = ViewBindings.findChildViewById(rootView, id);
            if (faqItem == null) {
                break missingId;
            }

            id = ViewIds.faqTitle;
            StcTextView faqTitle = ViewBindings.findChildViewById(rootView, id);
            if (faqTitle == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so bind accepts only a
            // ConstraintLayout root; any other type fails with ClassCastException after the
            // lookups pass.
            return new AdapterTicketManagementFaqItemBinding((ConstraintLayout) rootView, faqActionIcon,
                    faqDescription, faqItem, faqTitle);
        }
        // getResourceName turns the numeric id back into its resource name, so the exception tells
        // which view is absent. If both faqDescription and faqTitle are missing, only
        // faqDescription is reported, because the search stops at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(79880).concat(missingId));
    }

    @NonNull
    public static AdapterTicketManagementFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTicketManagementFaqItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching by
        // hand afterwards means bind always receives the layout's own root and never the parent.
        // Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.adapterTicketManagementFaqItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
