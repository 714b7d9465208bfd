/*
 * Binds the prepaid bills layout, which combines content and empty-state containers, two
 * RecyclerViews, a scroll view, a SwipeRefreshLayout, four texts and an included error view.
 * inflate loads the layout and passes its root to bind. bind resolves twelve ids in a fixed order.
 * The last id is not stored as a view: it is wrapped in its own ViewFullErrorBinding, so callers
 * reach the error view's children through viewError. Any missing id stops binding with an
 * exception that names it, so a returned instance has every field non-null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.core.databinding.ViewFullErrorBinding;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentStcbillsPrepaidBinding implements ViewBinding {
    public final ConstraintLayout clContent;
    public final ImageView imgNoSavedNumbers;
    /**
     * Container for the no-saved-numbers state; its image and two texts are found by separate ids,
     * not through this field.
     */
    public final ConstraintLayout layoutEmptyAccounts;
    public final NestedScrollView nsvContent;
    /**
     * Two separate RecyclerViews; each is found under its own id and the binding holds no adapter
     * or data.
     */
    public final RecyclerView rvPrepaidServices;
    public final RecyclerView rvSavedAccounts;
    /**
     * Root view, returned by getRoot and typed as ConstraintLayout for callers.
     */
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final StcTextView txtNoSavedNumbersDescription;
    public final StcTextView txtNoSavedNumbersTitle;
    public final StcTextView txtPrepaidLines;
    public final StcTextView txtPrepaidServices;
    /**
     * A nested binding rather than a View, built from the view found under ViewIds.viewError.
     */
    public final ViewFullErrorBinding viewError;

    private FragmentStcbillsPrepaidBinding(ConstraintLayout rootView, ConstraintLayout clContent, ImageView imgNoSavedNumbers, ConstraintLayout layoutEmptyAccounts, NestedScrollView nsvContent, RecyclerView rvPrepaidServices, RecyclerView rvSavedAccounts, SwipeRefreshLayout swipeRefreshLayout, StcTextView txtNoSavedNumbersDescription, StcTextView txtNoSavedNumbersTitle, StcTextView txtPrepaidLines, StcTextView txtPrepaidServices, ViewFullErrorBinding viewError) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.imgNoSavedNumbers = imgNoSavedNumbers;
        this.layoutEmptyAccounts = layoutEmptyAccounts;
        this.nsvContent = nsvContent;
        this.rvPrepaidServices = rvPrepaidServices;
        this.rvSavedAccounts = rvSavedAccounts;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtNoSavedNumbersDescription = txtNoSavedNumbersDescription;
        this.txtNoSavedNumbersTitle = txtNoSavedNumbersTitle;
        this.txtPrepaidLines = txtPrepaidLines;
        this.txtPrepaidServices = txtPrepaidServices;
        this.viewError = viewError;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStcbillsPrepaidBinding inflate(LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentStcbillsPrepaidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching; parent only supplies layout params.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_stcbills_prepaid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStcbillsPrepaidBinding bind(View rootView) {
        // Twelve lookups nest in field order, and i is set before each one. If swipeRefreshLayout
        // is missing, the first six succeed and i is ViewIds.swipeRefreshLayout when control falls
        // through to the throw.
        int i = ViewIds.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (clContent != null) {
            i = ViewIds.imgNoSavedNumbers;
            ImageView imgNoSavedNumbers = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgNoSavedNumbers != null) {
                i = ViewIds.layoutEmptyAccounts;
                ConstraintLayout layoutEmptyAccounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (layoutEmptyAccounts != null) {
                    i = ViewIds.nsvContent;
                    NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                    if (nsvContent != null) {
                        i = ViewIds.rvPrepaidServices;
                        RecyclerView rvPrepaidServices = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (rvPrepaidServices != null) {
                            i = ViewIds.rvSavedAccounts;
                            RecyclerView rvSavedAccounts = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (rvSavedAccounts != null) {
                                i = ViewIds.swipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
                                if (swipeRefreshLayout != null) {
                                    i = ViewIds.txtNoSavedNumbersDescription;
                                    StcTextView txtNoSavedNumbersDescription = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (txtNoSavedNumbersDescription != null) {
                                        i = ViewIds.txtNoSavedNumbersTitle;
                                        StcTextView txtNoSavedNumbersTitle = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (txtNoSavedNumbersTitle != null) {
                                            i = ViewIds.txtPrepaidLines;
                                            StcTextView txtPrepaidLines = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (txtPrepaidLines != null) {
                                                i = ViewIds.txtPrepaidServices;
                                                StcTextView txtPrepaidServices = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (txtPrepaidServices != null) {
                                                    i = ViewIds.viewError;
                                                    // Looked up as a plain View because it is handed to
                                                    // the nested binding instead of being stored
                                                    // directly.
                                                    View viewError = ViewBindings.findChildViewById(rootView, i);
                                                    if (viewError != null) {
                                                        // The nested bind runs only after the error view is
                                                        // confirmed non-null. The result takes the viewError
                                                        // slot in the constructor.
                                                        ViewFullErrorBinding bind = ViewFullErrorBinding.bind(viewError);
                                                        // The cast needs the layout root to be a
                                                        // ConstraintLayout; another root type throws
                                                        // ClassCastException here.
                                                        return new FragmentStcbillsPrepaidBinding((ConstraintLayout) rootView, clContent, imgNoSavedNumbers, layoutEmptyAccounts, nsvContent, rvPrepaidServices, rvSavedAccounts, swipeRefreshLayout, txtNoSavedNumbersDescription, txtNoSavedNumbersTitle, txtPrepaidLines, txtPrepaidServices, bind);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is a StringTable text followed by the resource name of i, the first of the
        // twelve ids that returned null.
        throw new NullPointerException(StringTable.decode(24654).concat(rootView.getResources().getResourceName(i)));
    }
}
