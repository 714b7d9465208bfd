/*
 * Maps the views of the marketplace voucher layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either use one of the inflate overloads, which end in bind,
 * or call bind on a view they already have. bind looks up six child ids in a fixed order and
 * builds the object only when every one is found. The root ConstraintLayout is kept private and
 * handed out through getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.StcWebView;

public final class FragmentMarketplaceViewVoucherBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView downArrowLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout progressLayout;
    @NonNull
    public final StcTextView progressTitle;
    @NonNull
    public final AppCompatImageView progressVisual;
    /**
     * Holds the view that bind was given, cast to ConstraintLayout, and is exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StcWebView webView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the first argument is the root and the rest follow field order.
     */
    private FragmentMarketplaceViewVoucherBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView materialCardView, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout2, @NonNull StcTextView stcTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull StcWebView stcWebView) {
        this.rootView = constraintLayout;
        this.downArrowLayout = materialCardView;
        this.progressBar = progressBar;
        this.progressLayout = constraintLayout2;
        this.progressTitle = stcTextView;
        this.progressVisual = appCompatImageView;
        this.webView = stcWebView;
    }

    @NonNull
    public static FragmentMarketplaceViewVoucherBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when the chain falls through, the
        // exception names the first view that was missing.
        int i = ViewIds.down_arrow_layout;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when the id is absent; each null ends the nested chain at the throw below.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = ViewIds.progress_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = ViewIds.progress_title;
                    StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(view, i);
                    if (stcTextView != null) {
                        i = ViewIds.progress_visual;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            i = ViewIds.web_view;
                            StcWebView stcWebView = (StcWebView) ViewBindings.findChildViewById(view, i);
                            if (stcWebView != null) {
                                // The root is cast to ConstraintLayout here, so a layout whose
                                // root has another type fails with a ClassCastException rather
                                // than the NullPointerException below.
                                return new FragmentMarketplaceViewVoucherBinding((ConstraintLayout) view, materialCardView, progressBar, constraintLayout, stcTextView, appCompatImageView, stcWebView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is a StringTable prefix joined
        // with the full resource name of id i, e.g. when web_view is absent, the name of
        // ViewIds.web_view ends the message.
        throw new NullPointerException(StringTable.decode(82452).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMarketplaceViewVoucherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand with no parent and no attaching, so the inflated root gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMarketplaceViewVoucherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // viewGroup; a non-null viewGroup still supplies layout params for that root.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_marketplace_view_voucher, viewGroup, false);
        // Attaching is done by hand when z is true, so viewGroup must be non-null in that case.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
