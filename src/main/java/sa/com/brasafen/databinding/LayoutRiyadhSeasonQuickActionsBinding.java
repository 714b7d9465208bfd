/*
 * Gives typed access to the ten child views of an inflated quick-actions layout whose root is a
 * ConstraintLayout. Callers either inflate it, which builds the tree without attaching, optionally
 * adds the root to the given parent and then calls bind, or they call bind directly on a tree they
 * already hold. bind looks up each child in a fixed order and returns a binding only when all ten
 * are present; otherwise it throws with the name of the first missing id. The private constructor
 * sets the final fields once.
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

public final class LayoutRiyadhSeasonQuickActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView balanceCard;

  @NonNull
  public final MaterialCardView balanceInformationLayout;

  @NonNull
  public final LabelValueView passUUIDText;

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

  private LayoutRiyadhSeasonQuickActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView balanceCard, @NonNull MaterialCardView balanceInformationLayout,
      @NonNull LabelValueView passUUIDText, @NonNull MaterialCardView quickActionsLayout,
      @NonNull LinearLayout removeCardActionLayout, @NonNull StcTextView removeCardText,
      @NonNull ImageView shareCardActionImage, @NonNull LinearLayout shareCardActionLayout,
      @NonNull StcTextView shareCardText, @NonNull Button topupCardButton) {
    this.rootView = rootView;
    this.balanceCard = balanceCard;
    this.balanceInformationLayout = balanceInformationLayout;
    this.passUUIDText = passUUIDText;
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
  public static LayoutRiyadhSeasonQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiyadhSeasonQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params from parent without being added; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_riyadh_season_quick_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiyadhSeasonQuickActionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path; id is
    // reassigned before every lookup, so it holds the id that failed.
    missingId: {
      id = ViewIds.balanceCard;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      LabelValueView balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = ViewIds.balanceInformationLayout;
      MaterialCardView balanceInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceInformationLayout == null) {
        break missingId;
      }

      id = ViewIds.passUUIDText;
      LabelValueView passUUIDText = ViewBindings.findChildViewById(rootView, id);
      if (passUUIDText == null) {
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

      id = ViewIds.topupCardButton;
      Button topupCardButton = ViewBindings.findChildViewById(rootView, id);
      if (topupCardButton == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, so a root of another type fails
      // here with ClassCastException rather than the missing-view message.
      return new LayoutRiyadhSeasonQuickActionsBinding((ConstraintLayout) rootView, balanceCard,
          balanceInformationLayout, passUUIDText, quickActionsLayout, removeCardActionLayout,
          removeCardText, shareCardActionImage, shareCardActionLayout, shareCardText,
          topupCardButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // topupCardButton is reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode result for this key followed by the resource name,
    // thrown as a NullPointerException.
    throw new NullPointerException(StringTable.decode(48377).concat(missingId));
  }
}
