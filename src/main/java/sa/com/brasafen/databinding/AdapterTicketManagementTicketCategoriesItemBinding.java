/*
 * Wraps a ticket-category row, resolving its icon and name views once so list code can set them
 * directly. inflate builds the layout and calls bind. bind either returns a binding with both
 * views present or throws NullPointerException naming the first missing one. Only that one error
 * path exists, and a returned instance never holds a null view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTicketManagementTicketCategoriesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final StcTextView categoryName;

    private AdapterTicketManagementTicketCategoriesItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView categoryIcon,
            @NonNull StcTextView categoryName) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTicketManagementTicketCategoriesItemBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked before the name. With both views missing, the error names
        // categoryIcon.
        missingId:
        {
            id = ViewIds.categoryIcon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = ViewIds.categoryName;
            StcTextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            // The root view is reused as the binding's root and must be a ConstraintLayout, or the
            // cast throws.
            return new AdapterTicketManagementTicketCategoriesItemBinding((ConstraintLayout) rootView, categoryIcon,
                    categoryName);
        }
        // Converts the failing id to its resource name and appends it to a StringTable prefix, so
        // the failure identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(31120).concat(missingId));
    }

    @NonNull
    public static AdapterTicketManagementTicketCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTicketManagementTicketCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation. Calling with attachToParent true
        // and a null parent fails when addView is called.
        View root = inflater.inflate(LayoutIds.adapterTicketManagementTicketCategoriesItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
