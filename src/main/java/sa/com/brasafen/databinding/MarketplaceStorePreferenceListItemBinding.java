/*
 * Binds the store preference list item, a CardView root holding a banner image, a price text and a
 * title text. The inflate overloads inflate the layout and call bind. bind resolves the image,
 * price and title in that order. It returns a binding with all three set, or throws a
 * NullPointerException naming the first view not found.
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

public final class MarketplaceStorePreferenceListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private MarketplaceStorePreferenceListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceStorePreferenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceStorePreferenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below by addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.marketplace_store_preference_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceStorePreferenceListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. With both
    // price and title absent, the message names txt_price, since it is checked first.
    missingId: {
      id = ViewIds.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new MarketplaceStorePreferenceListItemBinding((CardView) rootView, bannerImage,
          txtPrice, txtTitle);
    }
    // Appends the missing view's resource name to the StringTable prefix for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21336).concat(missingId));
  }
}
