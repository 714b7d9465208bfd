/*
 * Binds a service line list item layout, with an image and three text views, to typed fields.
 * inflate builds the tree and passes its root to bind, which looks up the four children in order.
 * bind returns a binding only if all are found; otherwise it throws, naming the first missing id.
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

@SuppressWarnings("unused")
public final class AdapterQitafServiceLineItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final StcTextView serviceLineDescText;
    @NonNull
    public final StcTextView serviceLineTitleText;
    /**
     * titleText is a separate view from serviceLineTitleText; bind requires both ids and checks
     * titleText last.
     */
    @NonNull
    public final StcTextView titleText;

    /**
     * Private, so only bind creates an instance, and only after all four lookups succeed.
     */
    private AdapterQitafServiceLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView profileImage,
            @NonNull StcTextView serviceLineDescText, @NonNull StcTextView serviceLineTitleText,
            @NonNull StcTextView titleText) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.serviceLineDescText = serviceLineDescText;
        this.serviceLineTitleText = serviceLineTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterQitafServiceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterQitafServiceLineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the item root itself; the parent, if any, only supplies
        // layout parameters until the optional addView below.
        View root = inflater.inflate(LayoutIds.adapterQitafServiceLineItem, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterQitafServiceLineItemBinding bind(@NonNull View rootView) {
        // Each id is stored in viewId before its lookup. If profileImage resolves but
        // serviceLineDescText does not, viewId stays ViewIds.serviceLineDescText and the last two
        // ids are never searched.
        int viewId = ViewIds.profileImage;
        View profileImage = ViewBindings.findChildViewById(rootView, viewId);
        if (profileImage != null) {
            viewId = ViewIds.serviceLineDescText;
            View serviceLineDescText = ViewBindings.findChildViewById(rootView, viewId);
            if (serviceLineDescText != null) {
                viewId = ViewIds.serviceLineTitleText;
                View serviceLineTitleText = ViewBindings.findChildViewById(rootView, viewId);
                if (serviceLineTitleText != null) {
                    viewId = ViewIds.titleText;
                    View titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        // rootView must be a ConstraintLayout, profileImage an ImageView and the
                        // three texts StcTextView, or a cast throws ClassCastException.
                        return new AdapterQitafServiceLineItemBinding((ConstraintLayout) rootView,
                                (ImageView) profileImage,
                                (StcTextView) serviceLineDescText,
                                (StcTextView) serviceLineTitleText,
                                (StcTextView) titleText
                        );
                    }
                }
            }
        }
        // getResourceName converts the failed id into its resource name, which is appended to the
        // StringTable.decode(62879) text for the exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringTable.decode(62879).concat(missingId));
    }
}
