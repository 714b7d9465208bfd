/*
 * Binds the tab layout and view pager of fragment_marketplace, which bind looks up in that order
 * after either inflate overload. A missing view throws a NullPointerException carrying its
 * resource name. The binding only exposes the views and does not connect the tabs to the pager.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMarketplaceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private FragmentMarketplaceBinding(ConstraintLayout rootView,
            TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMarketplaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMarketplaceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the explicit addView controls attachment; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_marketplace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarketplaceBinding bind(View rootView) {
        // Holds the id being searched, so after a break it names the absent view.
        int id;
        missingId: {
            id = ViewIds.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new FragmentMarketplaceBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        // Resolves the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(82075).concat(missingId));
    }
}
