/*
 * Resolves the views of a ticket-type row: a category icon and name, a description text, the
 * wrapping card, and a vertical guideline. inflate creates the layout and passes the root to bind.
 * bind looks up the five children in field order and builds the binding only if every one is
 * found. A missing child, including the guideline, ends the search at once and throws
 * NullPointerException naming it. Fields are final and set once by the private constructor, so the
 * references stay fixed for the binding's lifetime.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTicketManagementTicketTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final StcTextView categoryName;

    @NonNull
    public final StcTextView descriptionText;

    @NonNull
    public final MaterialCardView notificationDetailsInfo;

    /**
     * A Guideline is a layout helper view, yet it is still required here; removing it from the
     * layout makes bind throw even though nothing is drawn for it.
     */
    @NonNull
    public final Guideline startIconGuidelineVertical;

    private AdapterTicketManagementTicketTypeItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView categoryIcon,
            @NonNull StcTextView categoryName,
            @NonNull StcTextView descriptionText,
            @NonNull MaterialCardView notificationDetailsInfo,
            @NonNull Guideline startIconGuidelineVertical) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.descriptionText = descriptionText;
        this.notificationDetailsInfo = notificationDetailsInfo;
        this.startIconGuidelineVertical = startIconGuidelineVertical;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTicketManagementTicketTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the field order categoryIcon, categoryName, descriptionText,
        // notificationDetailsInfo, startIconGuidelineVertical. The first null wins the error
        // message.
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

            id = ViewIds.descriptionText;
            StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.notificationDetailsInfo;
            MaterialCardView notificationDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsInfo == null) {
                break missingId;
            }

            // Checked last, so a layout lacking both the guideline and descriptionText reports
            // descriptionText, not the guideline.
            id = ViewIds.startIconGuidelineVertical;
            Guideline startIconGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (startIconGuidelineVertical == null) {
                break missingId;
            }

            // At this point all five children are non-null. The root must also be a
            // ConstraintLayout, since the guideline positions children only inside one.
            return new AdapterTicketManagementTicketTypeItemBinding((ConstraintLayout) rootView, categoryIcon,
                    categoryName, descriptionText, notificationDetailsInfo, startIconGuidelineVertical);
        }
        // getResourceName resolves the failing id through the root's resources, so the error text
        // carries the view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(73031).concat(missingId));
    }

    @NonNull
    public static AdapterTicketManagementTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTicketManagementTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The explicit addView that follows keeps bind working
        // on the inflated root in both cases.
        View root = inflater.inflate(LayoutIds.adapterTicketManagementTicketTypeItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
