/*
 * Binds the tab layout, title layout and ViewPager2 of fragment_marketplace_home into final
 * fields. inflate reads the layout and delegates to bind. bind searches for the three ids in field
 * order and builds the object only if all exist; otherwise it throws a NullPointerException naming
 * the first missing id. Linking tabs to pages is left to callers.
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

public final class FragmentMarketplaceHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final LinearLayout titleLayout;
    /**
     * Typed as ViewPager2, not the ViewPager of the fragment_marketplace binding, so callers must
     * use the ViewPager2 APIs.
     */
    public final ViewPager2 viewPager;

    private FragmentMarketplaceHomeBinding(ConstraintLayout rootView,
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

    public static FragmentMarketplaceHomeBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot.
        return inflate(inflater, null, false);
    }

    public static FragmentMarketplaceHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through addView below; a null parent fails there when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_marketplace_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarketplaceHomeBinding bind(View rootView) {
        // Tracks the id in progress for the error message.
        int id;
        missingId: {
            id = ViewIds.tab_layout;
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

            // The root is cast, not searched for, and must be a ConstraintLayout.
            return new FragmentMarketplaceHomeBinding((ConstraintLayout) rootView, tabLayout,
                    titleLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The StringTable text followed by the resource name forms the message.
        throw new NullPointerException(StringTable.get(16416).concat(missingId));
    }
}
