/*
 * Gives typed access to a layout whose root is a LinearLayout holding two TextViews. inflate
 * creates it from LayoutIds.qattahDistributionInfoStateLayout and forwards it to bind. bind reuses
 * the root as the distributionInfoLayout field and then looks up the two text views in order. If
 * either is absent, it throws a NullPointerException with that view's resource name; otherwise it
 * returns a binding with every field set.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class QattahDistributionInfoStateLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout distributionInfoLayout;

    @NonNull
    public final TextView distributionInfoMessageTextView;

    @NonNull
    public final TextView distributionInfoStateTextView;

    private QattahDistributionInfoStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout distributionInfoLayout, @NonNull TextView distributionInfoMessageTextView, @NonNull TextView distributionInfoStateTextView) {
        this.rootView = rootView;
        this.distributionInfoLayout = distributionInfoLayout;
        this.distributionInfoMessageTextView = distributionInfoMessageTextView;
        this.distributionInfoStateTextView = distributionInfoStateTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QattahDistributionInfoStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QattahDistributionInfoStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.qattahDistributionInfoStateLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QattahDistributionInfoStateLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as distributionInfoLayout, so both fields reference one view. A
            // root that is not a LinearLayout fails here with ClassCastException before any lookup
            // runs.
            LinearLayout distributionInfoLayout = (LinearLayout) rootView;
            id = ViewIds.distributionInfoMessageTextView;
            TextView distributionInfoMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (distributionInfoMessageTextView != null) {
                // Reached only when the message text view was found. If it was not, id keeps
                // ViewIds.distributionInfoMessageTextView and this second view is never searched.
                id = ViewIds.distributionInfoStateTextView;
                TextView distributionInfoStateTextView = ViewBindings.findChildViewById(rootView, id);
                if (distributionInfoStateTextView != null) {
                    return new QattahDistributionInfoStateLayoutBinding((LinearLayout) rootView, distributionInfoLayout, distributionInfoMessageTextView, distributionInfoStateTextView);
                }
            }
            break missingId;
        }
        // If both text views are missing, only the message view's id is reported, since the search
        // stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(56133).concat(missingId));
    }
}
