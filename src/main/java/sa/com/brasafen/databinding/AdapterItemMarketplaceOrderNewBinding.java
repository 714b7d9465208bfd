/*
 * Builds a typed holder for a marketplace-order list item. inflate creates the view tree from the
 * layout resource and passes it to bind. bind looks up eleven child views by id in a fixed order
 * and calls the private constructor only after every lookup has succeeded. A binding therefore
 * either comes back with all fields set, or bind throws a NullPointerException naming the first
 * child it could not find. The root view must be a ConstraintLayout, because bind casts it to one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.CardContainerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class AdapterItemMarketplaceOrderNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; every public field below is a view found
   * beneath it and is non-null once bind returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView actionDivider;

  @NonNull
  public final CardContainerView cardView;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView dateTitleTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView purchaseImageView;

  @NonNull
  public final AppCompatTextView purchasedCardNameTextView;

  @NonNull
  public final AppCompatTextView purchasedPriceTextView;

  @NonNull
  public final AppCompatTextView txtExpired;

  @NonNull
  public final AppCompatTextView txtResendSMSCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AdapterItemMarketplaceOrderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView actionDivider, @NonNull CardContainerView cardView,
      @NonNull ConstraintLayout completeLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView dateTitleTextView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView purchaseImageView,
      @NonNull AppCompatTextView purchasedCardNameTextView,
      @NonNull AppCompatTextView purchasedPriceTextView, @NonNull AppCompatTextView txtExpired,
      @NonNull AppCompatTextView txtResendSMSCode) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.cardView = cardView;
    this.completeLayout = completeLayout;
    this.dateTextView = dateTextView;
    this.dateTitleTextView = dateTitleTextView;
    this.progressBar = progressBar;
    this.purchaseImageView = purchaseImageView;
    this.purchasedCardNameTextView = purchasedCardNameTextView;
    this.purchasedPriceTextView = purchasedPriceTextView;
    this.txtExpired = txtExpired;
    this.txtResendSMSCode = txtResendSMSCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterItemMarketplaceOrderNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMarketplaceOrderNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root.
    // attachToRoot stays false so the call returns the item root itself rather than the parent,
    // and any attaching is left to addView below.
    View root = inflater.inflate(LayoutIds.adapter_item_marketplace_order_new, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMarketplaceOrderNewBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // trying, which skips the return. For example, if actionDivider and cardView are found but
    // completeLayout is not, id equals ViewIds.completeLayout at the break.
    missingId: {
      id = ViewIds.actionDivider;
      // The result type of findChildViewById is inferred from the variable it is assigned to. A
      // view of another class carrying this id would fail here with ClassCastException rather than
      // returning null.
      BackgroundColorView actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardContainerView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.completeLayout;
      ConstraintLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = ViewIds.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ViewIds.dateTitleTextView;
      AppCompatTextView dateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.purchaseImageView;
      AppCompatImageView purchaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseImageView == null) {
        break missingId;
      }

      id = ViewIds.purchasedCardNameTextView;
      AppCompatTextView purchasedCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCardNameTextView == null) {
        break missingId;
      }

      id = ViewIds.purchasedPriceTextView;
      AppCompatTextView purchasedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPriceTextView == null) {
        break missingId;
      }

      id = ViewIds.txtExpired;
      AppCompatTextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = ViewIds.txtResendSMSCode;
      AppCompatTextView txtResendSMSCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendSMSCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root view itself to
      // be a ConstraintLayout.
      return new AdapterItemMarketplaceOrderNewBinding((ConstraintLayout) rootView, actionDivider,
          cardView, completeLayout, dateTextView, dateTitleTextView, progressBar, purchaseImageView,
          purchasedCardNameTextView, purchasedPriceTextView, txtExpired, txtResendSMSCode);
    }
    // id is the resource id of the first missing child; getResourceName turns it into its full
    // package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by that resource name, and the exception type is
    // the same whichever child is missing.
    throw new NullPointerException(StringTable.decode(20248).concat(resourceName));
  }
}
