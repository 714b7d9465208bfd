/*
 * View binding for the loader activity layout, which exposes a single fragment container under a
 * FrameLayout root. inflate builds the tree and bind looks up that container, throwing if it is
 * absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ActivityLoaderBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final FrameLayout rootView;

    private ActivityLoaderBinding(@NonNull FrameLayout frameLayout, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @NonNull
    public static ActivityLoaderBinding bind(@NonNull View view) {
        // Only one child is required; if it is missing, the exception appends its resource name to
        // a string-table prefix.
        int viewId = ViewIds.fragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, viewId);
        if (fragmentContainerView != null) {
            // The root view must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityLoaderBinding((FrameLayout) view, fragmentContainerView);
        }
        throw new NullPointerException(StringTable.decode(38061).concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the inflated root as the return value; attaching to viewGroup
        // happens below only when z is true, and then viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(LayoutIds.activityLoader, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
