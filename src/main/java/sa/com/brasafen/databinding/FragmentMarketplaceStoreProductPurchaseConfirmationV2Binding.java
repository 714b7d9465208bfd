/*
 * Binds the purchase confirmation layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up four child views by id, stops at the first missing one, and otherwise
 * hands them with the root to the private constructor. confirmationLayout is not looked up: bind
 * takes it from the root itself, so it is the same object that getRoot returns.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentMarketplaceStoreProductPurchaseConfirmationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountTextView;

  /**
   * Typed only as View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View amountView;

  /**
   * Refers to the same ConstraintLayout instance as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LabelValueView purchasedCardNameTextView;

  /**
   * Private and reached only through bind, which has already checked the looked-up views for null.
   */
  private FragmentMarketplaceStoreProductPurchaseConfirmationV2Binding(
      @NonNull ConstraintLayout rootView, @NonNull LabelValueView amountTextView,
      @NonNull View amountView, @NonNull ConstraintLayout confirmationLayout,
      @NonNull StcButton continueButton, @NonNull LabelValueView purchasedCardNameTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountView = amountView;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.purchasedCardNameTextView = purchasedCardNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStoreProductPurchaseConfirmationV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent only supplies layout params; parent must be
   * non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductPurchaseConfirmationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_marketplace_store_product_purchase_confirmation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStoreProductPurchaseConfirmationV2Binding bind(
      @NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id holding the first missing view's id, which the code
    // after the block reports.
    missingId: {
      id = ViewIds.amountTextView;
      LabelValueView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ViewIds.amountView;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // Obtained by casting the root instead of a lookup, so it can never trigger the missing-view
      // error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.purchasedCardNameTextView;
      LabelValueView purchasedCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCardNameTextView == null) {
        break missingId;
      }

      return new FragmentMarketplaceStoreProductPurchaseConfirmationV2Binding(
          (ConstraintLayout) rootView, amountTextView, amountView, confirmationLayout, continueButton,
          purchasedCardNameTextView);
    }
    // Resolves the id of the first view not found into its resource name; the thrown message is
    // the StringTable entry with that name appended directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(10692).concat(missingId));
  }
}
