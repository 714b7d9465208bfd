/*
 * Typed view holder for the read-only participant row. Its CardView root holds an avatar
 * background and initials, a profile image, name and amount text, a payment container and a clear
 * icon. It uses several of the same resource ids as the editable distribution row but binds no
 * input fields. inflate leads into bind, which checks seven children in order and throws on the
 * first absent one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class CreateQattahParticipantItemReadonlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * avatarBackground, avatarInitials and profileImage are each required by bind; this holder does
   * not choose which one is shown.
   */
  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * clearSearch is resolved under clear_search as an AppCompatImageView, and bind requires it like
   * every other child.
   */
  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final TextView individualAmount;

  @NonNull
  public final TextView participateNameTextView;

  /**
   * paymentLayout is a LinearLayout here, whereas the editable row binds payment_layout as a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ImageView profileImage;

  private CreateQattahParticipantItemReadonlyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull AppCompatImageView clearSearch, @NonNull TextView individualAmount,
      @NonNull TextView participateNameTextView, @NonNull LinearLayout paymentLayout,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.clearSearch = clearSearch;
    this.individualAmount = individualAmount;
    this.participateNameTextView = participateNameTextView;
    this.paymentLayout = paymentLayout;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQattahParticipantItemReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateQattahParticipantItemReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.create_qattah_participant_item_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQattahParticipantItemReadonlyBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // id always holds the most recent lookup. If clear_search is the first absent child, the first
    // two views have already resolved and the message names clear_search, whatever the later four
    // would have returned.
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

      id = ViewIds.clear_search;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = ViewIds.individual_amount;
      TextView individualAmount = ViewBindings.findChildViewById(rootView, id);
      if (individualAmount == null) {
        break missingId;
      }

      id = ViewIds.participate_name_text_view;
      TextView participateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (participateNameTextView == null) {
        break missingId;
      }

      id = ViewIds.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CreateQattahParticipantItemReadonlyBinding((CardView) rootView, avatarBackground,
          avatarInitials, clearSearch, individualAmount, participateNameTextView, paymentLayout,
          profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a StringTable prefix with the resource name of the missing id.
    throw new NullPointerException(StringTable.getString(38927).concat(missingId));
  }
}
