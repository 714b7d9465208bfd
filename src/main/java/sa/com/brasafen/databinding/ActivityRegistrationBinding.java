/*
 * Binds the activity_registration layout, whose root is a SlidingUpPanelLayout holding two
 * fragment containers and a RelativeLayout panel. bind checks the three children in the order
 * fragment_container, sliding_panel_fragment, sliding_panel_layout, and throws naming the first
 * one missing. The root is exposed both through getRoot() and as slidingUpPanelLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityRegistrationBinding implements ViewBinding {
    @NonNull
    private final SlidingUpPanelLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FragmentContainerView slidingPanelFragment;

    @NonNull
    public final RelativeLayout slidingPanelLayout;

    /**
     * Refers to the root, not to a looked-up child, so it is always the same object as getRoot().
     */
    @NonNull
    public final SlidingUpPanelLayout slidingUpPanelLayout;

    private ActivityRegistrationBinding(@NonNull SlidingUpPanelLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FragmentContainerView slidingPanelFragment,
            @NonNull RelativeLayout slidingPanelLayout,
            @NonNull SlidingUpPanelLayout slidingUpPanelLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.slidingPanelFragment = slidingPanelFragment;
        this.slidingPanelLayout = slidingPanelLayout;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
    }

    @Override
    @NonNull
    public SlidingUpPanelLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams. The root is added by hand, so bind sees this
        // layout's root and not the parent.
        View root = inflater.inflate(LayoutIds.activity_registration, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The order of these lookups decides which id the error names when more than one child
            // is absent.
            id = ViewIds.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.sliding_panel_fragment;
            FragmentContainerView slidingPanelFragment = ViewBindings.findChildViewById(rootView, id);
            if (slidingPanelFragment == null) {
                break missingId;
            }

            id = ViewIds.sliding_panel_layout;
            RelativeLayout slidingPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingPanelLayout == null) {
                break missingId;
            }

            // Unlike ActivityMainBinding, the root is cast only after every lookup succeeds. So a
            // missing child is reported before a wrong root type would be.
            SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) rootView;

            return new ActivityRegistrationBinding((SlidingUpPanelLayout) rootView,
                    fragmentContainer, slidingPanelFragment, slidingPanelLayout,
                    slidingUpPanelLayout);
        }
        // id still holds the last value assigned before the break. For example, it is
        // sliding_panel_layout when only that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(75830).concat(missingId));
    }
}
