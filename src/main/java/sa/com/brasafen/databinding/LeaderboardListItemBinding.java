/*
 * Binds the ConstraintLayout root inflated from LayoutIds.leaderboard_list_item to eleven named
 * children: text views, images, linear layouts and plain views. Both inflate overloads end in
 * bind, which is the only path to the private constructor. bind looks up the children one after
 * another, in alphabetical order of their field names, and stops at the first that is missing.
 * When every child is found, it returns a binding whose final fields never change. When one is
 * missing, it throws an exception naming that child instead of returning a partial binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LeaderboardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatarBackground and avatarInitials are separate lookups, so each must exist under its own id
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout avatarBackground;

  /**
   * Declared as the app's StcTextView, which is narrower than the TextView type used for the other
   * text fields, so a view of another text class under this id fails the assignment in bind.
   */
  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final ImageView fireImage;

  /**
   * Typed as plain View, like innerLayout in the level item binding, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView participateNameTextView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final LinearLayout rankingTextLayout;

  @NonNull
  public final LinearLayout scanCountLayout;

  @NonNull
  public final TextView scanCountText;

  @NonNull
  public final ImageView winningBadgeImage;

  /**
   * Called only from bind, once all eleven children were found, so every field is non-null.
   */
  private LeaderboardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull ImageView fireImage, @NonNull View indicator,
      @NonNull TextView participateNameTextView, @NonNull ImageView profileImage,
      @NonNull TextView rankingText, @NonNull LinearLayout rankingTextLayout,
      @NonNull LinearLayout scanCountLayout, @NonNull TextView scanCountText,
      @NonNull ImageView winningBadgeImage) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.fireImage = fireImage;
    this.indicator = indicator;
    this.participateNameTextView = participateNameTextView;
    this.profileImage = profileImage;
    this.rankingText = rankingText;
    this.rankingTextLayout = rankingTextLayout;
    this.scanCountLayout = scanCountLayout;
    this.scanCountText = scanCountText;
    this.winningBadgeImage = winningBadgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent and
    // returns the layout's own root, which bind requires.
    View root = inflater.inflate(LayoutIds.leaderboard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListItemBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which id is reported. For example, with fireImage and rankingText
      // both absent, the error names fireImage, the third lookup, before rankingText, the seventh,
      // is ever tried.
      id = ViewIds.avatarBackground;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatarInitials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.fireImage;
      ImageView fireImage = ViewBindings.findChildViewById(rootView, id);
      if (fireImage == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.participateNameTextView;
      TextView participateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (participateNameTextView == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.rankingText;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = ViewIds.rankingTextLayout;
      LinearLayout rankingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingTextLayout == null) {
        break missingId;
      }

      id = ViewIds.scanCountLayout;
      LinearLayout scanCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCountLayout == null) {
        break missingId;
      }

      id = ViewIds.scanCountText;
      TextView scanCountText = ViewBindings.findChildViewById(rootView, id);
      if (scanCountText == null) {
        break missingId;
      }

      id = ViewIds.winningBadgeImage;
      ImageView winningBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (winningBadgeImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found. A root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new LeaderboardListItemBinding((ConstraintLayout) rootView, avatarBackground,
          avatarInitials, fireImage, indicator, participateNameTextView, profileImage, rankingText,
          rankingTextLayout, scanCountLayout, scanCountText, winningBadgeImage);
    }
    // id still holds the last value stored before the break, which is the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by the full resource name of that id.
    throw new NullPointerException(StringTable.decode(82161).concat(missingId));
  }
}
