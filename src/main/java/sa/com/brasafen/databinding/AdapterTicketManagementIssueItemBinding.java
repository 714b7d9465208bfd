/*
 * Gives an issue-list row typed access to its nine child views: title, status and expiry texts,
 * image, indicator, divider, main content container, details card and the view-details label.
 * inflate creates the row layout and delegates to bind. bind checks every child against its
 * ViewIds entry in declaration order before the private constructor runs, so each public field is
 * non-null on any returned instance. A missing child stops the search and raises
 * NullPointerException carrying that child's resource name after a prefix from StringTable.
 * getRoot exposes the ConstraintLayout that holds the whole row.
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

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTicketManagementIssueItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final StcTextView expireDateText;

    @NonNull
    public final ImageView image;

    /**
     * Like divider, this is a bare View with no narrower type.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final MaterialCardView notificationDetailsInfo;

    @NonNull
    public final StcTextView statusText;

    @NonNull
    public final StcTextView titleText;

    @NonNull
    public final StcTextView viewDetails;

    private AdapterTicketManagementIssueItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull StcTextView expireDateText,
            @NonNull ImageView image,
            @NonNull View indicator,
            @NonNull LinearLayout mainContent,
            @NonNull MaterialCardView notificationDetailsInfo,
            @NonNull StcTextView statusText,
            @NonNull StcTextView titleText,
            @NonNull StcTextView viewDetails) {
        this.rootView = rootView;
        this.divider = divider;
        this.expireDateText = expireDateText;
        this.image = image;
        this.indicator = indicator;
        this.mainContent = mainContent;
        this.notificationDetailsInfo = notificationDetailsInfo;
        this.statusText = statusText;
        this.titleText = titleText;
        this.viewDetails = viewDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTicketManagementIssueItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step below assigns id before its lookup, so when a lookup returns null and the code
        // breaks out, id names exactly that view. This ordering matters: moving an assignment
        // after its lookup would report the wrong resource.
        missingId:
        {
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.expireDateText;
            StcTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
            if (expireDateText == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = ViewIds.notificationDetailsInfo;
            MaterialCardView notificationDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsInfo == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            StcTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.viewDetails;
            StcTextView viewDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast also requires the root to be
            // a ConstraintLayout, matching getRoot's return type.
            return new AdapterTicketManagementIssueItemBinding((ConstraintLayout) rootView, divider, expireDateText,
                    image, indicator, mainContent, notificationDetailsInfo, statusText, titleText, viewDetails);
        }
        // With expireDateText absent, for example, divider passes, the second check breaks, and
        // the message ends in expireDateText's resource name; the remaining seven views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(40983).concat(missingId));
    }

    @NonNull
    public static AdapterTicketManagementIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTicketManagementIssueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to size layout params here. Adding the root happens in the next
        // step, when the caller asked for it.
        View root = inflater.inflate(LayoutIds.adapterTicketManagementIssueItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
