/*
 * Binds the bills tab layout to its TabLayout and ViewPager2. inflate loads the layout and passes
 * the root to bind. bind requires both children and throws, naming the missing id, if either is
 * absent. The binding only holds references; it does not connect the tabs to the pager.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class FragmentStcbillsTabsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentStcbillsTabsBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStcbillsTabsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so no layout params are inherited and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentStcbillsTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_stcbills_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStcbillsTabsBinding bind(View rootView) {
        // tabLayout is looked up first. If it is missing, i stays at ViewIds.tabLayout and
        // viewPager is never looked up.
        int i = ViewIds.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
        if (tabLayout != null) {
            i = ViewIds.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
            if (viewPager != null) {
                return new FragmentStcbillsTabsBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
        }
        // Thrown after a null lookup, with a StringTable text joined to the resource name held in
        // i.
        throw new NullPointerException(StringTable.decode(7247).concat(rootView.getResources().getResourceName(i)));
    }
}
