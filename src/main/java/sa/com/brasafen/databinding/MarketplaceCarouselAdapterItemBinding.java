/*
 * Holds the banner image and two text views of the carousel adapter item layout, whose root is a
 * CardView rather than a ConstraintLayout. inflate builds the tree from
 * LayoutIds.marketplace_carousel_adapter_item and passes it to bind. bind looks up banner_image,
 * collection_type and view_shop in that order. The binding is created only when all three exist;
 * the first one missing ends bind with a NullPointerException naming its id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class MarketplaceCarouselAdapterItemBinding implements ViewBinding {
  /**
   * The root is typed as CardView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView collectionType;

  @NonNull
  public final TextView viewShop;

  private MarketplaceCarouselAdapterItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull TextView collectionType,
      @NonNull TextView viewShop) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.collectionType = collectionType;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCarouselAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCarouselAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root so bind can cast it to CardView. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.marketplace_carousel_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCarouselAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id holds the last id attempted. When collection_type is null, the message names
    // collection_type even if view_shop is also absent.
    missingId: {
      id = ViewIds.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.collection_type;
      TextView collectionType = ViewBindings.findChildViewById(rootView, id);
      if (collectionType == null) {
        break missingId;
      }

      id = ViewIds.view_shop;
      TextView viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new MarketplaceCarouselAdapterItemBinding((CardView) rootView, bannerImage,
          collectionType, viewShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The StringTable.decode text is followed by the resource name. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    throw new NullPointerException(StringTable.decode(12016).concat(missingId));
  }
}
