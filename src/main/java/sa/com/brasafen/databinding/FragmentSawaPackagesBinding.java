/*
 * Wraps fragment_sawa_packages: a RecyclerView, a SwipeRefreshLayout and an included error view
 * exposed as its own ViewFullErrorBinding, all under a ConstraintLayout root. The inflate
 * overloads build the tree and call bind. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.core.databinding.ViewFullErrorBinding;

public final class FragmentSawaPackagesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the nested binding made from the included view rather than the view itself. It is
     * created in bind only after the RecyclerView and SwipeRefreshLayout were both found.
     */
    @NonNull
    public final ViewFullErrorBinding viewError;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSawaPackagesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPackages, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewFullErrorBinding viewError) {
        this.rootView = rootView;
        this.rvPackages = rvPackages;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSawaPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSawaPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached afterwards by addView, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_sawa_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSawaPackagesBinding bind(@NonNull View rootView) {
        int id;
        // On a failed check, id still holds the id being searched for. For example, with
        // rvPackages found but swipeRefreshLayout missing, the message names swipeRefreshLayout
        // and viewError is never looked up.
        missingId: {
            id = ViewIds.rvPackages;
            RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
            if (rvPackages != null) {
                id = ViewIds.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefreshLayout != null) {
                    id = ViewIds.viewError;
                    View viewError = ViewBindings.findChildViewById(rootView, id);
                    if (viewError != null) {
                        // The raw included view is handed to ViewFullErrorBinding.bind, whose
                        // result becomes the viewError field. Any exception from that call
                        // propagates as is.
                        ViewFullErrorBinding binding_viewError = ViewFullErrorBinding.bind(viewError);
                        // The root cast requires a ConstraintLayout root element.
                        return new FragmentSawaPackagesBinding((ConstraintLayout) rootView, rvPackages, swipeRefreshLayout, binding_viewError);
                    }
                }
            }
        }
        // The missing id is turned into its resource name and appended to a string-table prefix to
        // form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(16921).concat(missingId));
    }
}
