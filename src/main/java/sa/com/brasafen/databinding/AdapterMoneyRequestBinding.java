/*
 * Builds a typed holder for a money-request list item. inflate creates the tree and passes it to
 * bind. bind resolves twelve child views by id, from arrowButton through totalAmountTitleTextView,
 * and builds the binding only after every lookup has returned a view. The first lookup that
 * returns null ends binding with a NullPointerException naming that id. The root view must be a
 * ConstraintLayout, because bind casts it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterMoneyRequestBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; all twelve public views are descendants of it and none
   * is null once bind returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowButton;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final AppCompatTextView createdByTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final ConstraintLayout eidyaCard;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final AppCompatTextView totalAmountTextView;

  @NonNull
  public final AppCompatTextView totalAmountTitleTextView;

  /**
   * Private so that only bind can construct a binding, and only with arguments it has already
   * checked.
   */
  private AdapterMoneyRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowButton, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull AppCompatTextView createdByTextView,
      @NonNull AppCompatTextView dateTextView, @NonNull ConstraintLayout eidyaCard,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView status, @NonNull FrameLayout statusView,
      @NonNull AppCompatTextView totalAmountTextView,
      @NonNull AppCompatTextView totalAmountTitleTextView) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.createdByTextView = createdByTextView;
    this.dateTextView = dateTextView;
    this.eidyaCard = eidyaCard;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.status = status;
    this.statusView = statusView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalAmountTitleTextView = totalAmountTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload without a parent: no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static AdapterMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item root and not the parent. The parent,
    // if passed, only shapes layout params.
    View root = inflater.inflate(LayoutIds.adapter_money_request, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoneyRequestBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // the first four views are found but dateTextView is not, id equals ViewIds.dateTextView when
    // the break runs.
    missingId: {
      id = ViewIds.arrowButton;
      // The variable's declared type fixes the inferred result type. A view of another class with
      // this id would throw ClassCastException here instead of triggering the break.
      AppCompatImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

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

      id = ViewIds.createdByTextView;
      AppCompatTextView createdByTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdByTextView == null) {
        break missingId;
      }

      id = ViewIds.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // eidyaCard is a ConstraintLayout found below the root by its own id. It is a separate view
      // from rootView even though both have the same type.
      id = ViewIds.eidyaCard;
      ConstraintLayout eidyaCard = ViewBindings.findChildViewById(rootView, id);
      if (eidyaCard == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // status and statusView are distinct views, a text view and a FrameLayout, each resolved by
      // its own id.
      id = ViewIds.statusView;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.totalAmountTextView;
      AppCompatTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = ViewIds.totalAmountTitleTextView;
      AppCompatTextView totalAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitleTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new AdapterMoneyRequestBinding((ConstraintLayout) rootView, arrowButton,
          avatarBackground, avatarInitials, createdByTextView, dateTextView, eidyaCard,
          profileImage, progressBar, status, statusView, totalAmountTextView,
          totalAmountTitleTextView);
    }
    // id names the first child that was missing; getResourceName expands it for the message, which
    // starts with a StringTable entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(65287).concat(resourceName));
  }
}
