/*
 * Binds the views of fragment_marketplace_home_v2 the same way as the non-v2 home binding: a tab
 * layout, a title layout and a ViewPager2, found by id in that order. bind returns an instance
 * only when all three are present and otherwise throws a NullPointerException naming the absent
 * id. The root must be a ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.tabs.TabLayout;

/**
 * Its fields match FragmentMarketplaceHomeBinding, but the two classes share no type beyond
 * ViewBinding, so code cannot treat one as the other.
 */
public final class FragmentMarketplaceHomeV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final LinearLayout titleLayout;
    public final ViewPager2 viewPager;

    private FragmentMarketplaceHomeV2Binding(ConstraintLayout rootView,
            TabLayout tabLayout, LinearLayout titleLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMarketplaceHomeV2Binding inflate(LayoutInflater inflater) {
        // Inflates detached, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentMarketplaceHomeV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.fragment_marketplace_home_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarketplaceHomeV2Binding bind(View rootView) {
        // Assigned before every lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = ViewIds.tab_layout;
            // Null here means the layout has no tab_layout descendant, and binding fails.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new FragmentMarketplaceHomeV2Binding((ConstraintLayout) rootView, tabLayout,
                    titleLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the StringTable text and the resource name of the missing id.
        throw new NullPointerException(StringTable.get(27850).concat(missingId));
    }
}
