/*
 * Gives typed access to the nine child views of the layout LayoutIds.dialogGenericIvrLayout.
 * Callers either call inflate, which inflates that layout and passes the result to bind, or call
 * bind directly on a view that is already inflated. bind looks up each child by id in a fixed
 * order. Only when every lookup succeeds does it build an immutable binding whose root is the
 * given view cast to ConstraintLayout. Otherwise no binding is built and a NullPointerException
 * naming the first missing id is thrown.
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

public final class DialogGenericIvrLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind. It is private, so callers reach it only through getRoot, which
     * returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentDescription;

    @NonNull
    public final ImageView ivBottomSheetIcon;

    @NonNull
    public final StcTextView remainingTimer;

    @NonNull
    public final StcTextView requestAnotherCall;

    @NonNull
    public final StcTextView titleRemainingTimer;

    @NonNull
    public final ImageView topSheetBar;

    @NonNull
    public final StcTextView tvBottomSheetDesc;

    @NonNull
    public final StcTextView tvBottomSheetTitle;

    @NonNull
    public final StcTextView tvDismiss;

    /**
     * Private, so instances come only from bind, which passes a reference here only after finding
     * it. The constructor just stores the references and does no checks of its own.
     */
    private DialogGenericIvrLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayout contentDescription, @NonNull ImageView ivBottomSheetIcon,
                                          @NonNull StcTextView remainingTimer, @NonNull StcTextView requestAnotherCall,
                                          @NonNull StcTextView titleRemainingTimer, @NonNull ImageView topSheetBar,
                                          @NonNull StcTextView tvBottomSheetDesc, @NonNull StcTextView tvBottomSheetTitle,
                                          @NonNull StcTextView tvDismiss) {
        this.rootView = rootView;
        this.contentDescription = contentDescription;
        this.ivBottomSheetIcon = ivBottomSheetIcon;
        this.remainingTimer = remainingTimer;
        this.requestAnotherCall = requestAnotherCall;
        this.titleRemainingTimer = titleRemainingTimer;
        this.topSheetBar = topSheetBar;
        this.tvBottomSheetDesc = tvBottomSheetDesc;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
        this.tvDismiss = tvDismiss;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's own layout_* attributes are not turned into layout
     * params, and nothing is attached.
     */
    @NonNull
    public static DialogGenericIvrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to LayoutInflater only as the source of layout params, and attach is
     * always false. The view is then added by hand. This keeps root as the inflated layout itself,
     * because LayoutInflater returns the parent instead of the new view when it is asked to
     * attach. When attachToParent is true, parent must not be null, since addView is called on it.
     */
    @NonNull
    public static DialogGenericIvrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.dialogGenericIvrLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses findChildViewById, which searches below rootView but never matches rootView
     * itself. It returns null when rootView is not a ViewGroup, so such a root fails on the first
     * lookup. The cast to ConstraintLayout runs only after all nine lookups succeed. Any other
     * root type then throws ClassCastException instead.
     */
    @NonNull
    public static DialogGenericIvrLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the failure path after it can still read the
        // last id that was tried.
        int id;
        // The label and the String below share the name missingId without clashing, because Java
        // keeps statement labels apart from variable names. Each break leaves the block with id
        // still set.
        missingId: {
            id = ViewIds.contentDescription;
            LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
            if (contentDescription == null) {
                break missingId;
            }

            id = ViewIds.ivBottomSheetIcon;
            ImageView ivBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomSheetIcon == null) {
                break missingId;
            }

            id = ViewIds.remainingTimer;
            StcTextView remainingTimer = ViewBindings.findChildViewById(rootView, id);
            if (remainingTimer == null) {
                break missingId;
            }

            id = ViewIds.requestAnotherCall;
            StcTextView requestAnotherCall = ViewBindings.findChildViewById(rootView, id);
            if (requestAnotherCall == null) {
                break missingId;
            }

            id = ViewIds.titleRemainingTimer;
            StcTextView titleRemainingTimer = ViewBindings.findChildViewById(rootView, id);
            if (titleRemainingTimer == null) {
                break missingId;
            }

            id = ViewIds.topSheetBar;
            ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
            if (topSheetBar == null) {
                break missingId;
            }

            id = ViewIds.tvBottomSheetDesc;
            StcTextView tvBottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetDesc == null) {
                break missingId;
            }

            id = ViewIds.tvBottomSheetTitle;
            StcTextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetTitle == null) {
                break missingId;
            }

            id = ViewIds.tvDismiss;
            StcTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            // Reached only when every local is non-null, which keeps every public field of the
            // binding non-null.
            return new DialogGenericIvrLayoutBinding((ConstraintLayout) rootView, contentDescription,
                    ivBottomSheetIcon, remainingTimer, requestAnotherCall, titleRemainingTimer,
                    topSheetBar, tvBottomSheetDesc, tvBottomSheetTitle, tvDismiss);
        }
        // Reached when a required child view is missing; id holds the one that failed
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if contentDescription is found but ivBottomSheetIcon is not, the second break
        // fires. The later lookups never run, and the message is the StringTable.decode string
        // followed by the resource name of ViewIds.ivBottomSheetIcon, in the form
        // package:id/entry.
        throw new NullPointerException(StringTable.decode(26411).concat(missingId));
    }
}
