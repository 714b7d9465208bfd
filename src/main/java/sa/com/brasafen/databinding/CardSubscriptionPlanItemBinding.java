/*
 * Binds the card_subscription_plan_item layout, a MaterialCardView showing a plan's name and
 * description, to typed fields. The inflate overloads build the tree and route its root into bind.
 * bind finds the two text children by ID, throwing with the first missing name if either is
 * absent. planCardView is not looked up; it is the root card itself, so it and getRoot() are the
 * same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class CardSubscriptionPlanItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView planCardView;

  @NonNull
  public final StcTextView planDescription;

  @NonNull
  public final StcTextView planName;

  private CardSubscriptionPlanItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView planCardView, @NonNull StcTextView planDescription,
      @NonNull StcTextView planName) {
    this.rootView = rootView;
    this.planCardView = planCardView;
    this.planDescription = planDescription;
    this.planName = planName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscriptionPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call, so the returned view is the layout root. The explicit
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(LayoutIds.card_subscription_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscriptionPlanItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when both children exist.
      MaterialCardView planCardView = (MaterialCardView) rootView;

      id = ViewIds.planDescription;
      // Searched beneath the root card; a missing description is reported before planName is
      // checked.
      StcTextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = ViewIds.planName;
      StcTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as planCardView, so both fields refer to
      // the same object.
      return new CardSubscriptionPlanItemBinding((MaterialCardView) rootView, planCardView,
          planDescription, planName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the ID of the failed lookup; the cast above never touches id, so it cannot be the
    // reported one.
    throw new NullPointerException(StringTable.decode(11705).concat(missingId));
  }
}
