/*
 * Binds the activity_nafath layout, whose ConstraintLayout root is exposed both through getRoot()
 * and as clContent. It has one required fragment container child. The inflate methods always end
 * in bind, which throws with that child's resource name when the child is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ActivityNafathBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, not a child: bind assigns the cast root here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FragmentContainerView nafathNavHostFragment;

    private ActivityNafathBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent,
            @NonNull FragmentContainerView nafathNavHostFragment) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.nafathNavHostFragment = nafathNavHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is not
     * attached.
     */
    @NonNull
    public static ActivityNafathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNafathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_nafath, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNafathBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before the child lookup.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = ViewIds.nafath_nav_host_fragment;
            // This is the only lookup that can fail. Its id is already stored, so a null result
            // breaks out to the error path below.
            FragmentContainerView nafathNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (nafathNavHostFragment == null) {
                break missingId;
            }

            return new ActivityNafathBinding((ConstraintLayout) rootView, clContent,
                    nafathNavHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(25973).concat(missingId));
    }
}
