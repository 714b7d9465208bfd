/*
 * Binds the store item layout, a ConstraintLayout root holding one image. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the image and returns the binding, or
 * throws a NullPointerException naming the image id when it is absent.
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

public final class MarketplaceStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketplaceImage;

  private MarketplaceStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketplaceImage) {
    this.rootView = rootView;
    this.marketplaceImage = marketplaceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the optional addView below does the attaching. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(LayoutIds.marketplace_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, any break here means the marketplace image was not found, and
    // id already holds its value.
    missingId: {
      id = ViewIds.marketplace_image;
      ImageView marketplaceImage = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MarketplaceStoreItemBinding((ConstraintLayout) rootView, marketplaceImage);
    }
    // The missing id's resource name is appended to the StringTable prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(56173).concat(missingId));
  }
}
