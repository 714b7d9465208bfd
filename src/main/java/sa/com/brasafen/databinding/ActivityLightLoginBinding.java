/*
 * View binding for the light-login activity layout, holding the bottom sheet holder, two fragment
 * containers, the sliding panel layout and the sliding-up panel under a FrameLayout root. bind
 * resolves the five children by id one after another and builds the binding only if every one is
 * found; otherwise it throws naming the first missing view. inflate creates the view tree,
 * optionally adds it to a parent, and always ends in bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityLightLoginBinding implements ViewBinding {
    public final AnimatorHolder bottomSheetLayout;
    /**
     * fragmentContainer and slidingPanelFragment are both FragmentContainerView, told apart only
     * by the id each was looked up with.
     */
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final FrameLayout rootView;
    public final FragmentContainerView slidingPanelFragment;
    public final RelativeLayout slidingPanelLayout;
    public final SlidingUpPanelLayout slidingUpPanelLayout;

    private ActivityLightLoginBinding(@NonNull FrameLayout frameLayout, @NonNull AnimatorHolder animatorHolder, @NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2, @NonNull RelativeLayout relativeLayout, @NonNull SlidingUpPanelLayout slidingUpPanelLayout) {
        this.rootView = frameLayout;
        this.bottomSheetLayout = animatorHolder;
        this.fragmentContainer = fragmentContainerView;
        this.slidingPanelFragment = fragmentContainerView2;
        this.slidingPanelLayout = relativeLayout;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
    }

    @NonNull
    public static ActivityLightLoginBinding bind(@NonNull View view) {
        // viewId always holds the id currently being searched, so the throw below can name it.
        int viewId = ViewIds.bottomSheetLayout;
        AnimatorHolder animatorHolder = (AnimatorHolder) ViewBindings.findChildViewById(view, viewId);
        if (animatorHolder != null) {
            viewId = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, viewId);
            if (fragmentContainerView != null) {
                viewId = ViewIds.slidingPanelFragment;
                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(view, viewId);
                if (fragmentContainerView2 != null) {
                    viewId = ViewIds.slidingPanelLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                    if (relativeLayout != null) {
                        viewId = ViewIds.slidingUpPanelLayout;
                        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) ViewBindings.findChildViewById(view, viewId);
                        if (slidingUpPanelLayout != null) {
                            // Arguments follow constructor order; swapping the two
                            // FragmentContainerView values would compile but bind the wrong views.
                            return new ActivityLightLoginBinding((FrameLayout) view, animatorHolder, fragmentContainerView, fragmentContainerView2, relativeLayout, slidingUpPanelLayout);
                        }
                    }
                }
            }
        }
        // Thrown only from a failed lookup; the message appends the missing view's resource name
        // to a string-table prefix.
        throw new NullPointerException(StringTable.decode(30761).concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityLightLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLightLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind and
        // the FrameLayout cast expect.
        View viewInflate = layoutInflater.inflate(LayoutIds.activityLightLogin, viewGroup, false);
        // Attaching needs a non-null viewGroup; z true with a null parent throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind was given.
        return this.rootView;
    }
}
