/*
 * Maps the scan screen layout onto typed fields so callers reach its widgets without their own id
 * lookups. inflate builds the view tree and hands its root to bind. bind performs thirty-seven id
 * lookups in declaration order, wraps two included layouts in their own binding classes, and calls
 * the private constructor only once every lookup has produced a view. The first id that cannot be
 * found aborts the whole bind with a NullPointerException naming that resource. The root must be a
 * ConstraintLayout, and every other field is a descendant of it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.BitmapSurfaceView;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentScanMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardIvGameLevelContainer;

  /**
   * Declared as plain View, so a view of any class carrying this id is accepted; separator is
   * declared the same way.
   */
  @NonNull
  public final View cashBackAmountDivider;

  @NonNull
  public final CardView hideMyNameLayout;

  /**
   * Declared as CheckBox, so if the view with this id belongs to another widget class, assigning
   * the lookup result in bind throws ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final CheckBox hideMyNameSwitch;

  @NonNull
  public final ImageView ivGameLevel;

  @NonNull
  public final TextView laederboardTitleText;

  @NonNull
  public final RecyclerView leaderBoardLevelsRecyclerView;

  @NonNull
  public final RecyclerView leaderBoardRecyclerView;

  @NonNull
  public final CardView leaderboardLayout;

  @NonNull
  public final TextView leaderboardTotalScanLabel;

  @NonNull
  public final StcTextView levelName;

  /**
   * Holds a LeaderboardListItemBinding built around the included view with this id rather than the
   * view itself, so that layout's children are reached through this field.
   */
  @NonNull
  public final LeaderboardListItemBinding meItemAtLast;

  @NonNull
  public final LinearLayout meLayoutAtLast;

  @NonNull
  public final TextView moneyCollectedText;

  @NonNull
  public final TextView moneyCollectedTextLabel;

  @NonNull
  public final TextView privacyTitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Holds a RemainingTimerLayoutBinding around the included view with this id; it is a different
   * view from remainingTimerLayout, which is a CardView found by its own id.
   */
  @NonNull
  public final RemainingTimerLayoutBinding remainingTimer;

  @NonNull
  public final CardView remainingTimerLayout;

  /**
   * A scrolling container found inside the root by id; getRoot returns the outer ConstraintLayout,
   * not this view.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final StcButton scanQrButton;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView sharableCardView;

  @NonNull
  public final LinearLayout sharableView;

  @NonNull
  public final ImageView shareQRButton;

  /**
   * Declared as BitmapSurfaceView; bind only hands over the inflated instance and makes no calls
   * on it.
   */
  @NonNull
  public final BitmapSurfaceView surfaceView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView todayPoints;

  @NonNull
  public final TextView todayPointsText;

  @NonNull
  public final TextView totalScanText;

  @NonNull
  public final TextView totalScanTextLabel;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tutorialLinkText;

  @NonNull
  public final TextView tutorialSubTitleText;

  @NonNull
  public final TextView tutorialTitleText;

  /**
   * The last id bind resolves, so it is looked up only after all thirty-six earlier lookups
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout verificationProgress;

  /**
   * Private, so instances exist only through bind, which passes the nested bindings for
   * meItemAtLast and remainingTimer and no null argument.
   */
  private FragmentScanMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardIvGameLevelContainer, @NonNull View cashBackAmountDivider,
      @NonNull CardView hideMyNameLayout, @NonNull CheckBox hideMyNameSwitch,
      @NonNull ImageView ivGameLevel, @NonNull TextView laederboardTitleText,
      @NonNull RecyclerView leaderBoardLevelsRecyclerView,
      @NonNull RecyclerView leaderBoardRecyclerView, @NonNull CardView leaderboardLayout,
      @NonNull TextView leaderboardTotalScanLabel, @NonNull StcTextView levelName,
      @NonNull LeaderboardListItemBinding meItemAtLast, @NonNull LinearLayout meLayoutAtLast,
      @NonNull TextView moneyCollectedText, @NonNull TextView moneyCollectedTextLabel,
      @NonNull TextView privacyTitleText, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull RemainingTimerLayoutBinding remainingTimer,
      @NonNull CardView remainingTimerLayout, @NonNull NestedScrollView rootLayout,
      @NonNull StcButton scanQrButton, @NonNull View separator,
      @NonNull CardView sharableCardView, @NonNull LinearLayout sharableView,
      @NonNull ImageView shareQRButton, @NonNull BitmapSurfaceView surfaceView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView todayPoints,
      @NonNull TextView todayPointsText, @NonNull TextView totalScanText,
      @NonNull TextView totalScanTextLabel, @NonNull ImageView tutorialIcon,
      @NonNull TextView tutorialLinkText, @NonNull TextView tutorialSubTitleText,
      @NonNull TextView tutorialTitleText, @NonNull ConstraintLayout verificationProgress) {
    this.rootView = rootView;
    this.cardIvGameLevelContainer = cardIvGameLevelContainer;
    this.cashBackAmountDivider = cashBackAmountDivider;
    this.hideMyNameLayout = hideMyNameLayout;
    this.hideMyNameSwitch = hideMyNameSwitch;
    this.ivGameLevel = ivGameLevel;
    this.laederboardTitleText = laederboardTitleText;
    this.leaderBoardLevelsRecyclerView = leaderBoardLevelsRecyclerView;
    this.leaderBoardRecyclerView = leaderBoardRecyclerView;
    this.leaderboardLayout = leaderboardLayout;
    this.leaderboardTotalScanLabel = leaderboardTotalScanLabel;
    this.levelName = levelName;
    this.meItemAtLast = meItemAtLast;
    this.meLayoutAtLast = meLayoutAtLast;
    this.moneyCollectedText = moneyCollectedText;
    this.moneyCollectedTextLabel = moneyCollectedTextLabel;
    this.privacyTitleText = privacyTitleText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.remainingTimer = remainingTimer;
    this.remainingTimerLayout = remainingTimerLayout;
    this.rootLayout = rootLayout;
    this.scanQrButton = scanQrButton;
    this.separator = separator;
    this.sharableCardView = sharableCardView;
    this.sharableView = sharableView;
    this.shareQRButton = shareQRButton;
    this.surfaceView = surfaceView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayPoints = todayPoints;
    this.todayPointsText = todayPointsText;
    this.totalScanText = totalScanText;
    this.totalScanTextLabel = totalScanTextLabel;
    this.tutorialIcon = tutorialIcon;
    this.tutorialLinkText = tutorialLinkText;
    this.tutorialSubTitleText = tutorialSubTitleText;
    this.tutorialTitleText = tutorialTitleText;
    this.verificationProgress = verificationProgress;
  }

  /**
   * Returns the view that was passed to bind, which is the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentScanMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is supplied, so the parent
   * only lends layout parameters; addView then attaches the root, and the root, not the parent,
   * reaches bind.
   */
  @NonNull
  public static FragmentScanMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentScanMe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanMeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id keeps the value just tried,
    // so the message names the first missing view. For example, if progressBar and progressText
    // are both absent, the break at progressBar fires first and only progressBar is reported.
    missingId: {
      id = ViewIds.cardIvGameLevelContainer;
      // findChildViewById searches all descendants of rootView but never rootView itself, so views
      // nested inside cards or the scroll view are found straight from the root, and a null result
      // means no descendant has the id.
      MaterialCardView cardIvGameLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardIvGameLevelContainer == null) {
        break missingId;
      }

      id = ViewIds.cashBackAmountDivider;
      View cashBackAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashBackAmountDivider == null) {
        break missingId;
      }

      id = ViewIds.hideMyNameLayout;
      CardView hideMyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideMyNameLayout == null) {
        break missingId;
      }

      id = ViewIds.hideMyNameSwitch;
      CheckBox hideMyNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideMyNameSwitch == null) {
        break missingId;
      }

      id = ViewIds.ivGameLevel;
      ImageView ivGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLevel == null) {
        break missingId;
      }

      id = ViewIds.laederboardTitleText;
      TextView laederboardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (laederboardTitleText == null) {
        break missingId;
      }

      id = ViewIds.leaderBoardLevelsRecyclerView;
      RecyclerView leaderBoardLevelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardLevelsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.leaderBoardRecyclerView;
      RecyclerView leaderBoardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.leaderboardLayout;
      CardView leaderboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLayout == null) {
        break missingId;
      }

      id = ViewIds.leaderboardTotalScanLabel;
      TextView leaderboardTotalScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTotalScanLabel == null) {
        break missingId;
      }

      id = ViewIds.levelName;
      StcTextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = ViewIds.meItemAtLast;
      // The included row is first found as a plain View, because only the view itself is needed
      // before it is handed to the nested binding.
      View meItemAtLast = ViewBindings.findChildViewById(rootView, id);
      if (meItemAtLast == null) {
        break missingId;
      }
      // Runs before the meLayoutAtLast lookup, so if the nested bind throws, the later ids are
      // never checked; its exception propagates unchanged because nothing here catches it.
      LeaderboardListItemBinding binding_meItemAtLast = LeaderboardListItemBinding.bind(meItemAtLast);

      id = ViewIds.meLayoutAtLast;
      LinearLayout meLayoutAtLast = ViewBindings.findChildViewById(rootView, id);
      if (meLayoutAtLast == null) {
        break missingId;
      }

      id = ViewIds.moneyCollectedText;
      TextView moneyCollectedText = ViewBindings.findChildViewById(rootView, id);
      if (moneyCollectedText == null) {
        break missingId;
      }

      id = ViewIds.moneyCollectedTextLabel;
      TextView moneyCollectedTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyCollectedTextLabel == null) {
        break missingId;
      }

      id = ViewIds.privacyTitleText;
      TextView privacyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitleText == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.remainingTimer;
      View remainingTimer = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimer == null) {
        break missingId;
      }
      // Same pattern as the leaderboard row: the timer's nested bind runs in the middle of the
      // sequence, and any exception it raises leaves this method as is.
      RemainingTimerLayoutBinding binding_remainingTimer = RemainingTimerLayoutBinding.bind(remainingTimer);

      id = ViewIds.remainingTimerLayout;
      CardView remainingTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimerLayout == null) {
        break missingId;
      }

      id = ViewIds.rootLayout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.scanQrButton;
      StcButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.sharableCardView;
      CardView sharableCardView = ViewBindings.findChildViewById(rootView, id);
      if (sharableCardView == null) {
        break missingId;
      }

      id = ViewIds.sharableView;
      LinearLayout sharableView = ViewBindings.findChildViewById(rootView, id);
      if (sharableView == null) {
        break missingId;
      }

      id = ViewIds.shareQRButton;
      ImageView shareQRButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQRButton == null) {
        break missingId;
      }

      id = ViewIds.surfaceView;
      // The generic lookup result is cast to BitmapSurfaceView on assignment, so a view of another
      // class with this id causes a ClassCastException.
      BitmapSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.todayPoints;
      TextView todayPoints = ViewBindings.findChildViewById(rootView, id);
      if (todayPoints == null) {
        break missingId;
      }

      id = ViewIds.todayPointsText;
      TextView todayPointsText = ViewBindings.findChildViewById(rootView, id);
      if (todayPointsText == null) {
        break missingId;
      }

      id = ViewIds.totalScanText;
      TextView totalScanText = ViewBindings.findChildViewById(rootView, id);
      if (totalScanText == null) {
        break missingId;
      }

      id = ViewIds.totalScanTextLabel;
      TextView totalScanTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalScanTextLabel == null) {
        break missingId;
      }

      id = ViewIds.tutorialIcon;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = ViewIds.tutorialLinkText;
      TextView tutorialLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLinkText == null) {
        break missingId;
      }

      id = ViewIds.tutorialSubTitleText;
      TextView tutorialSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSubTitleText == null) {
        break missingId;
      }

      id = ViewIds.tutorialTitleText;
      TextView tutorialTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitleText == null) {
        break missingId;
      }

      id = ViewIds.verificationProgress;
      ConstraintLayout verificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (verificationProgress == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast requires the inflated root
      // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentScanMeBinding((ConstraintLayout) rootView, cardIvGameLevelContainer,
          cashBackAmountDivider, hideMyNameLayout, hideMyNameSwitch, ivGameLevel,
          laederboardTitleText, leaderBoardLevelsRecyclerView, leaderBoardRecyclerView,
          leaderboardLayout, leaderboardTotalScanLabel, levelName, binding_meItemAtLast,
          meLayoutAtLast, moneyCollectedText, moneyCollectedTextLabel, privacyTitleText, progressBar,
          progressText, binding_remainingTimer, remainingTimerLayout, rootLayout, scanQrButton,
          separator, sharableCardView, sharableView, shareQRButton, surfaceView, swipeRefreshLayout,
          todayPoints, todayPointsText, totalScanText, totalScanTextLabel, tutorialIcon,
          tutorialLinkText, tutorialSubTitleText, tutorialTitleText, verificationProgress);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name. That name is
    // appended to a prefix from StringTable, so the exception identifies exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(75294).concat(missingId));
  }
}
