/*
 * Binds the views of the home_moven_view layout to typed fields so callers can reach them without
 * looking each one up. Either inflate overload inflates the layout and hands its root to bind.
 * bind searches for nineteen children by id in a fixed order and stops at the first one it cannot
 * find. Only when every lookup succeeds does bind call the private constructor, so each public
 * field of a returned binding is non-null and fixed. The card that is the layout's root is not
 * searched for but cast, and it appears both as getRoot() and as movenCardView. A missing child
 * ends in a NullPointerException that carries its resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.SwipeableViewPager;
import app.support.ViewIds;

public final class HomeMovenViewBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; bind only produces a binding when the view it
     * receives is a MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView byCategoryImageView;

    @NonNull
    public final TextView byCategoryTextView;

    @NonNull
    public final ConstraintLayout byCategoryViewGroup;

    @NonNull
    public final LinearLayout chartContainer;

    /**
     * Declared as the app.support type, so bind's assignment from findChildViewById casts to it; a
     * view of another class under chart_pager fails with ClassCastException rather than with the
     * missing-view exception.
     */
    @NonNull
    public final SwipeableViewPager chartPager;

    @NonNull
    public final ProgressBar chartProgressBar;

    /**
     * The same object as rootView, because bind casts the root instead of searching for it, so
     * anything set on this card also changes the view that getRoot returns.
     */
    @NonNull
    public final MaterialCardView movenCardView;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final ImageView moneyPathImageView;

    @NonNull
    public final TextView moneyPathTextView;

    @NonNull
    public final ConstraintLayout moneyPathViewGroup;

    @NonNull
    public final TextView movenDetailsTextView;

    @NonNull
    public final AppCompatImageView retryButton;

    @NonNull
    public final ImageView spendMeterImageView;

    @NonNull
    public final TextView spendMeterTextView;

    @NonNull
    public final ConstraintLayout spendMeterViewGroup;

    @NonNull
    public final LinearLayout totalMonthlySpendingViewGroup;

    @NonNull
    public final TextView totalSpendingTextView;

    @NonNull
    public final TextView txtErrorText;

    @NonNull
    public final TextView txtNoData;

    /**
     * Private and called only from bind after every lookup has succeeded, which is what lets each
     * field be final and non-null; it stores the arguments as given and checks nothing.
     */
    private HomeMovenViewBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView byCategoryImageView, @NonNull TextView byCategoryTextView,
            @NonNull ConstraintLayout byCategoryViewGroup, @NonNull LinearLayout chartContainer,
            @NonNull SwipeableViewPager chartPager, @NonNull ProgressBar chartProgressBar,
            @NonNull MaterialCardView movenCardView, @NonNull LinearLayout errorLayout,
            @NonNull ImageView moneyPathImageView, @NonNull TextView moneyPathTextView,
            @NonNull ConstraintLayout moneyPathViewGroup, @NonNull TextView movenDetailsTextView,
            @NonNull AppCompatImageView retryButton, @NonNull ImageView spendMeterImageView,
            @NonNull TextView spendMeterTextView, @NonNull ConstraintLayout spendMeterViewGroup,
            @NonNull LinearLayout totalMonthlySpendingViewGroup,
            @NonNull TextView totalSpendingTextView, @NonNull TextView txtErrorText,
            @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.byCategoryImageView = byCategoryImageView;
        this.byCategoryTextView = byCategoryTextView;
        this.byCategoryViewGroup = byCategoryViewGroup;
        this.chartContainer = chartContainer;
        this.chartPager = chartPager;
        this.chartProgressBar = chartProgressBar;
        this.movenCardView = movenCardView;
        this.errorLayout = errorLayout;
        this.moneyPathImageView = moneyPathImageView;
        this.moneyPathTextView = moneyPathTextView;
        this.moneyPathViewGroup = moneyPathViewGroup;
        this.movenDetailsTextView = movenDetailsTextView;
        this.retryButton = retryButton;
        this.spendMeterImageView = spendMeterImageView;
        this.spendMeterTextView = spendMeterTextView;
        this.spendMeterViewGroup = spendMeterViewGroup;
        this.totalMonthlySpendingViewGroup = totalMonthlySpendingViewGroup;
        this.totalSpendingTextView = totalSpendingTextView;
        this.txtErrorText = txtErrorText;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMovenViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMovenViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false, so the parent only supplies layout params for the
        // root and attaching is left to the addView below; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds.home_moven_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens in bind, so a layout that lacks one of the children throws here after
        // inflation has already taken place.
        return bind(root);
    }

    @NonNull
    public static HomeMovenViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope after a break; each step sets it
        // before its lookup, so on a break it holds the id that was not found.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            // Lookups run in this order and the first failure wins: if chart_pager and txt_no_data
            // were both absent, the exception would name chart_pager, which is checked fifth, and
            // txt_no_data, checked last, would never be looked up.
            id = ViewIds.by_category_image_view;
            // findChildViewById returns null when no child carries this id, and the check below
            // turns that null into a break instead of storing it.
            ImageView byCategoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (byCategoryImageView == null) {
                break missingId;
            }

            id = ViewIds.by_category_text_view;
            TextView byCategoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (byCategoryTextView == null) {
                break missingId;
            }

            id = ViewIds.by_category_view_group;
            ConstraintLayout byCategoryViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (byCategoryViewGroup == null) {
                break missingId;
            }

            id = ViewIds.chart_container;
            LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }

            id = ViewIds.chart_pager;
            SwipeableViewPager chartPager = ViewBindings.findChildViewById(rootView, id);
            if (chartPager == null) {
                break missingId;
            }

            id = ViewIds.chart_progress_bar;
            ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (chartProgressBar == null) {
                break missingId;
            }

            id = ViewIds.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = ViewIds.money_path_image_view;
            ImageView moneyPathImageView = ViewBindings.findChildViewById(rootView, id);
            if (moneyPathImageView == null) {
                break missingId;
            }

            id = ViewIds.money_path_text_view;
            TextView moneyPathTextView = ViewBindings.findChildViewById(rootView, id);
            if (moneyPathTextView == null) {
                break missingId;
            }

            id = ViewIds.money_path_view_group;
            ConstraintLayout moneyPathViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (moneyPathViewGroup == null) {
                break missingId;
            }

            // findChildViewById searches beneath the root rather than the root itself, so the root
            // card is taken by a cast; a root of another class throws ClassCastException here, but
            // only after the ten lookups above have succeeded.
            MaterialCardView movenCardView = (MaterialCardView) rootView;

            id = ViewIds.moven_details_text_view;
            TextView movenDetailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (movenDetailsTextView == null) {
                break missingId;
            }

            id = ViewIds.retry_button;
            AppCompatImageView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = ViewIds.spend_meter_image_view;
            ImageView spendMeterImageView = ViewBindings.findChildViewById(rootView, id);
            if (spendMeterImageView == null) {
                break missingId;
            }

            id = ViewIds.spend_meter_text_view;
            TextView spendMeterTextView = ViewBindings.findChildViewById(rootView, id);
            if (spendMeterTextView == null) {
                break missingId;
            }

            id = ViewIds.spend_meter_view_group;
            ConstraintLayout spendMeterViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (spendMeterViewGroup == null) {
                break missingId;
            }

            id = ViewIds.total_monthly_spending_view_group;
            LinearLayout totalMonthlySpendingViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (totalMonthlySpendingViewGroup == null) {
                break missingId;
            }

            id = ViewIds.total_spending_text_view;
            TextView totalSpendingTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalSpendingTextView == null) {
                break missingId;
            }

            id = ViewIds.txt_error_text;
            TextView txtErrorText = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorText == null) {
                break missingId;
            }

            id = ViewIds.txt_no_data;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // Every lookup has succeeded, so all arguments are non-null; rootView is cast again
            // and is the same object as movenCardView.
            return new HomeMovenViewBinding((MaterialCardView) rootView, byCategoryImageView,
                    byCategoryTextView, byCategoryViewGroup, chartContainer, chartPager,
                    chartProgressBar, movenCardView, errorLayout, moneyPathImageView,
                    moneyPathTextView, moneyPathViewGroup, movenDetailsTextView, retryButton,
                    spendMeterImageView, spendMeterTextView, spendMeterViewGroup,
                    totalMonthlySpendingViewGroup, totalSpendingTextView, txtErrorText, txtNoData);
        }
        // Reached only through a break. The label and this local share a name, which Java allows
        // because labels and variables live in separate namespaces; getResourceName turns the
        // numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringTable.decode(39004) followed by the resource name; no binding is
        // returned, so callers never hold one with missing views.
        throw new NullPointerException(StringTable.decode(39004).concat(missingId));
    }
}
