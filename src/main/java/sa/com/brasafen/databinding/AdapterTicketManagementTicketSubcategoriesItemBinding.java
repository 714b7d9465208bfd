/*
 * Binds a ticket-subcategory row, exposing the card that wraps it and the text showing the
 * subcategory. The single-argument inflate passes a null parent to the three-argument one, which
 * inflates the layout, optionally attaches it, and calls bind. bind looks up the card first and
 * then the text, and returns a binding only when both exist under a ConstraintLayout root.
 * Otherwise it throws with the missing view's resource name, leaving no partially filled instance
 * behind.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTicketManagementTicketSubcategoriesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares its ViewIds entry with the card field in the issue and ticket-type rows. Each binding
     * looks it up only under its own root, so the three never interfere.
     */
    @NonNull
    public final MaterialCardView notificationDetailsInfo;

    @NonNull
    public final StcTextView subCategoryText;

    private AdapterTicketManagementTicketSubcategoriesItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView notificationDetailsInfo,
            @NonNull StcTextView subCategoryText) {
        this.rootView = rootView;
        this.notificationDetailsInfo = notificationDetailsInfo;
        this.subCategoryText = subCategoryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTicketManagementTicketSubcategoriesItemBinding bind(@NonNull View rootView) {
        int id;
        // The break target skips the return, so code after the block runs only on a failed lookup.
        missingId:
        {
            id = ViewIds.notificationDetailsInfo;
            MaterialCardView notificationDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsInfo == null) {
                break missingId;
            }

            id = ViewIds.subCategoryText;
            StcTextView subCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (subCategoryText == null) {
                break missingId;
            }

            return new AdapterTicketManagementTicketSubcategoriesItemBinding((ConstraintLayout) rootView,
                    notificationDetailsInfo, subCategoryText);
        }
        // For example, if subCategoryText is absent, the card check passes, id is
        // subCategoryText's id, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(28611).concat(missingId));
    }

    @NonNull
    public static AdapterTicketManagementTicketSubcategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTicketManagementTicketSubcategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root always comes from inflating the layout, not from the parent, so bind searches
        // the row's own children even when the row is attached.
        View root = inflater.inflate(LayoutIds.adapterTicketManagementTicketSubcategoriesItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
