/*
 * Gives typed access to the nine required views of the subscription layout under a LinearLayout
 * root. These are a divider, name, description and info texts, manage and upgrade views with an
 * upgrade description, a slots container and a nested ConstraintLayout. Instances come only from
 * bind, which the inflate overloads call after inflating and optionally attaching. bind searches
 * ids in declaration order, and the first missing id ends the search and is reported in a
 * NullPointerException, so no partly bound instance is created.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A text view type despite the button name. The view under this id must be an StcTextView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StcTextView manageButton;

  @NonNull
  public final LinearLayout slotsLayout;

  /**
   * A ConstraintLayout nested inside the LinearLayout root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout subsInfoLayout;

  @NonNull
  public final StcTextView subscriptionDesc;

  @NonNull
  public final StcTextView subscriptionInfo;

  @NonNull
  public final StcTextView subscriptionName;

  @NonNull
  public final StcTextView upgradeButton;

  @NonNull
  public final StcTextView upgradeDescription;

  /**
   * Called only from bind with views it has already checked for null.
   */
  private LayoutSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull StcTextView manageButton, @NonNull LinearLayout slotsLayout,
      @NonNull ConstraintLayout subsInfoLayout, @NonNull StcTextView subscriptionDesc,
      @NonNull StcTextView subscriptionInfo, @NonNull StcTextView subscriptionName,
      @NonNull StcTextView upgradeButton, @NonNull StcTextView upgradeDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.manageButton = manageButton;
    this.slotsLayout = slotsLayout;
    this.subsInfoLayout = subsInfoLayout;
    this.subscriptionDesc = subscriptionDesc;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionName = subscriptionName;
    this.upgradeButton = upgradeButton;
    this.upgradeDescription = upgradeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, producing a detached root that the caller must add to a
   * container itself.
   */
  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent is added to only by the
    // addView below.
    View root = inflater.inflate(LayoutIds.subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
    // A missing required view leaves this block and is reported below.
    int id;
    // Nine lookups in declaration order, and a break at any of them leaves id at that view's id.
    // For example, a missing subsInfoLayout stops the search before any of the text views are
    // checked.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.manageButton;
      StcTextView manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = ViewIds.slotsLayout;
      LinearLayout slotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayout == null) {
        break missingId;
      }

      id = ViewIds.subsInfoLayout;
      // Only a null result breaks, so a view of the wrong class under this id raises
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout subsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.subscriptionDesc;
      StcTextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDesc == null) {
        break missingId;
      }

      id = ViewIds.subscriptionInfo;
      StcTextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = ViewIds.subscriptionName;
      StcTextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = ViewIds.upgradeButton;
      StcTextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = ViewIds.upgradeDescription;
      StcTextView upgradeDescription = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDescription == null) {
        break missingId;
      }

      return new LayoutSubscriptionBinding((LinearLayout) rootView, divider, manageButton,
          slotsLayout, subsInfoLayout, subscriptionDesc, subscriptionInfo, subscriptionName,
          upgradeButton, upgradeDescription);
    }
    // getResourceName maps the failed id to its resource name for the message. It runs only on
    // failure, so successful binds skip that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21388).concat(missingId));
  }
}
