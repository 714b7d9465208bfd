/*
 * Wraps the banner page layout LayoutIds.adapter_home_banner_pager_item, whose MaterialCardView
 * root holds one image view. inflate loads the layout and hands its root to bind. bind looks up
 * the image and returns the binding or throws NullPointerException with that id's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class AdapterHomeBannerPagerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bannerImage;

  private AdapterHomeBannerPagerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is a separate step when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_home_banner_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, else it throws ClassCastException.
      return new AdapterHomeBannerPagerItemBinding((MaterialCardView) rootView, bannerImage);
    }
    // banner_image is the only lookup, so any failure reports that name after the
    // StringTable.decode(23284) text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(23284).concat(missingId));
  }
}
