/*
 * Holds the root of a finished-state layout together with twelve child views, including two cards,
 * two buttons, a list of participants and several images and labels. The inflate overloads produce
 * the root view and hand it to bind, which resolves each child by id in one fixed order.
 * Construction happens only when every lookup returns a view. The first missing child ends the
 * search and raises a NullPointerException naming that child's resource, so a returned binding
 * always has all twelve fields set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

/**
 * Instances come only from bind; fields are assigned once in the constructor and never change
 * afterwards.
 */
public final class FragmentEidyaCreatorFinishedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView remainingAmountMessage;

  /**
   * bind only looks this list up; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final StcButton secondaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (cardView and cardView2, continueButton and secondaryButton,
   * three ImageViews, three TextViews), so the argument order in bind must match this list exactly
   * or views would be swapped without any error.
   */
  private FragmentEidyaCreatorFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull LinearLayout clContent,
      @NonNull StcButton continueButton, @NonNull ImageView divider, @NonNull ImageView headerImage,
      @NonNull TextView remainingAmountMessage, @NonNull RecyclerView rvParticipants,
      @NonNull StcButton secondaryButton, @NonNull TextView title, @NonNull ImageView tutorialIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.clContent = clContent;
    this.continueButton = continueButton;
    this.divider = divider;
    this.headerImage = headerImage;
    this.remainingAmountMessage = remainingAmountMessage;
    this.rvParticipants = rvParticipants;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.tutorialIcon = tutorialIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCreatorFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller then owns attaching getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCreatorFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so root is the
    // layout's top view; parent is used only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCreatorFinished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCreatorFinishedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in the order of the statements below; the first one to fail decides which id
    // appears in the error.
    missingId: {
      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIds.remainingAmountMessage;
      TextView remainingAmountMessage = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountMessage == null) {
        break missingId;
      }

      // Searched like any other child view, below rootView rather than through the whole window.
      id = ViewIds.rvParticipants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      StcButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tutorialIcon;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; the cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentEidyaCreatorFinishedBinding((ConstraintLayout) rootView, cardView,
          cardView2, clContent, continueButton, divider, headerImage, remainingAmountMessage,
          rvParticipants, secondaryButton, title, tutorialIcon, tvTitle);
    }
    // Example: if tutorialIcon is missing, lookups for cardView through title have succeeded, id
    // equals ViewIds.tutorialIcon, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string-table prefix followed by the resource name in
    // package:type/entry form.
    throw new NullPointerException(StringTable.decode(28852).concat(missingId));
  }
}
