/*
 * Wraps a layout whose root is itself an ImageView; bind checks it for null and casts it once, so
 * getRoot and bannerImage both return that same view object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class ItemMarketBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final ImageView bannerImage;

  private ItemMarketBannerBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the image's layout_ attributes unresolved until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_market_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBannerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is reported here with an explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(6794));
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    ImageView bannerImage = (ImageView) rootView;

    return new ItemMarketBannerBinding((ImageView) rootView, bannerImage);
  }
}
