/*
 * Binds the fragmentOutgoingQattahDetail layout, exposing twelve views of a ConstraintLayout tree
 * as final fields. The inflate methods build the tree and pass it to bind. bind looks up eleven
 * children by id and takes confirmationLayout from the root itself. The first id not found stops
 * bind with a NullPointerException carrying that id's resource name, so no binding exists with a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentOutgoingQattahDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. confirmationLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView amountTextView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  /**
   * Declared as a plain TextView rather than StcButton, so only TextView members are reachable
   * without a cast.
   */
  @NonNull
  public final TextView cancelQattahButton;

  @NonNull
  public final ImageView categoryImageView;

  /**
   * Filled from the root in bind rather than by id, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  /**
   * Typed ConstraintLayout, so the layout's view with this id must be one, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contactLinearLayout;

  @NonNull
  public final StcTextView paidByOnDateTextView;

  @NonNull
  public final RecyclerView participantRecyclerView;

  @NonNull
  public final StcButton payQattahButton;

  @NonNull
  public final TextView rejectQattahButton;

  @NonNull
  public final StcTextView splittedBetweenMembersTextView;

  /**
   * Private: only bind calls it, after every lookup has succeeded, and it only stores the
   * references.
   */
  private FragmentOutgoingQattahDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView amountTextView, @NonNull LinearLayout avatarBackground,
      @NonNull ConstraintLayout bottomButtonLayout, @NonNull TextView cancelQattahButton,
      @NonNull ImageView categoryImageView, @NonNull ConstraintLayout confirmationLayout,
      @NonNull ConstraintLayout contactLinearLayout, @NonNull StcTextView paidByOnDateTextView,
      @NonNull RecyclerView participantRecyclerView, @NonNull StcButton payQattahButton,
      @NonNull TextView rejectQattahButton,
      @NonNull StcTextView splittedBetweenMembersTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.avatarBackground = avatarBackground;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelQattahButton = cancelQattahButton;
    this.categoryImageView = categoryImageView;
    this.confirmationLayout = confirmationLayout;
    this.contactLinearLayout = contactLinearLayout;
    this.paidByOnDateTextView = paidByOnDateTextView;
    this.participantRecyclerView = participantRecyclerView;
    this.payQattahButton = payQattahButton;
    this.rejectQattahButton = rejectQattahButton;
    this.splittedBetweenMembersTextView = splittedBetweenMembersTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutgoingQattahDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater for layout parameters only. Attaching is a separate addView
   * that needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentOutgoingQattahDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentOutgoingQattahDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree carrying these ids, whether it came from inflate or elsewhere. The root must
   * be a ConstraintLayout.
   */
  @NonNull
  public static FragmentOutgoingQattahDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block knows which one failed.
    int id;
    // A null from any lookup breaks to the throw below. Checks run in field order, so with
    // categoryImageView and payQattahButton both absent, categoryImageView is named.
    missingId: {
      id = ViewIds.amountTextView;
      StcTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.avatarBackground;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.bottomButtonLayout;
      ConstraintLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.cancelQattahButton;
      TextView cancelQattahButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelQattahButton == null) {
        break missingId;
      }

      id = ViewIds.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      // No lookup: the root fills confirmationLayout, so there is no null check here.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.contactLinearLayout;
      // findChildViewById returns the type it is assigned to. A view with this id of another class
      // causes a ClassCastException here rather than a null.
      ConstraintLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.paidByOnDateTextView;
      StcTextView paidByOnDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidByOnDateTextView == null) {
        break missingId;
      }

      id = ViewIds.participantRecyclerView;
      RecyclerView participantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.payQattahButton;
      StcButton payQattahButton = ViewBindings.findChildViewById(rootView, id);
      if (payQattahButton == null) {
        break missingId;
      }

      id = ViewIds.rejectQattahButton;
      TextView rejectQattahButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectQattahButton == null) {
        break missingId;
      }

      id = ViewIds.splittedBetweenMembersTextView;
      StcTextView splittedBetweenMembersTextView = ViewBindings.findChildViewById(rootView, id);
      if (splittedBetweenMembersTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root goes in twice, as rootView and as
      // confirmationLayout.
      return new FragmentOutgoingQattahDetailBinding((ConstraintLayout) rootView, amountTextView,
          avatarBackground, bottomButtonLayout, cancelQattahButton, categoryImageView,
          confirmationLayout, contactLinearLayout, paidByOnDateTextView, participantRecyclerView,
          payQattahButton, rejectQattahButton, splittedBetweenMembersTextView);
    }

    // The resource name of the failed id, in package:type/name form, is appended to a StringTable
    // text.
    String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(41543).concat(missingId));
  }
}
