/*
 * Binds the purchase success layout, which holds a Lottie animation, a done button, three
 * LabelValueView rows, a ScrollView and a success text view. inflate builds the tree and passes
 * the root to bind. bind checks each child by id in a fixed order, throws on the first one
 * missing, and otherwise builds the binding through the private constructor. completeLayout is the
 * root itself rather than a looked-up child, so it and getRoot return the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentMarketplaceStoreProductPurchaseSuccessV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the LottieAnimationView found in the layout; this class only stores it and never starts
   * or configures the animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final LabelValueView paymentDateTextView;

  @NonNull
  public final LabelValueView purchasedCardNameTextView;

  @NonNull
  public final LabelValueView referenceNumberTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView transferSuccessTextView;

  /**
   * Private and reached only through bind, which has already checked every looked-up view for
   * null.
   */
  private FragmentMarketplaceStoreProductPurchaseSuccessV2Binding(
      @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout completeLayout, @NonNull StcButton doneButton,
      @NonNull LabelValueView paymentDateTextView,
      @NonNull LabelValueView purchasedCardNameTextView,
      @NonNull LabelValueView referenceNumberTextView, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView transferSuccessTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.completeLayout = completeLayout;
    this.doneButton = doneButton;
    this.paymentDateTextView = paymentDateTextView;
    this.purchasedCardNameTextView = purchasedCardNameTextView;
    this.referenceNumberTextView = referenceNumberTextView;
    this.scrollView = scrollView;
    this.transferSuccessTextView = transferSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductPurchaseSuccessV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only shapes the root's layout params during inflation; when
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductPurchaseSuccessV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_marketplace_store_product_purchase_success_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, and the first null breaks out of the block. For
   * example, if scrollView is missing, the first four lookups succeed, the scrollView lookup
   * breaks, and the error names ViewIds.scrollView, while transferSuccessTextView is never
   * checked.
   */
  @NonNull
  public static FragmentMarketplaceStoreProductPurchaseSuccessV2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a missing id can never be reported for completeLayout; a
      // root of another type throws ClassCastException.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.paymentDateTextView;
      LabelValueView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      id = ViewIds.purchasedCardNameTextView;
      LabelValueView purchasedCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCardNameTextView == null) {
        break missingId;
      }

      id = ViewIds.referenceNumberTextView;
      LabelValueView referenceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberTextView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.transferSuccessTextView;
      AppCompatTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccessTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; completeLayout and the first argument are the
      // same view.
      return new FragmentMarketplaceStoreProductPurchaseSuccessV2Binding(
          (ConstraintLayout) rootView, animationView, completeLayout, doneButton, paymentDateTextView,
          purchasedCardNameTextView, referenceNumberTextView, scrollView, transferSuccessTextView);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource;
    // otherwise its name is appended directly to the StringTable entry to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(15930).concat(missingId));
  }
}
