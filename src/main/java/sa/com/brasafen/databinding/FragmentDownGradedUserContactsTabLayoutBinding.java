/*
 * Binds the layout from LayoutIds.fragmentDownGradedUserContactsTabLayout: the root, exposed also
 * as confirmationLayout, and a ViewPager child. inflate builds the tree and passes the root to
 * bind. bind searches only for the ViewPager and throws a NullPointerException naming its resource
 * if it is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentDownGradedUserContactsTabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken by cast in bind instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout confirmationLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentDownGradedUserContactsTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout confirmationLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.confirmationLayout = confirmationLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownGradedUserContactsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownGradedUserContactsTabLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the parent only provides layout params; addView below attaches when
        // asked.
        View root = inflater.inflate(LayoutIds.fragmentDownGradedUserContactsTabLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownGradedUserContactsTabLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        missingId: {
            // Taken from the root before any id is assigned, which is allowed because this step
            // has no break; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

            // The only lookup, so a missing viewPager is the only way to reach the throw.
            id = ViewIds.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentDownGradedUserContactsTabLayoutBinding((ConstraintLayout) rootView,
                    confirmationLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode(62289) text with the ViewPager's resource name
        // appended.
        throw new NullPointerException(StringTable.decode(62289).concat(missingId));
    }
}
