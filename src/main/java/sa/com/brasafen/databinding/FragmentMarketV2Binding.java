/*
 * Binds the three children of the fragment_market_v2 layout: a RecyclerView, a BrasafenSearch and
 * a SwipeRefreshLayout. inflate reads the layout and passes the root to bind. bind looks the
 * children up in that order and throws a NullPointerException naming the first one that is absent.
 * The root must be a ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.BrasafenSearch;

/**
 * The root is the only view not exposed as a public field; callers get it through getRoot.
 */
public final class FragmentMarketV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView marketplaceExploreSectionsRecyclerView;
    public final BrasafenSearch searchMarketplace;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMarketV2Binding(ConstraintLayout rootView,
            RecyclerView marketplaceExploreSectionsRecyclerView,
            BrasafenSearch searchMarketplace,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.marketplaceExploreSectionsRecyclerView = marketplaceExploreSectionsRecyclerView;
        this.searchMarketplace = searchMarketplace;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and without layout parameters from a parent.
     */
    public static FragmentMarketV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMarketV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters here; the root is attached below only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.fragment_market_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarketV2Binding bind(View rootView) {
        // Set before each lookup so that after a break it holds the missing id.
        int id;
        missingId: {
            id = ViewIds.marketplace_explore_sections_recycler_view;
            // Returns null if no descendant of rootView carries the id, which sends control to the
            // error path.
            RecyclerView marketplaceExploreSectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (marketplaceExploreSectionsRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.search_marketplace;
            BrasafenSearch searchMarketplace = ViewBindings.findChildViewById(rootView, id);
            if (searchMarketplace == null) {
                break missingId;
            }

            id = ViewIds.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is of another type.
            return new FragmentMarketV2Binding((ConstraintLayout) rootView,
                    marketplaceExploreSectionsRecyclerView, searchMarketplace, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable text joined with the missing id's resource name.
        throw new NullPointerException(StringTable.get(81862).concat(missingId));
    }
}
