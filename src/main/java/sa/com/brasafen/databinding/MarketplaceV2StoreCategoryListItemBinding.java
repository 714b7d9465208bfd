/*
 * Binds a store category list item: a CardView root with a banner image, a ConstraintLayout and an
 * StcTextView title. inflate and bind both end in the private constructor. bind returns only when
 * bannerImage, cardLayout and txtTitle all resolve. The card field is the root itself, so it is
 * the same object as getRoot().
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class MarketplaceV2StoreCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final StcTextView txtTitle;

  private MarketplaceV2StoreCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull CardView card, @NonNull ConstraintLayout cardLayout,
      @NonNull StcTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.card = card;
    this.cardLayout = cardLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceV2StoreCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceV2StoreCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, so attaching is done separately
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(LayoutIds.marketplaceV2StoreCategoryListItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceV2StoreCategoryListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups stop at the first null. bannerImage is checked before the card cast, so a missing
    // bannerImage is reported even when the root is not a CardView.
    missingId: {
      id = ViewIds.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      CardView card = (CardView) rootView;

      id = ViewIds.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      StcTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MarketplaceV2StoreCategoryListItemBinding((CardView) rootView, bannerImage, card,
          cardLayout, txtTitle);
    }
    // The resource name, for example of txtTitle when it alone is missing, is appended to the
    // decoded prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(70966).concat(missingId));
  }
}
