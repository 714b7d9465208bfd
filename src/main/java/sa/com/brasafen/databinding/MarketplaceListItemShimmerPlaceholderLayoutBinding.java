/*
 * Binds a placeholder list item layout whose FrameLayout root holds a banner image and a title
 * text. The inflate overloads inflate the layout and delegate to bind. bind finds both children,
 * image first, then text. It returns a fully populated binding or throws a NullPointerException
 * naming the first child that is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class MarketplaceListItemShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView txtTitle;

  private MarketplaceListItemShimmerPlaceholderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and the optional attach
    // below adds the view explicitly, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.marketplace_list_item_shimmer_placeholder_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceListItemShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips construction and falls through to the error path.
    // The last id assigned names the view that was not found.
    missingId: {
      id = ViewIds.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new MarketplaceListItemShimmerPlaceholderLayoutBinding((FrameLayout) rootView,
          bannerImage, txtTitle);
    }
    // Looks up the failing id's resource name and appends it to the StringTable prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(80325).concat(missingId));
  }
}
