/*
 * Holds direct references to the named views of the LayoutIds.fragment_moven layout, plus a nested
 * binding for its included transactions section, so callers read fields instead of searching the
 * view tree. Objects are built through inflate, which creates the tree and hands its root to bind,
 * or through bind alone for a tree that already exists. bind looks up each expected id in turn,
 * stops at the first one it cannot find and throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor. The object keeps no other state and never
 * searches the tree again.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import androidx.viewpager2.widget.ViewPager2;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMovenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor from a successful lookup in bind,
   * so none can be null on a constructed binding.
   */
  @NonNull
  public final LinearLayout averageLayout;

  @NonNull
  public final MaterialTextView budgetClick;

  @NonNull
  public final MaterialTextView budgetDescription;

  @NonNull
  public final ImageView budgetImage;

  @NonNull
  public final TextView budgetNewTag;

  @NonNull
  public final MaterialTextView budgetTitle;

  @NonNull
  public final MaterialCardView budgetTracker;

  @NonNull
  public final ImageView byCategoryImageView;

  @NonNull
  public final TextView byCategoryTextView;

  @NonNull
  public final ConstraintLayout byCategoryViewGroup;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final MaterialCardView chartLayout;

  @NonNull
  public final ViewPager2 chartPager;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final HorizontalScrollView chipsScrollView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final MaterialTextView indicatorTextView;

  @NonNull
  public final ImageView moneyPathHelp;

  @NonNull
  public final ImageView moneyPathImageView;

  @NonNull
  public final TextView moneyPathTextView;

  @NonNull
  public final ConstraintLayout moneyPathViewGroup;

  @NonNull
  public final View monthlySpendingSeparator;

  @NonNull
  public final AppCompatImageView retryButton;

  @NonNull
  public final ImageView spendMeterImageView;

  @NonNull
  public final TextView spendMeterTextView;

  @NonNull
  public final ConstraintLayout spendMeterViewGroup;

  @NonNull
  public final MaterialCardView statusSpending;

  @NonNull
  public final MaterialTextView totalAmountTextView;

  @NonNull
  public final MaterialTextView totalAverageTextView;

  @NonNull
  public final ConstraintLayout totalMonthlySpendingViewGroup;

  @NonNull
  public final MaterialTextView totalSpendingTextView;

  @NonNull
  public final MaterialTextView totalTitleTextView;

  /**
   * Unlike the other fields, this holds a whole binding for the included section rather than a
   * view, and its views are reached through that object's own fields.
   */
  @NonNull
  public final HomeTransactionsSectionShimmerBinding transactionsInclude;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only place instances are made. Its parameter order matches both the
   * field order and the argument list in bind; a new view must be added in all three places in the
   * same position.
   */
  private FragmentMovenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout averageLayout,
      @NonNull MaterialTextView budgetClick, @NonNull MaterialTextView budgetDescription,
      @NonNull ImageView budgetImage, @NonNull TextView budgetNewTag,
      @NonNull MaterialTextView budgetTitle, @NonNull MaterialCardView budgetTracker,
      @NonNull ImageView byCategoryImageView, @NonNull TextView byCategoryTextView,
      @NonNull ConstraintLayout byCategoryViewGroup, @NonNull LinearLayout chartContainer,
      @NonNull MaterialCardView chartLayout, @NonNull ViewPager2 chartPager,
      @NonNull ProgressBar chartProgressBar, @NonNull ChipGroup chipsGroup,
      @NonNull HorizontalScrollView chipsScrollView, @NonNull LinearLayout errorLayout,
      @NonNull ImageView indicatorImageView, @NonNull MaterialTextView indicatorTextView,
      @NonNull ImageView moneyPathHelp, @NonNull ImageView moneyPathImageView,
      @NonNull TextView moneyPathTextView, @NonNull ConstraintLayout moneyPathViewGroup,
      @NonNull View monthlySpendingSeparator, @NonNull AppCompatImageView retryButton,
      @NonNull ImageView spendMeterImageView, @NonNull TextView spendMeterTextView,
      @NonNull ConstraintLayout spendMeterViewGroup, @NonNull MaterialCardView statusSpending,
      @NonNull MaterialTextView totalAmountTextView, @NonNull MaterialTextView totalAverageTextView,
      @NonNull ConstraintLayout totalMonthlySpendingViewGroup,
      @NonNull MaterialTextView totalSpendingTextView, @NonNull MaterialTextView totalTitleTextView,
      @NonNull HomeTransactionsSectionShimmerBinding transactionsInclude,
      @NonNull TextView txtErrorText, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.averageLayout = averageLayout;
    this.budgetClick = budgetClick;
    this.budgetDescription = budgetDescription;
    this.budgetImage = budgetImage;
    this.budgetNewTag = budgetNewTag;
    this.budgetTitle = budgetTitle;
    this.budgetTracker = budgetTracker;
    this.byCategoryImageView = byCategoryImageView;
    this.byCategoryTextView = byCategoryTextView;
    this.byCategoryViewGroup = byCategoryViewGroup;
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.chartPager = chartPager;
    this.chartProgressBar = chartProgressBar;
    this.chipsGroup = chipsGroup;
    this.chipsScrollView = chipsScrollView;
    this.errorLayout = errorLayout;
    this.indicatorImageView = indicatorImageView;
    this.indicatorTextView = indicatorTextView;
    this.moneyPathHelp = moneyPathHelp;
    this.moneyPathImageView = moneyPathImageView;
    this.moneyPathTextView = moneyPathTextView;
    this.moneyPathViewGroup = moneyPathViewGroup;
    this.monthlySpendingSeparator = monthlySpendingSeparator;
    this.retryButton = retryButton;
    this.spendMeterImageView = spendMeterImageView;
    this.spendMeterTextView = spendMeterTextView;
    this.spendMeterViewGroup = spendMeterViewGroup;
    this.statusSpending = statusSpending;
    this.totalAmountTextView = totalAmountTextView;
    this.totalAverageTextView = totalAverageTextView;
    this.totalMonthlySpendingViewGroup = totalMonthlySpendingViewGroup;
    this.totalSpendingTextView = totalSpendingTextView;
    this.totalTitleTextView = totalTitleTextView;
    this.transactionsInclude = transactionsInclude;
    this.txtErrorText = txtErrorText;
    this.txtNoData = txtNoData;
  }

  /**
   * Returns the same root that was passed to bind, which is what a caller attaches or returns as
   * the fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMovenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls addView on
   * it.
   */
  @NonNull
  public static FragmentMovenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params the root is
    // created with.
    View root = inflater.inflate(LayoutIds.fragment_moven, parent, false);
    // Attaching is done by hand after inflation, so the root is in the parent before bind runs,
    // and bind still receives the layout's root rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout that lacks an expected id fails here rather
    // than later when the field is used.
    return bind(root);
  }

  /**
   * Resolves every expected id under rootView and returns a binding only if all are present. Works
   * on a tree from any source, as long as it has these ids and its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentMovenBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out of it, skipping the
    // return and falling through to the exception. Lookups run in field order, so when several
    // views are missing, only the first in that order is reported.
    missingId: {
      // The id is stored before the lookup so that the error path can report it without knowing
      // which step failed.
      id = ViewIds.averageLayout;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id is never matched. The result is cast to the declared local type.
      LinearLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = ViewIds.budgetClick;
      MaterialTextView budgetClick = ViewBindings.findChildViewById(rootView, id);
      if (budgetClick == null) {
        break missingId;
      }

      id = ViewIds.budgetDescription;
      MaterialTextView budgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (budgetDescription == null) {
        break missingId;
      }

      id = ViewIds.budgetImage;
      ImageView budgetImage = ViewBindings.findChildViewById(rootView, id);
      if (budgetImage == null) {
        break missingId;
      }

      id = ViewIds.budgetNewTag;
      TextView budgetNewTag = ViewBindings.findChildViewById(rootView, id);
      if (budgetNewTag == null) {
        break missingId;
      }

      id = ViewIds.budgetTitle;
      MaterialTextView budgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (budgetTitle == null) {
        break missingId;
      }

      id = ViewIds.budgetTracker;
      MaterialCardView budgetTracker = ViewBindings.findChildViewById(rootView, id);
      if (budgetTracker == null) {
        break missingId;
      }

      id = ViewIds.byCategoryImageView;
      ImageView byCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (byCategoryImageView == null) {
        break missingId;
      }

      id = ViewIds.byCategoryTextView;
      TextView byCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (byCategoryTextView == null) {
        break missingId;
      }

      id = ViewIds.byCategoryViewGroup;
      ConstraintLayout byCategoryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (byCategoryViewGroup == null) {
        break missingId;
      }

      id = ViewIds.chartContainer;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = ViewIds.chartLayout;
      MaterialCardView chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = ViewIds.chartPager;
      ViewPager2 chartPager = ViewBindings.findChildViewById(rootView, id);
      if (chartPager == null) {
        break missingId;
      }

      id = ViewIds.chartProgressBar;
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = ViewIds.chipsGroup;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = ViewIds.chipsScrollView;
      HorizontalScrollView chipsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipsScrollView == null) {
        break missingId;
      }

      id = ViewIds.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.indicatorImageView;
      ImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      id = ViewIds.indicatorTextView;
      MaterialTextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      id = ViewIds.moneyPathHelp;
      ImageView moneyPathHelp = ViewBindings.findChildViewById(rootView, id);
      if (moneyPathHelp == null) {
        break missingId;
      }

      id = ViewIds.moneyPathImageView;
      ImageView moneyPathImageView = ViewBindings.findChildViewById(rootView, id);
      if (moneyPathImageView == null) {
        break missingId;
      }

      id = ViewIds.moneyPathTextView;
      TextView moneyPathTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyPathTextView == null) {
        break missingId;
      }

      id = ViewIds.moneyPathViewGroup;
      ConstraintLayout moneyPathViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (moneyPathViewGroup == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this id is accepted.
      id = ViewIds.monthlySpendingSeparator;
      View monthlySpendingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (monthlySpendingSeparator == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      AppCompatImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.spendMeterImageView;
      ImageView spendMeterImageView = ViewBindings.findChildViewById(rootView, id);
      if (spendMeterImageView == null) {
        break missingId;
      }

      id = ViewIds.spendMeterTextView;
      TextView spendMeterTextView = ViewBindings.findChildViewById(rootView, id);
      if (spendMeterTextView == null) {
        break missingId;
      }

      id = ViewIds.spendMeterViewGroup;
      ConstraintLayout spendMeterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (spendMeterViewGroup == null) {
        break missingId;
      }

      id = ViewIds.statusSpending;
      MaterialCardView statusSpending = ViewBindings.findChildViewById(rootView, id);
      if (statusSpending == null) {
        break missingId;
      }

      id = ViewIds.totalAmountTextView;
      MaterialTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = ViewIds.totalAverageTextView;
      MaterialTextView totalAverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAverageTextView == null) {
        break missingId;
      }

      id = ViewIds.totalMonthlySpendingViewGroup;
      ConstraintLayout totalMonthlySpendingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalMonthlySpendingViewGroup == null) {
        break missingId;
      }

      id = ViewIds.totalSpendingTextView;
      MaterialTextView totalSpendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSpendingTextView == null) {
        break missingId;
      }

      id = ViewIds.totalTitleTextView;
      MaterialTextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextView == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View because it is handed to the nested
      // binding's bind rather than stored directly.
      id = ViewIds.transactionsInclude;
      View transactionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (transactionsInclude == null) {
        break missingId;
      }
      // Failures inside the nested bind are not caught here, so they propagate with that class's
      // message instead of the one built below, and the remaining lookups are skipped.
      HomeTransactionsSectionShimmerBinding binding_transactionsInclude = HomeTransactionsSectionShimmerBinding.bind(transactionsInclude);

      id = ViewIds.txtErrorText;
      TextView txtErrorText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = ViewIds.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so every argument is non-null.
      return new FragmentMovenBinding((ConstraintLayout) rootView, averageLayout, budgetClick,
          budgetDescription, budgetImage, budgetNewTag, budgetTitle, budgetTracker,
          byCategoryImageView, byCategoryTextView, byCategoryViewGroup, chartContainer, chartLayout,
          chartPager, chartProgressBar, chipsGroup, chipsScrollView, errorLayout, indicatorImageView,
          indicatorTextView, moneyPathHelp, moneyPathImageView, moneyPathTextView, moneyPathViewGroup,
          monthlySpendingSeparator, retryButton, spendMeterImageView, spendMeterTextView,
          spendMeterViewGroup, statusSpending, totalAmountTextView, totalAverageTextView,
          totalMonthlySpendingViewGroup, totalSpendingTextView, totalTitleTextView,
          binding_transactionsInclude, txtErrorText, txtNoData);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix taken from StringTable followed by that resource name.
    throw new NullPointerException(StringTable.decode(14254).concat(missingId));
  }
}
