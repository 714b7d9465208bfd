/*
 * Binds the twelve child views of the Qattah home notification item to typed final fields. The
 * inflate overloads build the item from LayoutIds.layout_qattah_home_notification_item and always
 * finish in bind. bind resolves every child by id in alphabetical field order and stops at the
 * first one not found, throwing with that view's resource name. Only a fully resolved tree yields
 * a binding, so callers never see a partly bound item.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

/**
 * Its fields mix layouts, images and AppCompatTextView children, all found beneath a
 * ConstraintLayout root.
 */
public final class LayoutQattahHomeNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatTextView creatorNameTextView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final AppCompatTextView participantAmountText;

  /**
   * A separate ConstraintLayout found by id under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout qattahCard;

  @NonNull
  public final AppCompatTextView qattahDetailText;

  @NonNull
  public final AppCompatTextView qattahNameTextView;

  @NonNull
  public final AppCompatTextView totalQattahRequests;

  /**
   * Declared as plain View, so bind accepts any view type under the view_separator id.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Takes every child already resolved by bind. Argument order must match the declaration order
   * used in bind's return.
   */
  private LayoutQattahHomeNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull LinearLayout avatarBackground,
      @NonNull ImageView categoryImageView, @NonNull ImageView closeImage,
      @NonNull AppCompatTextView creatorNameTextView, @NonNull LinearLayout nameLayout,
      @NonNull AppCompatTextView participantAmountText, @NonNull ConstraintLayout qattahCard,
      @NonNull AppCompatTextView qattahDetailText, @NonNull AppCompatTextView qattahNameTextView,
      @NonNull AppCompatTextView totalQattahRequests, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.avatarBackground = avatarBackground;
    this.categoryImageView = categoryImageView;
    this.closeImage = closeImage;
    this.creatorNameTextView = creatorNameTextView;
    this.nameLayout = nameLayout;
    this.participantAmountText = participantAmountText;
    this.qattahCard = qattahCard;
    this.qattahDetailText = qattahDetailText;
    this.qattahNameTextView = qattahNameTextView;
    this.totalQattahRequests = totalQattahRequests;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQattahHomeNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQattahHomeNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_qattah_home_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twelve lookups in sequence. Each successful lookup's result stays a local until the
   * single constructor call at the end.
   */
  @NonNull
  public static LayoutQattahHomeNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if amount_layout through close_image resolve but
    // creator_name_text_view does not, the break leaves id on creator_name_text_view, and the
    // remaining seven ids are never searched.
    missingId: {
      id = ViewIds.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = ViewIds.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.creator_name_text_view;
      // The generic findChildViewById returns whatever type the local declares. A view of another
      // class under this id fails with ClassCastException, not through the missing-id path.
      AppCompatTextView creatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameTextView == null) {
        break missingId;
      }

      id = ViewIds.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.participant_amount_text;
      AppCompatTextView participantAmountText = ViewBindings.findChildViewById(rootView, id);
      if (participantAmountText == null) {
        break missingId;
      }

      // Looked up like any other child. If this card is absent, the item fails even when the text
      // views inside it would be found.
      id = ViewIds.qattah_card;
      ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
      if (qattahCard == null) {
        break missingId;
      }

      id = ViewIds.qattah_detail_text;
      AppCompatTextView qattahDetailText = ViewBindings.findChildViewById(rootView, id);
      if (qattahDetailText == null) {
        break missingId;
      }

      id = ViewIds.qattah_name_text_view;
      AppCompatTextView qattahNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (qattahNameTextView == null) {
        break missingId;
      }

      id = ViewIds.total_qattah_requests;
      AppCompatTextView totalQattahRequests = ViewBindings.findChildViewById(rootView, id);
      if (totalQattahRequests == null) {
        break missingId;
      }

      // The final lookup. Reaching it means the eleven earlier children were all present.
      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout here requires the layout's root to be that type.
      return new LayoutQattahHomeNotificationItemBinding((ConstraintLayout) rootView, amountLayout,
          avatarBackground, categoryImageView, closeImage, creatorNameTextView, nameLayout,
          participantAmountText, qattahCard, qattahDetailText, qattahNameTextView,
          totalQattahRequests, viewSeparator);
    }
    // Turns the numeric id into its resource name for the message, which begins with a StringTable
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(46723).concat(missingId));
  }
}
