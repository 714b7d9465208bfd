/*
 * Binds a grid section item laid out as a CardView root with a ConstraintLayout, a category image,
 * an StcTextView title and a TextView tag. inflate inflates the layout resource and passes the
 * root to bind. bind looks up every child by id and builds the binding only when all four are
 * present; otherwise it throws. The fields are final, so a binding keeps pointing at the views
 * found when bind ran.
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

public final class MarketplaceV2GridSectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final StcTextView categoryTitle;

  @NonNull
  public final TextView newTag;

  private MarketplaceV2GridSectionItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView categoryImage,
      @NonNull StcTextView categoryTitle, @NonNull TextView newTag) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.newTag = newTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceV2GridSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceV2GridSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the
    // attachToParent check.
    View root = inflater.inflate(LayoutIds.marketplaceV2GridSectionItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceV2GridSectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in the order cardLayout, categoryImage, categoryTitle, newTag. Only the first
    // missing one is reported, because later ids are never checked once a break happens.
    missingId: {
      id = ViewIds.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = ViewIds.categoryTitle;
      StcTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = ViewIds.newTag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView. Because it runs after all four lookups,
      // another root type fails here with ClassCastException instead of the missing-view error.
      return new MarketplaceV2GridSectionItemBinding((CardView) rootView, cardLayout, categoryImage,
          categoryTitle, newTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(59861).concat(missingId));
  }
}
