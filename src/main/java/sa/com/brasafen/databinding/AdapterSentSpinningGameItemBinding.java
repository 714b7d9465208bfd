/*
 * Binds the sent spinning game list item layout, holding its ConstraintLayout root and twenty
 * child views, among them activeGameView, nonActiveGameView, a contacts RecyclerView and a join
 * button. Both inflate overloads end in bind. bind resolves every child id in alphabetical field
 * order and returns only when all twenty are present. A missing child aborts the whole bind with
 * an exception carrying its resource name, so callers never receive a partly filled binding. The
 * fields are public and final, and nothing in this class changes visibility, text or listeners.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterSentSpinningGameItemBinding implements ViewBinding {
  /**
   * Private root, returned as ConstraintLayout by getRoot. bind casts to that type, so the
   * layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires both activeGameView and nonActiveGameView to exist in the layout. Which of them
   * is visible is not decided by this class.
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
  public final ConstraintLayout qattahCard;

  @NonNull
  public final AppCompatTextView remainingTimeText;

  /**
   * Only located here; this class gives it no adapter or layout manager, so the code using the
   * binding must supply both before items show.
   */
  @NonNull
  public final RecyclerView selectedContactsRecyclerView;

  @NonNull
  public final AppCompatTextView statusEidya;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final AppCompatTextView timeRemainingText;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, and its parameter order matches both the field order and the single call in bind;
   * adding a child means changing all three together.
   */
  private AdapterSentSpinningGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeGameView, @NonNull AppCompatTextView amountLabelText,
      @NonNull AppCompatTextView amountTextView, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull LinearLayout byNameDateLayout,
      @NonNull ImageView clickContact, @NonNull AppCompatTextView creatorNameTextView,
      @NonNull AppCompatTextView dateTextView, @NonNull StcButton joinNowButton,
      @NonNull LinearLayout nameLayout, @NonNull ConstraintLayout nonActiveGameView,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout qattahCard,
      @NonNull AppCompatTextView remainingTimeText,
      @NonNull RecyclerView selectedContactsRecyclerView,
      @NonNull AppCompatTextView statusEidya, @NonNull FrameLayout statusView,
      @NonNull AppCompatTextView timeRemainingText, @NonNull View viewSeparator) {
    // Each field is assigned exactly once here and can never be reassigned, so a binding cannot be
    // repointed at a different tree.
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
    this.qattahCard = qattahCard;
    this.remainingTimeText = remainingTimeText;
    this.selectedContactsRecyclerView = selectedContactsRecyclerView;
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
  public static AdapterSentSpinningGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSentSpinningGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView below. That keeps root
    // as the item's own top view, which a RecyclerView item normally requires to stay detached.
    View root = inflater.inflate(LayoutIds.adapter_sent_spinning_game_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSentSpinningGameItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.active_game_view;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class with this id throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout activeGameView = ViewBindings.findChildViewById(rootView, id);
      if (activeGameView == null) {
        break missingId;
      }

      id = ViewIds.amount_label_text;
      AppCompatTextView amountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelText == null) {
        break missingId;
      }

      id = ViewIds.amount_text_view;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatar_initials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.by_name_date_layout;
      LinearLayout byNameDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (byNameDateLayout == null) {
        break missingId;
      }

      id = ViewIds.click_contact;
      ImageView clickContact = ViewBindings.findChildViewById(rootView, id);
      if (clickContact == null) {
        break missingId;
      }

      id = ViewIds.creator_name_text_view;
      AppCompatTextView creatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameTextView == null) {
        break missingId;
      }

      id = ViewIds.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // joinNowButton is the tenth of twenty lookups. If it alone is missing, nine lookups have
      // already succeeded and their results are discarded.
      id = ViewIds.join_now_button;
      StcButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = ViewIds.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.non_active_game_view;
      ConstraintLayout nonActiveGameView = ViewBindings.findChildViewById(rootView, id);
      if (nonActiveGameView == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.qattah_card;
      ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
      if (qattahCard == null) {
        break missingId;
      }

      id = ViewIds.remaining_time_text;
      AppCompatTextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = ViewIds.selected_contacts_recycler_view;
      RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.status_eidya;
      AppCompatTextView statusEidya = ViewBindings.findChildViewById(rootView, id);
      if (statusEidya == null) {
        break missingId;
      }

      id = ViewIds.status_view;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.time_remaining_text;
      AppCompatTextView timeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingText == null) {
        break missingId;
      }

      id = ViewIds.view_separator;
      // Declared as View, this lookup can fail only through absence, never through the class of
      // the view found.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. The root cast is the last point that can
      // still throw.
      return new AdapterSentSpinningGameItemBinding((ConstraintLayout) rootView, activeGameView,
          amountLabelText, amountTextView, avatarBackground, avatarInitials, byNameDateLayout,
          clickContact, creatorNameTextView, dateTextView, joinNowButton, nameLayout,
          nonActiveGameView, profileImage, qattahCard, remainingTimeText,
          selectedContactsRecyclerView, statusEidya, statusView, timeRemainingText, viewSeparator);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/entry form, and it throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded StringTable entry is joined directly to the resource name, with no separator
    // added here.
    throw new NullPointerException(StringTable.decode(68024).concat(missingId));
  }
}
