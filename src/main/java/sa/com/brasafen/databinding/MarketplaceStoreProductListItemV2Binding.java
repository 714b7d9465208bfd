/*
 * Binds the store product list item, a CardView root with an inner ConstraintLayout, a banner
 * image, a price text and a StcTextView title. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the children in a fixed order, reusing the root as the card
 * field. It returns a binding with every field set, or throws a NullPointerException naming the
 * first child not found, so callers can fill the views without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class MarketplaceStoreProductListItemV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Not a child lookup: bind assigns the root itself here, so card and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final StcTextView txtTitle;

  private MarketplaceStoreProductListItemV2Binding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull CardView card,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView productPriceTextView,
      @NonNull StcTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.card = card;
    this.cardLayout = cardLayout;
    this.productPriceTextView = productPriceTextView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceStoreProductListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceStoreProductListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only affects layout params. The explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.marketplace_store_product_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceStoreProductListItemV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the failing view. If the image is
    // present but card_layout is missing, the message names card_layout.
    missingId: {
      id = ViewIds.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root doubles as the card field, so this cast and the one in the constructor call both
      // throw ClassCastException if the root is not a CardView. This one runs first, after the
      // image lookup succeeds.
      CardView card = (CardView) rootView;

      id = ViewIds.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.product_price_text_view;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      // The title is looked up as a StcTextView, so a view with this id of another class fails
      // with ClassCastException before the null check.
      StcTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MarketplaceStoreProductListItemV2Binding((CardView) rootView, bannerImage, card,
          cardLayout, productPriceTextView, txtTitle);
    }
    // Reached only by a break. The resource name of the last assigned id is appended to the
    // StringTable prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(31194).concat(missingId));
  }
}
