/*
 * Binds the layout from LayoutIds.fragmentDownGradedLeavingUser: a message LinearLayout, a logout
 * button, and the root, which doubles as completeLayout. inflate creates the tree and passes its
 * root to bind. bind looks up the two children and builds the binding, or throws a
 * NullPointerException naming the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentDownGradedLeavingUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clearMessageLayout;

    /**
     * The root itself, set by cast in bind, so this field and getRoot return the same object.
     */
    @NonNull
    public final ConstraintLayout completeLayout;

    @NonNull
    public final StcButton logoutButton;

    private FragmentDownGradedLeavingUserBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clearMessageLayout, @NonNull ConstraintLayout completeLayout, @NonNull StcButton logoutButton) {
        this.rootView = rootView;
        this.clearMessageLayout = clearMessageLayout;
        this.completeLayout = completeLayout;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownGradedLeavingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownGradedLeavingUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragmentDownGradedLeavingUser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownGradedLeavingUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // Only clearMessageLayout and logoutButton are searched; id holds whichever of them was
        // last looked up, so a break reports that one.
        missingId: {
            id = ViewIds.clearMessageLayout;
            LinearLayout clearMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearMessageLayout == null) {
                break missingId;
            }

            // Needs no search or null check because it is the root; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout completeLayout = (ConstraintLayout) rootView;

            id = ViewIds.logoutButton;
            StcButton logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new FragmentDownGradedLeavingUserBinding((ConstraintLayout) rootView,
                    clearMessageLayout, completeLayout, logoutButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode(4281) text followed by the missing view's resource
        // name.
        throw new NullPointerException(StringTable.decode(4281).concat(missingId));
    }
}
