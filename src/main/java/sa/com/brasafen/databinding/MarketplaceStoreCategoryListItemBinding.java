/*
 * Binds the store category list item, a CardView root holding a banner image and a title text. The
 * inflate overloads create the layout and delegate to bind. bind looks up the image, then the
 * title, and builds the binding only when both exist. Otherwise it throws a NullPointerException
 * naming the first missing one.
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

public final class MarketplaceStoreCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView txtTitle;

  private MarketplaceStoreCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceStoreCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is a detached view with only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceStoreCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The explicit
    // addView below performs the attach and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.marketplace_store_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceStoreCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past construction to the error path, with id left at the view that could not
    // be found.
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

      // The cast fails with ClassCastException if the root is not a CardView.
      return new MarketplaceStoreCategoryListItemBinding((CardView) rootView, bannerImage, txtTitle);
    }
    // Builds the message from the StringTable prefix plus the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(44337).concat(missingId));
  }
}
