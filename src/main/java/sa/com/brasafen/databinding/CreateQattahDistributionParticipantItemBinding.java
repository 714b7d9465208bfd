/*
 * Gives typed access to one participant row of the Qattah distribution editor. The row is a
 * CardView root with avatar views, name and amount text, two editable amount fields, a remove icon
 * and two Guidelines. inflate inflates the row detached, optionally attaches it to parent, and
 * passes it to bind. bind resolves all twelve children in a fixed order and throws at the first
 * absent id, so a returned holder never lacks a view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class CreateQattahDistributionParticipantItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * bottomLine and verticalLine are ConstraintLayout Guidelines. They draw nothing, but bind looks
   * them up like any other child, so a layout without them still fails.
   */
  @NonNull
  public final Guideline bottomLine;

  /**
   * customAmount and percentageAmount are AppCompatEditText, the two input fields of the row.
   * individualAmount and itemSuffix are plain TextViews that only display text.
   */
  @NonNull
  public final AppCompatEditText customAmount;

  @NonNull
  public final TextView individualAmount;

  @NonNull
  public final TextView itemSuffix;

  @NonNull
  public final TextView participateNameTextView;

  /**
   * Here paymentLayout is a ConstraintLayout, while the read-only participant row binds the same
   * payment_layout id as a LinearLayout. The two layouts therefore differ in the type under that
   * id, and each holder casts to its own.
   */
  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final AppCompatEditText percentageAmount;

  @NonNull
  public final ImageView profileImage;

  /**
   * removeItemImageView is an AppCompatImageView, unlike profileImage, which is a plain ImageView;
   * the view under remove_item_image_view must match this type.
   */
  @NonNull
  public final AppCompatImageView removeItemImageView;

  @NonNull
  public final Guideline verticalLine;

  private CreateQattahDistributionParticipantItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull Guideline bottomLine, @NonNull AppCompatEditText customAmount,
      @NonNull TextView individualAmount, @NonNull TextView itemSuffix,
      @NonNull TextView participateNameTextView, @NonNull ConstraintLayout paymentLayout,
      @NonNull AppCompatEditText percentageAmount, @NonNull ImageView profileImage,
      @NonNull AppCompatImageView removeItemImageView, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.bottomLine = bottomLine;
    this.customAmount = customAmount;
    this.individualAmount = individualAmount;
    this.itemSuffix = itemSuffix;
    this.participateNameTextView = participateNameTextView;
    this.paymentLayout = paymentLayout;
    this.percentageAmount = percentageAmount;
    this.profileImage = profileImage;
    this.removeItemImageView = removeItemImageView;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQattahDistributionParticipantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits a row that a container adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateQattahDistributionParticipantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the CardView root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.create_qattah_distribution_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQattahDistributionParticipantItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // The twelve lookups run in field order, and each writes id before its check. For example, if
    // the first eight succeed and percentage_amount is absent, the break leaves id at
    // ViewIds.percentage_amount, and profile_image, remove_item_image_view and vertical_line are
    // never looked up.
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

      id = ViewIds.bottom_line;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = ViewIds.custom_amount;
      AppCompatEditText customAmount = ViewBindings.findChildViewById(rootView, id);
      if (customAmount == null) {
        break missingId;
      }

      id = ViewIds.individual_amount;
      TextView individualAmount = ViewBindings.findChildViewById(rootView, id);
      if (individualAmount == null) {
        break missingId;
      }

      id = ViewIds.item_suffix;
      TextView itemSuffix = ViewBindings.findChildViewById(rootView, id);
      if (itemSuffix == null) {
        break missingId;
      }

      id = ViewIds.participate_name_text_view;
      TextView participateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (participateNameTextView == null) {
        break missingId;
      }

      id = ViewIds.payment_layout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = ViewIds.percentage_amount;
      AppCompatEditText percentageAmount = ViewBindings.findChildViewById(rootView, id);
      if (percentageAmount == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.remove_item_image_view;
      AppCompatImageView removeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeItemImageView == null) {
        break missingId;
      }

      id = ViewIds.vertical_line;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CreateQattahDistributionParticipantItemBinding((CardView) rootView,
          avatarBackground, avatarInitials, bottomLine, customAmount, individualAmount, itemSuffix,
          participateNameTextView, paymentLayout, percentageAmount, profileImage,
          removeItemImageView, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text is a StringTable prefix followed by the full resource name of the first
    // missing id.
    throw new NullPointerException(StringTable.getString(80993).concat(missingId));
  }
}
