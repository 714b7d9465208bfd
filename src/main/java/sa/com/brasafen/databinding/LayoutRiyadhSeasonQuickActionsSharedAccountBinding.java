/*
 * Holds typed references to nine child views of a quick-actions layout rooted in a
 * ConstraintLayout. They are a balance card, two card containers, remove and share actions with
 * their labels and image, and a top-up button. inflate produces the view tree and always routes it
 * through bind, and bind is the only path to the private constructor, so every instance has all
 * nine views non-null. A missing child stops binding at the first gap with a NullPointerException.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutRiyadhSeasonQuickActionsSharedAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView balanceCard;

  @NonNull
  public final MaterialCardView balanceInformationLayout;

  @NonNull
  public final MaterialCardView quickActionsLayout;

  @NonNull
  public final LinearLayout removeCardActionLayout;

  @NonNull
  public final StcTextView removeCardText;

  @NonNull
  public final ImageView shareCardActionImage;

  @NonNull
  public final LinearLayout shareCardActionLayout;

  @NonNull
  public final StcTextView shareCardText;

  @NonNull
  public final Button topupCardButton;

  private LayoutRiyadhSeasonQuickActionsSharedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView balanceCard, @NonNull MaterialCardView balanceInformationLayout,
      @NonNull MaterialCardView quickActionsLayout, @NonNull LinearLayout removeCardActionLayout,
      @NonNull StcTextView removeCardText, @NonNull ImageView shareCardActionImage,
      @NonNull LinearLayout shareCardActionLayout, @NonNull StcTextView shareCardText,
      @NonNull Button topupCardButton) {
    this.rootView = rootView;
    this.balanceCard = balanceCard;
    this.balanceInformationLayout = balanceInformationLayout;
    this.quickActionsLayout = quickActionsLayout;
    this.removeCardActionLayout = removeCardActionLayout;
    this.removeCardText = removeCardText;
    this.shareCardActionImage = shareCardActionImage;
    this.shareCardActionLayout = shareCardActionLayout;
    this.shareCardText = shareCardText;
    this.topupCardButton = topupCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiyadhSeasonQuickActionsSharedAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root then has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiyadhSeasonQuickActionsSharedAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens at most once, through the addView
    // call, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_riyadh_season_quick_actions_shared_account,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiyadhSeasonQuickActionsSharedAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null breaks out with id still
    // set to that lookup, so later children are not searched.
    missingId: {
      id = ViewIds.balanceCard;
      LabelValueView balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = ViewIds.balanceInformationLayout;
      MaterialCardView balanceInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceInformationLayout == null) {
        break missingId;
      }

      id = ViewIds.quickActionsLayout;
      MaterialCardView quickActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsLayout == null) {
        break missingId;
      }

      id = ViewIds.removeCardActionLayout;
      LinearLayout removeCardActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeCardActionLayout == null) {
        break missingId;
      }

      id = ViewIds.removeCardText;
      StcTextView removeCardText = ViewBindings.findChildViewById(rootView, id);
      if (removeCardText == null) {
        break missingId;
      }

      id = ViewIds.shareCardActionImage;
      ImageView shareCardActionImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCardActionImage == null) {
        break missingId;
      }

      id = ViewIds.shareCardActionLayout;
      LinearLayout shareCardActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareCardActionLayout == null) {
        break missingId;
      }

      id = ViewIds.shareCardText;
      StcTextView shareCardText = ViewBindings.findChildViewById(rootView, id);
      if (shareCardText == null) {
        break missingId;
      }

      // This is the last required child; reaching the return below means all nine lookups
      // succeeded.
      id = ViewIds.topupCardButton;
      Button topupCardButton = ViewBindings.findChildViewById(rootView, id);
      if (topupCardButton == null) {
        break missingId;
      }

      // Only the root is cast here; each child's type is checked where the generic result of
      // findChildViewById is assigned, so a child of the wrong class throws ClassCastException at
      // that line.
      return new LayoutRiyadhSeasonQuickActionsSharedAccountBinding((ConstraintLayout) rootView,
          balanceCard, balanceInformationLayout, quickActionsLayout, removeCardActionLayout,
          removeCardText, shareCardActionImage, shareCardActionLayout, shareCardText,
          topupCardButton);
    }
    // If the layout lacks quickActionsLayout while balanceCard and balanceInformationLayout exist,
    // id equals ViewIds.quickActionsLayout here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(14789).concat(missingId));
  }
}
