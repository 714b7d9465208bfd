/*
 * Binds the incoming qattah list item layout to sixteen typed child-view fields plus its
 * ConstraintLayout root. The two inflate overloads inflate the layout and pass the root to bind.
 * bind resolves each child id in turn and builds the binding only when none is missing, otherwise
 * it throws with the missing id's resource name. Callers hold the returned object and reach views
 * through its public final fields, which never change after construction.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class AdapterIncomingQattahItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final LinearLayout byNameDateLayout;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final ImageView clickContact;

  @NonNull
  public final AppCompatTextView creatorNameTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout found among the root's children, separate from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout qattahCard;

  @NonNull
  public final AppCompatTextView qattahNameTextView;

  @NonNull
  public final AppCompatTextView statusQattah;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final AppCompatTextView totalAmountTextView;

  @NonNull
  public final AppCompatTextView totalAmountTitleTextView;

  @NonNull
  public final View viewSeparator;

  private AdapterIncomingQattahItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull LinearLayout byNameDateLayout,
      @NonNull ImageView categoryImageView, @NonNull ImageView clickContact,
      @NonNull AppCompatTextView creatorNameTextView, @NonNull AppCompatTextView dateTextView,
      @NonNull LinearLayout nameLayout, @NonNull View nameSeparator, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout qattahCard, @NonNull AppCompatTextView qattahNameTextView,
      @NonNull AppCompatTextView statusQattah, @NonNull FrameLayout statusView,
      @NonNull AppCompatTextView totalAmountTextView,
      @NonNull AppCompatTextView totalAmountTitleTextView, @NonNull View viewSeparator) {
    // Assignment is purely positional, so the argument order at the construction call in bind must
    // match this parameter list. Several parameters share the AppCompatTextView or LinearLayout
    // type, and a swapped pair would still compile while wiring the wrong views to the fields.
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.byNameDateLayout = byNameDateLayout;
    this.categoryImageView = categoryImageView;
    this.clickContact = clickContact;
    this.creatorNameTextView = creatorNameTextView;
    this.dateTextView = dateTextView;
    this.nameLayout = nameLayout;
    this.nameSeparator = nameSeparator;
    this.progressBar = progressBar;
    this.qattahCard = qattahCard;
    this.qattahNameTextView = qattahNameTextView;
    this.statusQattah = statusQattah;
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
  public static AdapterIncomingQattahItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomingQattahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching. Attaching is done by the
    // explicit addView below, so either way bind receives the same inflated root.
    View root = inflater.inflate(LayoutIds.adapter_incoming_qattah_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomingQattahItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it after a break.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if progress_bar is
    // absent, the eight views from avatar_background through name_separator have already been
    // found, the break leaves id holding progress_bar, and the later views are never searched.
    missingId: {
      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.by_name_date_layout;
      LinearLayout byNameDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (byNameDateLayout == null) {
        break missingId;
      }

      id = ViewIds.category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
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

      id = ViewIds.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.name_separator;
      View nameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nameSeparator == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.qattah_card;
      ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
      if (qattahCard == null) {
        break missingId;
      }

      id = ViewIds.qattah_name_text_view;
      AppCompatTextView qattahNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (qattahNameTextView == null) {
        break missingId;
      }

      id = ViewIds.status_qattah;
      AppCompatTextView statusQattah = ViewBindings.findChildViewById(rootView, id);
      if (statusQattah == null) {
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

      // Casts the root to ConstraintLayout, which holds only if the layout's top element is one.
      // Otherwise a ClassCastException is thrown before any binding exists.
      return new AdapterIncomingQattahItemBinding((ConstraintLayout) rootView, avatarBackground,
          byNameDateLayout, categoryImageView, clickContact, creatorNameTextView, dateTextView,
          nameLayout, nameSeparator, progressBar, qattahCard, qattahNameTextView, statusQattah,
          statusView, totalAmountTextView, totalAmountTitleTextView, viewSeparator);
    }
    // Resolves the failing id to its resource entry name so the exception tells a maintainer which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringTable.decode with the resource name appended. It is
    // thrown as a NullPointerException, so callers cannot tell it apart by type from other null
    // failures.
    throw new NullPointerException(StringTable.decode(67541).concat(missingId));
  }
}
