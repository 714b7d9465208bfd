/*
 * Binds the views of the adapterReceivedEidyaItem layout to typed final fields, so an adapter can
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up twenty child views in a fixed
 * order and stops at the first one it cannot find, throwing with that view's resource name. Only
 * when every lookup succeeds does it call the private constructor. The binding holds only these
 * references and never changes the views itself.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionIds;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterReceivedEidyaItemBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. bind casts whatever root it is given to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * activeGameView and nonActiveGameView are both required and held at the same time. This class
   * sets no visibility, so the code using the binding decides which one shows.
   */
  @NonNull
  public final ConstraintLayout activeGameView;

  @NonNull
  public final AppCompatTextView amountLabelText;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final LinearLayout byNameDateLayout;

  @NonNull
  public final ImageView clickContact;

  @NonNull
  public final AppCompatTextView creatorNameTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final StcButton joinNowButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ConstraintLayout nonActiveGameView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout qattahCard;

  @NonNull
  public final AppCompatTextView remainingTimeText;

  @NonNull
  public final AppCompatTextView statusEidya;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final AppCompatTextView timeRemainingText;

  @NonNull
  public final View viewSeparator;

  /**
   * The constructor is private and called only from bind, after every lookup returned non-null, so
   * each field of an instance refers to a view that was found under rootView.
   */
  private AdapterReceivedEidyaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeGameView, @NonNull AppCompatTextView amountLabelText,
      @NonNull AppCompatTextView amountTextView, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull LinearLayout byNameDateLayout,
      @NonNull ImageView clickContact, @NonNull AppCompatTextView creatorNameTextView,
      @NonNull AppCompatTextView dateTextView, @NonNull StcButton joinNowButton,
      @NonNull LinearLayout nameLayout, @NonNull ConstraintLayout nonActiveGameView,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout qattahCard, @NonNull AppCompatTextView remainingTimeText,
      @NonNull AppCompatTextView statusEidya, @NonNull FrameLayout statusView,
      @NonNull AppCompatTextView timeRemainingText, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.activeGameView = activeGameView;
    this.amountLabelText = amountLabelText;
    this.amountTextView = amountTextView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.byNameDateLayout = byNameDateLayout;
    this.clickContact = clickContact;
    this.creatorNameTextView = creatorNameTextView;
    this.dateTextView = dateTextView;
    this.joinNowButton = joinNowButton;
    this.nameLayout = nameLayout;
    this.nonActiveGameView = nonActiveGameView;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.qattahCard = qattahCard;
    this.remainingTimeText = remainingTimeText;
    this.statusEidya = statusEidya;
    this.statusView = statusView;
    this.timeRemainingText = timeRemainingText;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceivedEidyaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceivedEidyaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the item, and bind would search the wrong view. Passing parent still lets the
    // inflater build layout parameters for it.
    View root = inflater.inflate(LayoutIds.adapterReceivedEidyaItem, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws for a missing id the item stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterReceivedEidyaItemBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    // The block's normal end is the return, and every break skips it and lands at the error code
    // after the block. Lookups run in field order, so only the first missing view is reported and
    // later ids are never checked.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was
      // missing. For example, if amountTextView is absent, the first two lookups succeed, id
      // becomes ActionIds.amountTextView, and that value reaches the error.
      id = ActionIds.activeGameView;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null if none
      // has the id. The result type comes from the assignment, so a view of another class under
      // this id fails with a ClassCastException instead of null.
      ConstraintLayout activeGameView = ViewBindings.findChildViewById(rootView, id);
      if (activeGameView == null) {
        break missingId;
      }

      id = ActionIds.amountLabelText;
      AppCompatTextView amountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelText == null) {
        break missingId;
      }

      id = ActionIds.amountTextView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ActionIds.avatarBackground;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ActionIds.avatarInitials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ActionIds.byNameDateLayout;
      LinearLayout byNameDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (byNameDateLayout == null) {
        break missingId;
      }

      id = ActionIds.clickContact;
      ImageView clickContact = ViewBindings.findChildViewById(rootView, id);
      if (clickContact == null) {
        break missingId;
      }

      id = ActionIds.creatorNameTextView;
      AppCompatTextView creatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameTextView == null) {
        break missingId;
      }

      id = ActionIds.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ActionIds.joinNowButton;
      StcButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = ActionIds.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ActionIds.nonActiveGameView;
      ConstraintLayout nonActiveGameView = ViewBindings.findChildViewById(rootView, id);
      if (nonActiveGameView == null) {
        break missingId;
      }

      id = ActionIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ActionIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ActionIds.qattahCard;
      ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
      if (qattahCard == null) {
        break missingId;
      }

      id = ActionIds.remainingTimeText;
      AppCompatTextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = ActionIds.statusEidya;
      AppCompatTextView statusEidya = ViewBindings.findChildViewById(rootView, id);
      if (statusEidya == null) {
        break missingId;
      }

      id = ActionIds.statusView;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ActionIds.timeRemainingText;
      AppCompatTextView timeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingText == null) {
        break missingId;
      }

      id = ActionIds.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups succeeded. The root is cast to
      // ConstraintLayout only at this point, after its children were found.
      return new AdapterReceivedEidyaItemBinding((ConstraintLayout) rootView, activeGameView,
          amountLabelText, amountTextView, avatarBackground, avatarInitials, byNameDateLayout,
          clickContact, creatorNameTextView, dateTextView, joinNowButton, nameLayout,
          nonActiveGameView, profileImage, progressBar, qattahCard, remainingTimeText, statusEidya,
          statusView, timeRemainingText, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringTable.decode returns for this argument, followed by the
    // resource name. The exception thrown is a NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException(StringTable.decode(70904).concat(missingId));
  }
}
