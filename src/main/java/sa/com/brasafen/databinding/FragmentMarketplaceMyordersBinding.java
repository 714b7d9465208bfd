/*
 * Binds the marketplace my-orders layout and keeps references to its empty-state container, its
 * list and its pull-to-refresh container. inflate builds the view tree and passes the root to
 * bind. bind returns a binding only when all three children are found by id and throws otherwise.
 * Unlike the item list binding, the empty container here is cast to LinearLayoutCompat, so the
 * layout must use that type or the cast fails.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentMarketplaceMyordersBinding implements ViewBinding {
    public final LinearLayoutCompat emptyLayout;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMarketplaceMyordersBinding(ConstraintLayout rootView, LinearLayoutCompat emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMarketplaceMyordersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching to the parent is done with addView after inflation, so a true flag requires a
     * non-null parent.
     */
    public static FragmentMarketplaceMyordersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragmentMarketplaceMyorders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order emptyLayout, recyclerView, swipeRefreshLayout. The first null ends
     * the chain with id left pointing at that child, and the remaining children are skipped.
     */
    public static FragmentMarketplaceMyordersBinding bind(View rootView) {
        int id = ViewIds.emptyLayout;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutCompat != null) {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (swipeRefreshLayout != null) {
                    // The root is cast to ConstraintLayout here, so a layout with another
                    // top-level type fails with ClassCastException.
                    return new FragmentMarketplaceMyordersBinding((ConstraintLayout) rootView, linearLayoutCompat, recyclerView, swipeRefreshLayout);
                }
            }
        }
        // The message gives the resource name of the failing id after a prefix taken from
        // StringTable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(17788).concat(resourceName));
    }
}
