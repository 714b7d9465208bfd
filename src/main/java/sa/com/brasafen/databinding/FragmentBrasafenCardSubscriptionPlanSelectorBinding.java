/*
 * Binds the subscription plan selector layout under a ConstraintLayout root. It holds a plan
 * title, description and list, and a promo code area with its own card, inner ConstraintLayout,
 * title, edit text and apply button. It also holds a VAT note and a continue button. inflate
 * creates the tree, and bind resolves all ten children by id in alphabetical field order, throwing
 * at the first missing one. The holder exposes each view as a final field and does nothing beyond
 * holding them.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcEditText;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardSubscriptionPlanSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton applyPromoCodeButton;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView plansDescriptionText;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final StcTextView plansTitleText;

  @NonNull
  public final MaterialCardView promoCodeCardView;

  /**
   * A nested ConstraintLayout distinct from rootView; it is found by id among the descendants, not
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout promoCodeLayout;

  @NonNull
  public final StcTextView promoCodeTitle;

  @NonNull
  public final StcEditText promoEditText;

  @NonNull
  public final StcTextView vatDescText;

  /**
   * Arguments are taken in the same order bind finds them; all are non-null because bind leaves
   * the block and throws on any null.
   */
  private FragmentBrasafenCardSubscriptionPlanSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton applyPromoCodeButton, @NonNull StcButton continueButton,
      @NonNull StcTextView plansDescriptionText, @NonNull RecyclerView plansRecyclerView,
      @NonNull StcTextView plansTitleText, @NonNull MaterialCardView promoCodeCardView,
      @NonNull ConstraintLayout promoCodeLayout, @NonNull StcTextView promoCodeTitle,
      @NonNull StcEditText promoEditText, @NonNull StcTextView vatDescText) {
    this.rootView = rootView;
    this.applyPromoCodeButton = applyPromoCodeButton;
    this.continueButton = continueButton;
    this.plansDescriptionText = plansDescriptionText;
    this.plansRecyclerView = plansRecyclerView;
    this.plansTitleText = plansTitleText;
    this.promoCodeCardView = promoCodeCardView;
    this.promoCodeLayout = promoCodeLayout;
    this.promoCodeTitle = promoCodeTitle;
    this.promoEditText = promoEditText;
    this.vatDescText = vatDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is built without a container's layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentBrasafenCardSubscriptionPlanSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionPlanSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is inflated detached and added below only when
    // requested, so the inflater returns the layout root in both cases.
    View root = inflater.inflate(LayoutIds.fragment_brasafen_card_subscription_plan_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionPlanSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The block exits only by returning a holder or by break; after a break, id names the view
    // that was null. With ten lookups, the message reports only the first missing one in this
    // order. For example, promoCodeTitle is reported before promoEditText even if both are absent.
    missingId: {
      id = ViewIds.applyPromoCodeButton;
      StcButton applyPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeButton == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.plansDescriptionText;
      StcTextView plansDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (plansDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.plansRecyclerView;
      RecyclerView plansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plansRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.plansTitleText;
      StcTextView plansTitleText = ViewBindings.findChildViewById(rootView, id);
      if (plansTitleText == null) {
        break missingId;
      }

      id = ViewIds.promoCodeCardView;
      MaterialCardView promoCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCardView == null) {
        break missingId;
      }

      id = ViewIds.promoCodeLayout;
      // The generic result is taken as ConstraintLayout here, so a promoCodeLayout id on another
      // view class throws ClassCastException.
      ConstraintLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.promoCodeTitle;
      StcTextView promoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitle == null) {
        break missingId;
      }

      id = ViewIds.promoEditText;
      StcEditText promoEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoEditText == null) {
        break missingId;
      }

      id = ViewIds.vatDescText;
      StcTextView vatDescText = ViewBindings.findChildViewById(rootView, id);
      if (vatDescText == null) {
        break missingId;
      }

      // rootView's type is not checked until this cast; a root that is not a ConstraintLayout
      // throws ClassCastException only after all ten lookups succeed.
      return new FragmentBrasafenCardSubscriptionPlanSelectorBinding((ConstraintLayout) rootView,
          applyPromoCodeButton, continueButton, plansDescriptionText, plansRecyclerView,
          plansTitleText, promoCodeCardView, promoCodeLayout, promoCodeTitle, promoEditText,
          vatDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(32988).concat(missingId));
  }
}
