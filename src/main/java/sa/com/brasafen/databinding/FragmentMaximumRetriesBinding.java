/*
 * Binds the maximum-retries layout, which holds an app bar, a button, several text views, an image
 * and a toolbar view under a root ConstraintLayout. bind checks nine ids in a fixed order and
 * hands the toolbar view to NafathMaximumRetriesToolbarBinding.bind. It builds the binding only
 * when every lookup succeeds; otherwise it throws with the resource name of the first missing id.
 * The inflate overloads inflate the layout and always go through bind, and clContent is the same
 * object as the root returned by getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMaximumRetriesBinding implements ViewBinding {


    @NonNull
    public final AppBarLayout appBarLayout;


    @NonNull
    public final StcButton btnCompleteVerification;


    /**
     * Not found by id: bind passes the root view here, so it is the same ConstraintLayout as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clContent;


    @NonNull
    public final StcTextView completeLaterBtn;


    @NonNull
    public final ImageView logo;


    @NonNull
    public final StcTextView mainText;

    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final StcTextView subText;


    @NonNull
    public final StcTextView timerTextView;


    /**
     * A nested binding built from the view found under toolbar_view, not the view itself.
     */
    @NonNull
    public final NafathMaximumRetriesToolbarBinding toolbarView;


    @NonNull
    public final StcTextView tryAgainLabel;

    /**
     * The root arrives as both the first and the fourth argument, filling rootView and clContent.
     */
    private FragmentMaximumRetriesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull StcButton stcButton, @NonNull ConstraintLayout constraintLayout2, @NonNull StcTextView stcTextView, @NonNull ImageView imageView, @NonNull StcTextView stcTextView2, @NonNull StcTextView stcTextView3, @NonNull StcTextView stcTextView4, @NonNull NafathMaximumRetriesToolbarBinding nafathMaximumRetriesToolbarBinding, @NonNull StcTextView stcTextView5) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.btnCompleteVerification = stcButton;
        this.clContent = constraintLayout2;
        this.completeLaterBtn = stcTextView;
        this.logo = imageView;
        this.mainText = stcTextView2;
        this.subText = stcTextView3;
        this.timerTextView = stcTextView4;
        this.toolbarView = nafathMaximumRetriesToolbarBinding;
        this.tryAgainLabel = stcTextView5;
    }


    @NonNull
    public static FragmentMaximumRetriesBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the throw at the end can name the first one that
        // came back null.
        int i = ViewIds.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = ViewIds.btn_complete_verification;
            StcButton stcButton = (StcButton) ViewBindings.findChildViewById(view, i);
            if (stcButton != null) {
                // The root is cast after the button lookup, so a root that is not a
                // ConstraintLayout fails here with a ClassCastException once the first two views
                // are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = ViewIds.complete_later_btn;
                StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(view, i);
                if (stcTextView != null) {
                    i = ViewIds.logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.main_text;
                        StcTextView stcTextView2 = (StcTextView) ViewBindings.findChildViewById(view, i);
                        if (stcTextView2 != null) {
                            i = ViewIds.sub_text;
                            StcTextView stcTextView3 = (StcTextView) ViewBindings.findChildViewById(view, i);
                            if (stcTextView3 != null) {
                                i = ViewIds.timer_text_view;
                                StcTextView stcTextView4 = (StcTextView) ViewBindings.findChildViewById(view, i);
                                if (stcTextView4 != null) {
                                    i = ViewIds.toolbar_view;
                                    // This lookup keeps the plain View type because the found view
                                    // is handed to another binding class rather than stored
                                    // directly.
                                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById != null) {
                                        // The nested bind runs before try_again_label is looked
                                        // up, so whatever it does with the toolbar view happens
                                        // even if that last lookup then fails.
                                        NafathMaximumRetriesToolbarBinding bind = NafathMaximumRetriesToolbarBinding.bind(findChildViewById);
                                        i = ViewIds.try_again_label;
                                        StcTextView stcTextView5 = (StcTextView) ViewBindings.findChildViewById(view, i);
                                        if (stcTextView5 != null) {
                                            return new FragmentMaximumRetriesBinding(constraintLayout, appBarLayout, stcButton, constraintLayout, stcTextView, imageView, stcTextView2, stcTextView3, stcTextView4, bind, stcTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is a StringTable prefix plus the resource name of i; e.g. if sub_text is
        // absent, the chain stops right after i = ViewIds.sub_text and that name is appended.
        throw new NullPointerException(StringTable.decode(25725).concat(view.getResources().getResourceName(i)));
    }


    @NonNull
    public static FragmentMaximumRetriesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static FragmentMaximumRetriesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // viewGroup still provides layout params.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_maximum_retries, viewGroup, false);
        // Attaching by hand needs a non-null viewGroup whenever z is true.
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
