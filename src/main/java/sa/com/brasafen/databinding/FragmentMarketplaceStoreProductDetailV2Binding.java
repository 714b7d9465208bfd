/*
 * Binds the product detail layout and holds its body container, delivery icon and text, divider,
 * empty-state layout, pay button, price list, description, image and amount label as typed fields.
 * inflate inflates the layout and passes it to bind. bind looks up all ten children in declaration
 * order and builds the instance only when each one is found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name. The body container is located as a
 * child and is separate from the root ConstraintLayout that getRoot returns.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMarketplaceStoreProductDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView digitalDeliveryIcon;

  @NonNull
  public final StcTextView digitalDeliveryTextView;

  /**
   * Typed only as View, so callers get no subclass methods through this field.
   */
  @NonNull
  public final View firstDivider;

  /**
   * Filled from the productDetailNoProductsLayout id, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout noProductsLayout;

  @NonNull
  public final StcButton payBtn;

  @NonNull
  public final RecyclerView priceListRecyclerView;

  @NonNull
  public final StcTextView productDescriptionTextView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final StcTextView selectAmountTextView;

  private FragmentMarketplaceStoreProductDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ImageView digitalDeliveryIcon,
      @NonNull StcTextView digitalDeliveryTextView, @NonNull View firstDivider,
      @NonNull LinearLayout noProductsLayout, @NonNull StcButton payBtn,
      @NonNull RecyclerView priceListRecyclerView,
      @NonNull StcTextView productDescriptionTextView, @NonNull ImageView productImg,
      @NonNull StcTextView selectAmountTextView) {
    this.rootView = rootView;
    this.body = body;
    this.digitalDeliveryIcon = digitalDeliveryIcon;
    this.digitalDeliveryTextView = digitalDeliveryTextView;
    this.firstDivider = firstDivider;
    this.noProductsLayout = noProductsLayout;
    this.payBtn = payBtn;
    this.priceListRecyclerView = priceListRecyclerView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productImg = productImg;
    this.selectAmountTextView = selectAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceStoreProductDetailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceStoreProductDetailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to generate suitable layout params; attaching is handled by the check
    // below.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceStoreProductDetailV2, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceStoreProductDetailV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so on a break id identifies the view that was absent.
    missingId: {
      id = ViewIds.body;
      // findChildViewById searches below rootView, so the body must be a descendant rather than
      // the root itself.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.digitalDeliveryIcon;
      ImageView digitalDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitalDeliveryIcon == null) {
        break missingId;
      }

      id = ViewIds.digitalDeliveryTextView;
      StcTextView digitalDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (digitalDeliveryTextView == null) {
        break missingId;
      }

      id = ViewIds.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.productDetailNoProductsLayout;
      LinearLayout noProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductsLayout == null) {
        break missingId;
      }

      id = ViewIds.payBtn;
      StcButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = ViewIds.priceListRecyclerView;
      RecyclerView priceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceListRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.productDescriptionTextView;
      StcTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = ViewIds.selectAmountTextView;
      StcTextView selectAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAmountTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top element makes this cast throw after
      // all ten lookups have passed.
      return new FragmentMarketplaceStoreProductDetailV2Binding((ConstraintLayout) rootView, body,
          digitalDeliveryIcon, digitalDeliveryTextView, firstDivider, noProductsLayout, payBtn,
          priceListRecyclerView, productDescriptionTextView, productImg, selectAmountTextView);
    }
    // Maps the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a StringTable message plus that name; when several views are absent, only the
    // earliest in lookup order is named.
    throw new NullPointerException(StringTable.decode(30908).concat(missingId));
  }
}
