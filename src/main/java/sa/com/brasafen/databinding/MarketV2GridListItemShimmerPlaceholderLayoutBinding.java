/*
 * Holds the two product image views of the grid list item placeholder layout. inflate builds the
 * view tree from LayoutIds.market_v2_grid_list_item_shimmer_placeholder_layout and passes it to
 * bind. bind finds product_image, then product_image2, and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class MarketV2GridListItemShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productImage2;

  private MarketV2GridListItemShimmerPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull ImageView productImage2) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productImage2 = productImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketV2GridListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketV2GridListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout's own root comes back for bind.
    // parent only supplies layout params; attaching happens next through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.market_v2_grid_list_item_shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketV2GridListItemShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id keeps the last id tried. If both views are absent, the error names product_image, because
    // it is checked first.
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

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MarketV2GridListItemShimmerPlaceholderLayoutBinding((ConstraintLayout) rootView,
          productImage, productImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode text followed by the resource name of the missing id.
    throw new NullPointerException(StringTable.decode(9438).concat(missingId));
  }
}
