/*
 * Binds one screen layout to typed references. inflate loads the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed sequence, wraps each of the twelve
 * included sections in that section's own binding class, and passes everything to the private
 * constructor. Before each lookup, bind stores that lookup's id in one shared variable. So the
 * first absent view ends binding with a NullPointerException whose message carries that id's
 * resource name. A finished binding holds only final references, reached through getRoot and the
 * public fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rd.PageIndicatorView;

import sa.com.brasafen.ui.view.CustomSwipeToRefresh;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Implementing ViewBinding lets code written against any binding reach this one's root through
 * getRoot. Instances are immutable holders of forty-nine child references plus the root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view bind received, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a typed binding for an included section rather than a raw view, so callers reach that
   * section's children through its fields. bind builds it from the view found under this id.
   */
  @NonNull
  public final AlertInformationSectionBinding NotfyOFAccountDownGradedInclude;

  @NonNull
  public final MaterialCardView accessLimitCardView;

  /**
   * Declared as plain View because bind only checks that it exists, so a view of any class with
   * this id satisfies the lookup.
   */
  @NonNull
  public final View accessLimitCardViewDivider;

  @NonNull
  public final StcTextView accountBalanceText;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final AppBarLayout appBarLayoutHome;

  @NonNull
  public final ImageView balanceInfoImage;

  /**
   * Another included section held as its own binding. Its view must exist before bind wraps it.
   */
  @NonNull
  public final HomeBankMigrationNotificationSectionBinding bankMigrationNotification;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ComposeView composeBannerView;

  @NonNull
  public final StcTextView creditCardText;

  /**
   * One of three fields sharing this section binding type. Each wraps the root found under its own
   * id, so they are separate instances over separate subtrees.
   */
  @NonNull
  public final HomeMoveToStcBankSectionBinding downGradedMoveToBankSection;

  @NonNull
  public final HomeHelpsSectionBinding downgradedUserHelpSection;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final HomeGiftAndAccountSectionBinding giftInclude;

  /**
   * Same type as downGradedMoveToBankSection, but bound to the view under this field's own id.
   */
  @NonNull
  public final HomeMoveToStcBankSectionBinding gracePeriodMoveToBankSection;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final ImageView homeBackgroundImage;

  @NonNull
  public final CoordinatorLayout homeCoordinator;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final AppCompatImageButton inbox;

  @NonNull
  public final RecyclerView incomingQattahRecyclerView;

  /**
   * Plain View like accessLimitCardViewDivider: only its presence is required, not a particular
   * class.
   */
  @NonNull
  public final View newFeature;

  @NonNull
  public final HomeInfoBoxMainBinding infoBoxMainInclude;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutPrivate;

  @NonNull
  public final StcTextView logout;

  @NonNull
  public final FragmentContainerView movenFragment;

  @NonNull
  public final LinearLayout movenLayout;

  /**
   * Third instance of the shared section binding type, again over its own subtree.
   */
  @NonNull
  public final HomeMoveToStcBankSectionBinding optOutAccountClosureAlertSection;

  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final StcTextView pendingBalance;

  @NonNull
  public final LinearLayout pendingBalanceLayout;

  @NonNull
  public final LottieAnimationView privacyAnimationView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final HomeInfoBoxQitafSectionBinding qitafInclude;

  @NonNull
  public final HomeRiyadhSeasonCashbackSectionBinding riyadhSeasonCashback;

  @NonNull
  public final ImageView riyalSymbolImageView;

  @NonNull
  public final ImageView runTheWorldImageView;

  @NonNull
  public final ViewPager servicesViewPager;

  /**
   * Typed as the project's own refresh view class, so bind's lookup fails with a
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarLayoutMain;

  @NonNull
  public final StcTextView totalBalance;

  @NonNull
  public final LinearLayout totalBalanceLayout;

  @NonNull
  public final HomeTransactionsSectionShimmerBinding transactionsInclude;

  @NonNull
  public final HomeVerificationServicesSectionBinding verificationMessageInclude;

  @NonNull
  public final PageIndicatorView viewPagerIndicator;

  /**
   * Private, and called only from bind once every lookup has succeeded, so every argument is
   * non-null here. It stores the arguments without further checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertInformationSectionBinding NotfyOFAccountDownGradedInclude,
      @NonNull MaterialCardView accessLimitCardView, @NonNull View accessLimitCardViewDivider,
      @NonNull StcTextView accountBalanceText, @NonNull ConstraintLayout accountLayout,
      @NonNull StcTextView accountNameText, @NonNull AppBarLayout appBarLayoutHome,
      @NonNull ImageView balanceInfoImage,
      @NonNull HomeBankMigrationNotificationSectionBinding bankMigrationNotification,
      @NonNull FrameLayout bottomSheet, @NonNull ComposeView composeBannerView,
      @NonNull StcTextView creditCardText,
      @NonNull HomeMoveToStcBankSectionBinding downGradedMoveToBankSection,
      @NonNull HomeHelpsSectionBinding downgradedUserHelpSection,
      @NonNull ExtendedFloatingActionButton fab,
      @NonNull HomeGiftAndAccountSectionBinding giftInclude,
      @NonNull HomeMoveToStcBankSectionBinding gracePeriodMoveToBankSection,
      @NonNull ImageView headerBackgroundImage, @NonNull ImageView homeBackgroundImage,
      @NonNull CoordinatorLayout homeCoordinator, @NonNull NestedScrollView homeScrollView,
      @NonNull AppCompatImageButton inbox, @NonNull RecyclerView incomingQattahRecyclerView,
      @NonNull View newFeature,
      @NonNull HomeInfoBoxMainBinding infoBoxMainInclude,
      @NonNull ConstraintLayout layoutBalance, @NonNull ConstraintLayout layoutPrivate,
      @NonNull StcTextView logout, @NonNull FragmentContainerView movenFragment,
      @NonNull LinearLayout movenLayout,
      @NonNull HomeMoveToStcBankSectionBinding optOutAccountClosureAlertSection,
      @NonNull ConstraintLayout parentConstrainLayout, @NonNull RelativeLayout parentRelative,
      @NonNull StcTextView pendingBalance, @NonNull LinearLayout pendingBalanceLayout,
      @NonNull LottieAnimationView privacyAnimationView, @NonNull ImageView profileImage,
      @NonNull HomeInfoBoxQitafSectionBinding qitafInclude,
      @NonNull HomeRiyadhSeasonCashbackSectionBinding riyadhSeasonCashback,
      @NonNull ImageView riyalSymbolImageView, @NonNull ImageView runTheWorldImageView,
      @NonNull ViewPager servicesViewPager,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout,
      @NonNull ConstraintLayout toolbarLayoutMain, @NonNull StcTextView totalBalance,
      @NonNull LinearLayout totalBalanceLayout,
      @NonNull HomeTransactionsSectionShimmerBinding transactionsInclude,
      @NonNull HomeVerificationServicesSectionBinding verificationMessageInclude,
      @NonNull PageIndicatorView viewPagerIndicator) {
    this.rootView = rootView;
    this.NotfyOFAccountDownGradedInclude = NotfyOFAccountDownGradedInclude;
    this.accessLimitCardView = accessLimitCardView;
    this.accessLimitCardViewDivider = accessLimitCardViewDivider;
    this.accountBalanceText = accountBalanceText;
    this.accountLayout = accountLayout;
    this.accountNameText = accountNameText;
    this.appBarLayoutHome = appBarLayoutHome;
    this.balanceInfoImage = balanceInfoImage;
    this.bankMigrationNotification = bankMigrationNotification;
    this.bottomSheet = bottomSheet;
    this.composeBannerView = composeBannerView;
    this.creditCardText = creditCardText;
    this.downGradedMoveToBankSection = downGradedMoveToBankSection;
    this.downgradedUserHelpSection = downgradedUserHelpSection;
    this.fab = fab;
    this.giftInclude = giftInclude;
    this.gracePeriodMoveToBankSection = gracePeriodMoveToBankSection;
    this.headerBackgroundImage = headerBackgroundImage;
    this.homeBackgroundImage = homeBackgroundImage;
    this.homeCoordinator = homeCoordinator;
    this.homeScrollView = homeScrollView;
    this.inbox = inbox;
    this.incomingQattahRecyclerView = incomingQattahRecyclerView;
    this.newFeature = newFeature;
    this.infoBoxMainInclude = infoBoxMainInclude;
    this.layoutBalance = layoutBalance;
    this.layoutPrivate = layoutPrivate;
    this.logout = logout;
    this.movenFragment = movenFragment;
    this.movenLayout = movenLayout;
    this.optOutAccountClosureAlertSection = optOutAccountClosureAlertSection;
    this.parentConstrainLayout = parentConstrainLayout;
    this.parentRelative = parentRelative;
    this.pendingBalance = pendingBalance;
    this.pendingBalanceLayout = pendingBalanceLayout;
    this.privacyAnimationView = privacyAnimationView;
    this.profileImage = profileImage;
    this.qitafInclude = qitafInclude;
    this.riyadhSeasonCashback = riyadhSeasonCashback;
    this.riyalSymbolImageView = riyalSymbolImageView;
    this.runTheWorldImageView = runTheWorldImageView;
    this.servicesViewPager = servicesViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayoutMain = toolbarLayoutMain;
    this.totalBalance = totalBalance;
    this.totalBalanceLayout = totalBalanceLayout;
    this.transactionsInclude = transactionsInclude;
    this.verificationMessageInclude = verificationMessageInclude;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Returns the ConstraintLayout that bind received, which after inflate is the layout's own root.
   * The narrowed return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. With a null parent the inflater has no container to turn the root's XML
   * layout attributes into LayoutParams, and the root is returned unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. attachToRoot is
    // always false so that inflate returns the layout's root rather than the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(LayoutIds.fragmentHome, parent, false);
    // When attachToParent is true the root is added to parent, so that case requires a non-null
    // parent. With false the root comes back unattached and the caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. So if a required view is missing, the exception is
    // raised while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on inflate's result.
   * ViewBindings.findChildViewById searches rootView's descendants and returns null, rather than
   * throwing, when no view carries the id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names the missing id.
    int id;
    // The labeled block lets any lookup exit with break while id still holds the failing id. The
    // code after the block runs only on that path, because success returns from inside it.
    missingId: {
      // id is set before each lookup, never after, so at any exit it names the view that was being
      // checked.
      id = ViewIds.NotfyOFAccountDownGradedInclude;
      View NotfyOFAccountDownGradedInclude = ViewBindings.findChildViewById(rootView, id);
      // This first check is written the other way round. On null the if body is skipped and
      // control falls off the end of the block with id still set, reaching the same error as a
      // break.
      if (NotfyOFAccountDownGradedInclude != null) {
        // Wraps the found view in the section's own binding class through its bind, with the
        // included view as that binding's root.
        AlertInformationSectionBinding binding_NotfyOFAccountDownGradedInclude = AlertInformationSectionBinding.bind(NotfyOFAccountDownGradedInclude);
        id = ViewIds.accessLimitCardView;
        // The lookup's result is typed by the variable it is assigned to. A view with this id but
        // a different class therefore fails with a ClassCastException, not with the missing-id
        // error.
        MaterialCardView accessLimitCardView = ViewBindings.findChildViewById(rootView, id);
        if (accessLimitCardView == null) {
          break missingId;
        }

        id = ViewIds.accessLimitCardViewDivider;
        View accessLimitCardViewDivider = ViewBindings.findChildViewById(rootView, id);
        if (accessLimitCardViewDivider == null) {
          break missingId;
        }

        id = ViewIds.accountBalanceText;
        StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
        if (accountBalanceText == null) {
          break missingId;
        }

        id = ViewIds.accountLayout;
        ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
        if (accountLayout == null) {
          break missingId;
        }

        id = ViewIds.accountNameText;
        StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
        if (accountNameText == null) {
          break missingId;
        }

        id = ViewIds.appBarLayoutHome;
        AppBarLayout appBarLayoutHome = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayoutHome == null) {
          break missingId;
        }

        id = ViewIds.balanceInfoImage;
        ImageView balanceInfoImage = ViewBindings.findChildViewById(rootView, id);
        if (balanceInfoImage == null) {
          break missingId;
        }

        id = ViewIds.bankMigrationNotification;
        // Included sections are fetched as plain View first and wrapped only after the null check,
        // so the section's bind is never handed null.
        View bankMigrationNotification = ViewBindings.findChildViewById(rootView, id);
        if (bankMigrationNotification == null) {
          break missingId;
        }
        // Wrapping happens right after the check, before the next id is assigned, so each section
        // binding sits beside its own lookup.
        HomeBankMigrationNotificationSectionBinding binding_bankMigrationNotification = HomeBankMigrationNotificationSectionBinding.bind(bankMigrationNotification);

        id = ViewIds.bottomSheet;
        FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet == null) {
          break missingId;
        }

        id = ViewIds.composeBannerView;
        ComposeView composeBannerView = ViewBindings.findChildViewById(rootView, id);
        if (composeBannerView == null) {
          break missingId;
        }

        id = ViewIds.creditCardText;
        StcTextView creditCardText = ViewBindings.findChildViewById(rootView, id);
        if (creditCardText == null) {
          break missingId;
        }

        id = ViewIds.downGradedMoveToBankSection;
        View downGradedMoveToBankSection = ViewBindings.findChildViewById(rootView, id);
        if (downGradedMoveToBankSection == null) {
          break missingId;
        }
        // First of three wraps with this section type. Each call gets a different root, giving
        // three independent bindings.
        HomeMoveToStcBankSectionBinding binding_downGradedMoveToBankSection = HomeMoveToStcBankSectionBinding.bind(downGradedMoveToBankSection);

        id = ViewIds.downgradedUserHelpSection;
        View downgradedUserHelpSection = ViewBindings.findChildViewById(rootView, id);
        if (downgradedUserHelpSection == null) {
          break missingId;
        }
        HomeHelpsSectionBinding binding_downgradedUserHelpSection = HomeHelpsSectionBinding.bind(downgradedUserHelpSection);

        id = ViewIds.fab;
        ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab == null) {
          break missingId;
        }

        id = ViewIds.giftInclude;
        View giftInclude = ViewBindings.findChildViewById(rootView, id);
        if (giftInclude == null) {
          break missingId;
        }
        HomeGiftAndAccountSectionBinding binding_giftInclude = HomeGiftAndAccountSectionBinding.bind(giftInclude);

        id = ViewIds.gracePeriodMoveToBankSection;
        // Looked up under a different id from downGradedMoveToBankSection, so a layout that places
        // the shared section only once fails here with this id named.
        View gracePeriodMoveToBankSection = ViewBindings.findChildViewById(rootView, id);
        if (gracePeriodMoveToBankSection == null) {
          break missingId;
        }
        HomeMoveToStcBankSectionBinding binding_gracePeriodMoveToBankSection = HomeMoveToStcBankSectionBinding.bind(gracePeriodMoveToBankSection);

        id = ViewIds.headerBackgroundImage;
        ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (headerBackgroundImage == null) {
          break missingId;
        }

        id = ViewIds.homeBackgroundImage;
        ImageView homeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (homeBackgroundImage == null) {
          break missingId;
        }

        // CoordinatorLayout, AppBarLayout and NestedScrollView are each looked up independently.
        // bind checks only that each exists somewhere under the root, not how they are nested.
        id = ViewIds.homeCoordinator;
        CoordinatorLayout homeCoordinator = ViewBindings.findChildViewById(rootView, id);
        if (homeCoordinator == null) {
          break missingId;
        }

        id = ViewIds.homeScrollView;
        NestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
        if (homeScrollView == null) {
          break missingId;
        }

        id = ViewIds.inbox;
        AppCompatImageButton inbox = ViewBindings.findChildViewById(rootView, id);
        if (inbox == null) {
          break missingId;
        }

        id = ViewIds.incomingQattahRecyclerView;
        RecyclerView incomingQattahRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (incomingQattahRecyclerView == null) {
          break missingId;
        }

        id = ViewIds.newFeature;
        // A plain View lookup: any class passes, so only the id's absence can stop binding here.
        View newFeature = ViewBindings.findChildViewById(rootView, id);
        if (newFeature == null) {
          break missingId;
        }

        id = ViewIds.infoBoxMainInclude;
        View infoBoxMainInclude = ViewBindings.findChildViewById(rootView, id);
        if (infoBoxMainInclude == null) {
          break missingId;
        }
        HomeInfoBoxMainBinding binding_infoBoxMainInclude = HomeInfoBoxMainBinding.bind(infoBoxMainInclude);

        id = ViewIds.layoutBalance;
        ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
        if (layoutBalance == null) {
          break missingId;
        }

        id = ViewIds.layoutPrivate;
        ConstraintLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
        if (layoutPrivate == null) {
          break missingId;
        }

        // When several views are missing, only the first in this sequence is reported. For
        // example, if both logout and movenLayout are absent, the lookup for logout breaks first
        // and the message names logout.
        id = ViewIds.logout;
        StcTextView logout = ViewBindings.findChildViewById(rootView, id);
        if (logout == null) {
          break missingId;
        }

        id = ViewIds.movenFragment;
        // A FragmentContainerView is only located here. bind does not add or find any fragment
        // inside it.
        FragmentContainerView movenFragment = ViewBindings.findChildViewById(rootView, id);
        if (movenFragment == null) {
          break missingId;
        }

        id = ViewIds.movenLayout;
        LinearLayout movenLayout = ViewBindings.findChildViewById(rootView, id);
        if (movenLayout == null) {
          break missingId;
        }

        id = ViewIds.optOutAccountClosureAlertSection;
        View optOutAccountClosureAlertSection = ViewBindings.findChildViewById(rootView, id);
        if (optOutAccountClosureAlertSection == null) {
          break missingId;
        }
        HomeMoveToStcBankSectionBinding binding_optOutAccountClosureAlertSection = HomeMoveToStcBankSectionBinding.bind(optOutAccountClosureAlertSection);

        id = ViewIds.parentConstrainLayout;
        ConstraintLayout parentConstrainLayout = ViewBindings.findChildViewById(rootView, id);
        if (parentConstrainLayout == null) {
          break missingId;
        }

        id = ViewIds.parentRelative;
        RelativeLayout parentRelative = ViewBindings.findChildViewById(rootView, id);
        if (parentRelative == null) {
          break missingId;
        }

        id = ViewIds.pendingBalance;
        StcTextView pendingBalance = ViewBindings.findChildViewById(rootView, id);
        if (pendingBalance == null) {
          break missingId;
        }

        id = ViewIds.pendingBalanceLayout;
        LinearLayout pendingBalanceLayout = ViewBindings.findChildViewById(rootView, id);
        if (pendingBalanceLayout == null) {
          break missingId;
        }

        id = ViewIds.privacyAnimationView;
        // Typed as a Lottie animation view. As with every typed lookup, a different class under
        // this id throws ClassCastException at this assignment.
        LottieAnimationView privacyAnimationView = ViewBindings.findChildViewById(rootView, id);
        if (privacyAnimationView == null) {
          break missingId;
        }

        id = ViewIds.profileImage;
        ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
          break missingId;
        }

        id = ViewIds.qitafInclude;
        View qitafInclude = ViewBindings.findChildViewById(rootView, id);
        if (qitafInclude == null) {
          break missingId;
        }
        HomeInfoBoxQitafSectionBinding binding_qitafInclude = HomeInfoBoxQitafSectionBinding.bind(qitafInclude);

        id = ViewIds.riyadhSeasonCashback;
        View riyadhSeasonCashback = ViewBindings.findChildViewById(rootView, id);
        if (riyadhSeasonCashback == null) {
          break missingId;
        }
        HomeRiyadhSeasonCashbackSectionBinding binding_riyadhSeasonCashback = HomeRiyadhSeasonCashbackSectionBinding.bind(riyadhSeasonCashback);

        id = ViewIds.riyalSymbolImageView;
        ImageView riyalSymbolImageView = ViewBindings.findChildViewById(rootView, id);
        if (riyalSymbolImageView == null) {
          break missingId;
        }

        id = ViewIds.runTheWorldImageView;
        ImageView runTheWorldImageView = ViewBindings.findChildViewById(rootView, id);
        if (runTheWorldImageView == null) {
          break missingId;
        }

        id = ViewIds.servicesViewPager;
        ViewPager servicesViewPager = ViewBindings.findChildViewById(rootView, id);
        if (servicesViewPager == null) {
          break missingId;
        }

        id = ViewIds.swipeRefreshLayout;
        CustomSwipeToRefresh swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        id = ViewIds.toolbarLayoutMain;
        ConstraintLayout toolbarLayoutMain = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayoutMain == null) {
          break missingId;
        }

        id = ViewIds.totalBalance;
        StcTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
        if (totalBalance == null) {
          break missingId;
        }

        id = ViewIds.totalBalanceLayout;
        LinearLayout totalBalanceLayout = ViewBindings.findChildViewById(rootView, id);
        if (totalBalanceLayout == null) {
          break missingId;
        }

        id = ViewIds.transactionsInclude;
        // The transactions section is wrapped like the other included sections. Its view must be
        // present even if a caller later hides it.
        View transactionsInclude = ViewBindings.findChildViewById(rootView, id);
        if (transactionsInclude == null) {
          break missingId;
        }
        HomeTransactionsSectionShimmerBinding binding_transactionsInclude = HomeTransactionsSectionShimmerBinding.bind(transactionsInclude);

        id = ViewIds.verificationMessageInclude;
        View verificationMessageInclude = ViewBindings.findChildViewById(rootView, id);
        if (verificationMessageInclude == null) {
          break missingId;
        }
        HomeVerificationServicesSectionBinding binding_verificationMessageInclude = HomeVerificationServicesSectionBinding.bind(verificationMessageInclude);

        // Last check. Getting past it means all forty-nine children were found and id is no longer
        // needed.
        id = ViewIds.viewPagerIndicator;
        PageIndicatorView viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
        if (viewPagerIndicator == null) {
          break missingId;
        }

        // rootView is cast here, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException at this point. Arguments must line up with the constructor position
        // by position; many neighbours share a type, such as the ImageViews and ConstraintLayouts,
        // so a swap would compile yet point a field at the wrong view.
        return new FragmentHomeBinding((ConstraintLayout) rootView,
            binding_NotfyOFAccountDownGradedInclude, accessLimitCardView,
            accessLimitCardViewDivider, accountBalanceText, accountLayout, accountNameText,
            appBarLayoutHome, balanceInfoImage, binding_bankMigrationNotification, bottomSheet,
            composeBannerView, creditCardText, binding_downGradedMoveToBankSection,
            binding_downgradedUserHelpSection, fab, binding_giftInclude,
            binding_gracePeriodMoveToBankSection, headerBackgroundImage, homeBackgroundImage,
            homeCoordinator, homeScrollView, inbox, incomingQattahRecyclerView, newFeature,
            binding_infoBoxMainInclude, layoutBalance, layoutPrivate, logout, movenFragment,
            movenLayout, binding_optOutAccountClosureAlertSection, parentConstrainLayout,
            parentRelative, pendingBalance, pendingBalanceLayout, privacyAnimationView,
            profileImage, binding_qitafInclude, binding_riyadhSeasonCashback, riyalSymbolImageView,
            runTheWorldImageView, servicesViewPager, swipeRefreshLayout, toolbarLayoutMain, totalBalance,
            totalBalanceLayout, binding_transactionsInclude, binding_verificationMessageInclude,
            viewPagerIndicator);
      }
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, a layout lacking fab yields the resource name behind
    // ViewIds.fab.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable.decode prefix followed by the resource name. The exception is
    // unchecked, so callers of bind and inflate need not declare it.
    throw new NullPointerException(StringTable.decode(14841).concat(missingId));
  }
}
