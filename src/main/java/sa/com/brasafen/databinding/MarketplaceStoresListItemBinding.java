/*
 * Binds one inflated store list item whose root is a CardView, exposing its banner image and inner
 * ConstraintLayout as typed fields. Callers either call inflate, which inflates the layout and
 * hands the root to bind, or call bind on a view they already hold. Both paths end in the private
 * constructor, so every instance holds non-null views. The card field and getRoot() return the
 * same CardView object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class MarketplaceStoresListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardLayout;

  private MarketplaceStoresListItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView bannerImage, @NonNull CardView card,
      @NonNull ConstraintLayout cardLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.card = card;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceStoresListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceStoresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.marketplaceStoresListItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceStoresListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // The first lookup that returns null leaves the block with id still holding that view's id.
    // For example, if bannerImage is found but cardLayout is not, the thrown message ends with
    // cardLayout's resource name.
    missingId: {
      id = ViewIds.bannerImage;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      CardView card = (CardView) rootView;

      id = ViewIds.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      return new MarketplaceStoresListItemBinding((CardView) rootView, bannerImage, card,
          cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(6367).concat(missingId));
  }
}
