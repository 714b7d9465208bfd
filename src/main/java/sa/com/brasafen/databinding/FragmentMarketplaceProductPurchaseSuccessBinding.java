/*
 * Binds the purchase-success layout to typed references for its animation, button, three
 * label-value rows, scroll view and text view. The inflate overloads build the tree and funnel
 * into bind. bind checks child ids in a fixed order and stops at the first one it cannot find. The
 * root view does double duty as completeLayout, so only seven of the eight public views are looked
 * up by id. A successful bind yields an object whose public fields are all non-null and all lie
 * inside the tree from getRoot.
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

import app.support.ActionIds;
import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentMarketplaceProductPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This is the same object that getRoot returns; bind takes it from the root instead of searching
   * by id.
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

  private FragmentMarketplaceProductPurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout,
      @NonNull StcButton doneButton, @NonNull LabelValueView paymentDateTextView,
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

  @NonNull
  public static FragmentMarketplaceProductPurchaseSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceProductPurchaseSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself; with true, inflate would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(LayoutIds.productPurchaseSuccess, parent, false);
    // Callers must supply a non-null parent whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceProductPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both animationView and scrollView are absent, the
      // exception names animationView, since it is checked first.
      id = ActionIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No search is done here, so this step can never leave the block; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ActionIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ActionIds.paymentDateTextView;
      LabelValueView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      id = ActionIds.purchasedCardNameTextView;
      LabelValueView purchasedCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCardNameTextView == null) {
        break missingId;
      }

      id = ActionIds.referenceNumberTextView;
      LabelValueView referenceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberTextView == null) {
        break missingId;
      }

      id = ActionIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ActionIds.transferSuccessTextView;
      AppCompatTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccessTextView == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so rootView and completeLayout refer to
      // one object.
      return new FragmentMarketplaceProductPurchaseSuccessBinding((ConstraintLayout) rootView,
          animationView, completeLayout, doneButton, paymentDateTextView, purchasedCardNameTextView,
          referenceNumberTextView, scrollView, transferSuccessTextView);
    }
    // Reached only through a break, with id still holding the last id tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix from StringTable followed by the resource name of the missing
    // view.
    throw new NullPointerException(StringTable.decode(38498).concat(missingId));
  }
}
