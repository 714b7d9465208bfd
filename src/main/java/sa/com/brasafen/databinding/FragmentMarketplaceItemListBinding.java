/*
 * Wraps the inflated marketplace item list layout and keeps direct references to its empty-state
 * container, empty-state message, list and pull-to-refresh container. Both inflate overloads end
 * in bind, which looks up each child by id and builds the binding only when all four are found. If
 * any child is missing, bind throws and names that child. The root is cast to ConstraintLayout, so
 * the layout's top view must be one.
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

public final class FragmentMarketplaceItemListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyLayout;
    public final StcTextView emptyMessage;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMarketplaceItemListBinding(ConstraintLayout rootView, LinearLayout emptyLayout, StcTextView emptyMessage, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing a null parent and false means the returned root is detached, and the caller must
     * attach it.
     */
    public static FragmentMarketplaceItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with false and the root is added by hand afterwards, so a true
     * attachToParent needs a non-null parent or addView throws.
     */
    public static FragmentMarketplaceItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragmentMarketplaceItemList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeds, and id is reassigned before each one.
     * On failure, id therefore still holds the first child not found, and later children are never
     * searched.
     */
    public static FragmentMarketplaceItemListBinding bind(View rootView) {
        int id = ViewIds.emptyLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = ViewIds.emptyMessage;
            StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(rootView, id);
            if (stcTextView != null) {
                id = ViewIds.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefreshLayout != null) {
                        return new FragmentMarketplaceItemListBinding((ConstraintLayout) rootView, linearLayout, stcTextView, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        // Resolving the id to its resource name lets the exception message, which starts with a
        // string from StringTable, name the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(17621).concat(resourceName));
    }
}
