/*
 * Holds typed references to the views of the activity_main layout. Either inflate method builds
 * the view tree and hands it to bind. bind looks up each required child by id in a fixed order. It
 * either returns a binding whose fields are all set, or throws with the resource name of the first
 * id it could not find. The root view is also exposed as bottomSheetLayout, and the
 * content_container child is wrapped in its own nested ContentMainBinding.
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

import app.support.AnimatorHolder;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import sa.com.brasafen.ui.view.TransactionFilterView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final AnimatorHolder rootView;

    /**
     * Not looked up by id: bind stores the root view itself here, so this field and getRoot() are
     * the same object.
     */
    @NonNull
    public final AnimatorHolder bottomSheetLayout;

    /**
     * A nested binding built from the content_container child, so that layout's views are reached
     * through this field rather than as fields of this class.
     */
    @NonNull
    public final ContentMainBinding contentContainer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FragmentContainerView slidingPanelFragment;

    @NonNull
    public final RelativeLayout slidingPanelLayout;

    @NonNull
    public final SlidingUpPanelLayout slidingUpPanelLayout;

    @NonNull
    public final TransactionFilterView transactionFilterView;

    private ActivityMainBinding(@NonNull AnimatorHolder rootView,
            @NonNull AnimatorHolder bottomSheetLayout, @NonNull ContentMainBinding contentContainer,
            @NonNull RelativeLayout rootLayout, @NonNull FragmentContainerView slidingPanelFragment,
            @NonNull RelativeLayout slidingPanelLayout,
            @NonNull SlidingUpPanelLayout slidingUpPanelLayout,
            @NonNull TransactionFilterView transactionFilterView) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
        this.slidingPanelFragment = slidingPanelFragment;
        this.slidingPanelLayout = slidingPanelLayout;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
        this.transactionFilterView = transactionFilterView;
    }

    @Override
    @NonNull
    public AnimatorHolder getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams of its type. Attaching
        // is done by hand afterwards, so bind always receives this layout's root and not the
        // parent.
        View root = inflater.inflate(LayoutIds.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Because the lookups run in this order, only the earliest absent id is reported, even if
        // several children are missing.
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            AnimatorHolder bottomSheetLayout = (AnimatorHolder) rootView;

            id = ViewIds.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // Binding the nested layout here can throw its own missing-view exception before the
            // ids below are checked.
            ContentMainBinding binding_contentContainer = ContentMainBinding.bind(contentContainer);

            id = ViewIds.root_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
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

            id = ViewIds.sliding_up_panel_layout;
            SlidingUpPanelLayout slidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingUpPanelLayout == null) {
                break missingId;
            }

            id = ViewIds.transaction_filter_view;
            TransactionFilterView transactionFilterView = ViewBindings.findChildViewById(rootView, id);
            if (transactionFilterView == null) {
                break missingId;
            }

            return new ActivityMainBinding((AnimatorHolder) rootView, bottomSheetLayout,
                    binding_contentContainer, rootLayout, slidingPanelFragment, slidingPanelLayout,
                    slidingUpPanelLayout, transactionFilterView);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(16093).concat(missingId));
    }
}
