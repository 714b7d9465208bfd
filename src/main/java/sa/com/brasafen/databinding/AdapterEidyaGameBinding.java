/*
 * Binds a game card layout rooted in a ConstraintLayout that shows an owner avatar, a name, a
 * date, a status, a total amount with its title, a separator and a RecyclerView of selected
 * contacts. The inflate overloads inflate the layout detached, add it to the parent only when told
 * to, and pass it to bind. bind searches twelve children by id in a fixed order, gives up at the
 * first absent one and throws with its resource name.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterEidyaGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final ConstraintLayout eidyaCard;

  @NonNull
  public final AppCompatTextView eidyaNameTextView;

  @NonNull
  public final ImageView profileImage;

  /**
   * Only the view is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView selectedContactsRecyclerView;

  @NonNull
  public final AppCompatTextView statusEidya;

  /**
   * A FrameLayout under status_view, distinct from the statusEidya text under status_eidya.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final AppCompatTextView totalAmountTextView;

  @NonNull
  public final AppCompatTextView totalAmountTitleTextView;

  /**
   * Declared as plain View, so any view class under view_separator binds.
   */
  @NonNull
  public final View viewSeparator;

  private AdapterEidyaGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull AppCompatTextView dateTextView, @NonNull ConstraintLayout eidyaCard,
      @NonNull AppCompatTextView eidyaNameTextView, @NonNull ImageView profileImage,
      @NonNull RecyclerView selectedContactsRecyclerView, @NonNull AppCompatTextView statusEidya,
      @NonNull FrameLayout statusView, @NonNull AppCompatTextView totalAmountTextView,
      @NonNull AppCompatTextView totalAmountTitleTextView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.dateTextView = dateTextView;
    this.eidyaCard = eidyaCard;
    this.eidyaNameTextView = eidyaNameTextView;
    this.profileImage = profileImage;
    this.selectedContactsRecyclerView = selectedContactsRecyclerView;
    this.statusEidya = statusEidya;
    this.statusView = statusView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalAmountTitleTextView = totalAmountTitleTextView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEidyaGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEidyaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, the addView below does it and
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.adapter_eidya_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEidyaGameBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Twelve lookups each reassign id first, and a null result breaks out with id on the view that
    // failed. For a missing status_view, the eight earlier lookups succeed and the error names
    // status_view.
    missingId: {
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

      id = ViewIds.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ViewIds.eidya_card;
      // findChildViewById searches beneath the root, not the root itself. This finds a nested
      // ConstraintLayout separate from the root, even though the root is also a ConstraintLayout.
      ConstraintLayout eidyaCard = ViewBindings.findChildViewById(rootView, id);
      if (eidyaCard == null) {
        break missingId;
      }

      id = ViewIds.eidya_name_text_view;
      AppCompatTextView eidyaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaNameTextView == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.selected_contacts_recycler_view;
      // The search covers every depth below the root, so this RecyclerView need not be a direct
      // child.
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

      id = ViewIds.total_amount_text_view;
      AppCompatTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = ViewIds.total_amount_title_text_view;
      AppCompatTextView totalAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null. The root cast throws ClassCastException
      // if the bound view isn't a ConstraintLayout.
      return new AdapterEidyaGameBinding((ConstraintLayout) rootView, avatarBackground,
          avatarInitials, dateTextView, eidyaCard, eidyaNameTextView, profileImage,
          selectedContactsRecyclerView, statusEidya, statusView, totalAmountTextView,
          totalAmountTitleTextView, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a StringTable prefix with the resource name in package:type/entry form.
    throw new NullPointerException(StringTable.decode(522).concat(missingId));
  }
}
