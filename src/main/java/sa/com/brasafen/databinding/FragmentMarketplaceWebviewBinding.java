/*
 * Binds the marketplace web view layout, which holds a card, a progress bar, a progress container
 * with a text view and an image, and a web view under a root ConstraintLayout. bind looks up six
 * ids in order and returns a binding only when all are found; otherwise it throws, naming the
 * first missing id. The inflate overloads inflate the layout and pass its root to bind. rootLayout
 * and the private rootView both end up referring to that same root view.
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

public final class FragmentMarketplaceWebviewBinding implements ViewBinding {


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
     * Not looked up by id: bind fills it with the same root view as rootView, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final StcWebView webView;

    /**
     * Takes the root twice, as the first and seventh argument, once for rootView and once for
     * rootLayout.
     */
    private FragmentMarketplaceWebviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView materialCardView, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout2, @NonNull StcTextView stcTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout3, @NonNull StcWebView stcWebView) {
        this.rootView = constraintLayout;
        this.downArrowLayout = materialCardView;
        this.progressBar = progressBar;
        this.progressLayout = constraintLayout2;
        this.progressTitle = stcTextView;
        this.progressVisual = appCompatImageView;
        this.rootLayout = constraintLayout3;
        this.webView = stcWebView;
    }


    @NonNull
    public static FragmentMarketplaceWebviewBinding bind(@NonNull View view) {
        // The order of lookups decides which id the exception names when several are absent; i is
        // reassigned before each lookup.
        int i = ViewIds.down_arrow_layout;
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
                            // The root cast happens before web_view is looked up, so a root that
                            // is not a ConstraintLayout throws a ClassCastException even if
                            // web_view is also missing.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            i = ViewIds.web_view;
                            StcWebView stcWebView = (StcWebView) ViewBindings.findChildViewById(view, i);
                            if (stcWebView != null) {
                                return new FragmentMarketplaceWebviewBinding((ConstraintLayout) view, materialCardView, progressBar, constraintLayout, stcTextView, appCompatImageView, constraintLayout2, stcWebView);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null; the message joins a StringTable prefix with the
        // resource name of i, e.g. if progress_title is missing, i was set to
        // ViewIds.progress_title and that name ends the message.
        throw new NullPointerException(StringTable.decode(50256).concat(view.getResources().getResourceName(i)));
    }


    @NonNull
    public static FragmentMarketplaceWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static FragmentMarketplaceWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs,
        // while viewGroup, if given, still supplies layout params.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_marketplace_webview, viewGroup, false);
        // When z is true, viewGroup must be non-null.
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
