/*
 * Wraps the small carousel item layout, whose root is a CardView, and keeps a direct reference to
 * its product image so callers don't look it up again. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds the child view and builds the instance, and it can also be
 * called on a root that was inflated elsewhere.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class MarketplaceCarouselSmallAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView productImage;

  private MarketplaceCarouselSmallAdapterItemBinding(@NonNull CardView rootView,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCarouselSmallAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCarouselSmallAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.marketplace_carousel_small_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCarouselSmallAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so when a break leaves this block it still holds the
    // id of the view that was not found.
    missingId: {
      id = ViewIds.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new MarketplaceCarouselSmallAdapterItemBinding((CardView) rootView, productImage);
    }
    // Turns the absent id into its resource name and appends it to a prefix taken from
    // StringTable, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(68050).concat(missingId));
  }
}
