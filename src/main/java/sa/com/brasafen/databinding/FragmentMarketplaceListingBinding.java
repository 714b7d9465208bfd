/*
 * Holds typed references to the views of the marketplace listing layout: a cancel text, a sections
 * list, a search view, the search section container and a pull-to-refresh container. inflate
 * creates the view tree and hands its root to bind. bind finds all five children by id and builds
 * the binding, or throws instead of returning a partial binding if any is absent. getRoot returns
 * the root cast to ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.BrasafenSearch;

public final class FragmentMarketplaceListingBinding implements ViewBinding {
    public final StcTextView cancel;
    public final RecyclerView marketplaceSectionsRecyclerView;
    /**
     * rootView is private and reachable only through getRoot, while the child views are public
     * final fields fixed at construction.
     */
    private final ConstraintLayout rootView;
    public final BrasafenSearch searchMarketplace;
    public final LinearLayout searchSection;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMarketplaceListingBinding(ConstraintLayout rootView, StcTextView cancel, RecyclerView marketplaceSectionsRecyclerView, BrasafenSearch searchMarketplace, LinearLayout searchSection, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.marketplaceSectionsRecyclerView = marketplaceSectionsRecyclerView;
        this.searchMarketplace = searchMarketplace;
        this.searchSection = searchSection;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This is the three-argument form with no parent and no attaching, so the root comes back
     * detached.
     */
    public static FragmentMarketplaceListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent.addView is called only after inflating with false, so attachToParent true with a null
     * parent throws.
     */
    public static FragmentMarketplaceListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragmentMarketplaceListing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, so the search stops at the first missing
     * child. For example, if searchMarketplace is absent, searchSection and swipeRefreshLayout are
     * never looked up and id remains ViewIds.searchMarketplace.
     */
    public static FragmentMarketplaceListingBinding bind(View rootView) {
        int id = ViewIds.cancel;
        StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(rootView, id);
        if (stcTextView != null) {
            id = ViewIds.marketplaceSectionsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.searchMarketplace;
                BrasafenSearch brasafenSearch = (BrasafenSearch) ViewBindings.findChildViewById(rootView, id);
                if (brasafenSearch != null) {
                    id = ViewIds.searchSection;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        id = ViewIds.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                            // The cast throws ClassCastException if the layout's root is not a
                            // ConstraintLayout, even when all five children were found.
                            return new FragmentMarketplaceListingBinding((ConstraintLayout) rootView, stcTextView, recyclerView, brasafenSearch, linearLayout, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // The resource name of the last assigned id becomes the message suffix, and the prefix
        // comes from StringTable.decode.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(50257).concat(resourceName));
    }
}
