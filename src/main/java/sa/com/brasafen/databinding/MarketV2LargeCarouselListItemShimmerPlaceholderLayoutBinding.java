/*
 * Holds the two banner image views of the large carousel placeholder layout. inflate builds the
 * tree from LayoutIds.market_v2_large_carousel_list_item_shimmer_placeholder_layout and passes it
 * to bind. bind looks up banner_image, then banner_image2, and creates the binding only if both
 * exist. A missing child ends bind with a NullPointerException naming its id. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class MarketV2LargeCarouselListItemShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView bannerImage2;

  private MarketV2LargeCarouselListItemShimmerPlaceholderLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull ImageView bannerImage2) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImage2 = bannerImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketV2LargeCarouselListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketV2LargeCarouselListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent. When
    // attachToParent is true, the next step adds the root through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.market_v2_large_carousel_list_item_shimmer_placeholder_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketV2LargeCarouselListItemShimmerPlaceholderLayoutBinding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it names the view that was null. banner_image
    // is checked first, so it is the one reported when both are absent.
    missingId: {
      id = ViewIds.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.banner_image2;
      ImageView bannerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new MarketV2LargeCarouselListItemShimmerPlaceholderLayoutBinding(
          (ConstraintLayout) rootView, bannerImage, bannerImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName is appended to the StringTable.decode text. An
    // unknown id throws Resources.NotFoundException before the message is built.
    throw new NullPointerException(StringTable.decode(3243).concat(missingId));
  }
}
