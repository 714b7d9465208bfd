/*
 * Gives typed access to the eight child views of the layout
 * LayoutIds.downgradedUserCloseAccountDialog. inflate inflates that layout and delegates to bind,
 * and bind can also be called directly on an existing view. bind checks each id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException with that id's
 * resource name. When all ids are found, the given view is cast to FrameLayout and becomes the
 * root that getRoot returns.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class DowngradedUserCloseAccountDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StcButton closeButton;

    @NonNull
    public final ImageView exclamationIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final StcTextView keepButton;

    @NonNull
    public final LinearLayout secondaryButtonLayout;

    @NonNull
    public final TextView sheetDescription;

    @NonNull
    public final ImageView sheetIndicator;

    @NonNull
    public final TextView sheetTitle;

    /**
     * Only bind calls this constructor, and only after every reference has been found, so none of
     * the fields is ever null.
     */
    private DowngradedUserCloseAccountDialogBinding(@NonNull FrameLayout rootView,
                                                    @NonNull StcButton closeButton, @NonNull ImageView exclamationIcon, @NonNull ImageView icon,
                                                    @NonNull StcTextView keepButton, @NonNull LinearLayout secondaryButtonLayout,
                                                    @NonNull TextView sheetDescription, @NonNull ImageView sheetIndicator,
                                                    @NonNull TextView sheetTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.exclamationIcon = exclamationIcon;
        this.icon = icon;
        this.keepButton = keepButton;
        this.secondaryButtonLayout = secondaryButtonLayout;
        this.sheetDescription = sheetDescription;
        this.sheetIndicator = sheetIndicator;
        this.sheetTitle = sheetTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with no parent and leaves it detached.
     */
    @NonNull
    public static DowngradedUserCloseAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false even when attachToParent is true, then attaches with
     * addView. LayoutInflater would otherwise return the parent rather than the inflated view, and
     * bind needs the inflated view. A null parent combined with attachToParent true fails at
     * addView.
     */
    @NonNull
    public static DowngradedUserCloseAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.downgradedUserCloseAccountDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups skip rootView itself and find nothing when rootView is not a ViewGroup. Their
     * order decides which id is reported when several are absent: the check for closeButton runs
     * first and the check for sheetTitle runs last. The FrameLayout cast comes after all eight
     * checks, so a root of another type passes them and then throws ClassCastException.
     */
    @NonNull
    public static DowngradedUserCloseAccountDialogBinding bind(@NonNull View rootView) {
        // Kept outside the block so the code after it knows which id broke out.
        int id;
        missingId: {
            id = ViewIds.closeButton;
            StcButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds.exclamationIcon;
            ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
            if (exclamationIcon == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.keepButton;
            StcTextView keepButton = ViewBindings.findChildViewById(rootView, id);
            if (keepButton == null) {
                break missingId;
            }

            id = ViewIds.secondaryButtonLayout;
            LinearLayout secondaryButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButtonLayout == null) {
                break missingId;
            }

            id = ViewIds.sheetDescription;
            TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
            if (sheetDescription == null) {
                break missingId;
            }

            id = ViewIds.sheetIndicator;
            ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
            if (sheetIndicator == null) {
                break missingId;
            }

            id = ViewIds.sheetTitle;
            TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitle == null) {
                break missingId;
            }

            return new DowngradedUserCloseAccountDialogBinding((FrameLayout) rootView,
                    closeButton, exclamationIcon, icon, keepButton, secondaryButtonLayout,
                    sheetDescription, sheetIndicator, sheetTitle);
        }
        // Reached when a required child view is missing; id holds the one that failed
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode string with the failing resource name appended.
        // For example, a layout lacking only sheetIndicator passes seven checks and reports that
        // id.
        throw new NullPointerException(StringTable.decode(64903).concat(missingId));
    }
}
