/*
 * Holds the three product image views of the small carousel placeholder layout. inflate builds the
 * tree from LayoutIds.market_v2_small_carousel_list_item_shimmer_placeholder_layout and passes it
 * to bind. bind can also take a view inflated elsewhere from the same layout. It looks up
 * product_image, product_image2 and product_image3 in that order and constructs the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first id whose view
 * was not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class MarketV2SmallCarouselListItemShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productImage2;

  @NonNull
  public final ImageView productImage3;

  /**
   * Only stores references; the null checks have already been done in bind.
   */
  private MarketV2SmallCarouselListItemShimmerPlaceholderLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView productImage,
      @NonNull ImageView productImage2, @NonNull ImageView productImage3) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketV2SmallCarouselListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketV2SmallCarouselListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root rather than parent. parent still supplies
    // layout params, and it must be non-null when attachToParent is true, because addView follows.
    View root = inflater.inflate(LayoutIds.market_v2_small_carousel_list_item_shimmer_placeholder_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketV2SmallCarouselListItemShimmerPlaceholderLayoutBinding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // With product_image2 and product_image3 both missing, the break comes at product_image2, so
    // that is the id in the message.
    missingId: {
      id = ViewIds.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = ViewIds.product_image2;
      ImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = ViewIds.product_image3;
      ImageView productImage3 = ViewBindings.findChildViewById(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MarketV2SmallCarouselListItemShimmerPlaceholderLayoutBinding(
          (ConstraintLayout) rootView, productImage, productImage2, productImage3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode text with the resource name of the missing id
    // appended. getResourceName throws Resources.NotFoundException if the id is unknown.
    throw new NullPointerException(StringTable.decode(70888).concat(missingId));
  }
}
