/*
 * Wraps an inflated marketplace item, a ConstraintLayout root holding an image and a name view, so
 * callers use typed fields instead of id lookups. The inflate overloads build the tree and hand
 * its root to bind, which looks up both children in order. The wrapper is created only when both
 * are found; otherwise bind throws a NullPointerException naming the first missing one.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemHomeMarketplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketplaceImage;

  @NonNull
  public final StcTextView marketplaceName;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null.
   */
  private ItemHomeMarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketplaceImage, @NonNull StcTextView marketplaceName) {
    this.rootView = rootView;
    this.marketplaceImage = marketplaceImage;
    this.marketplaceName = marketplaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a parent only supplies layout parameters, and addView
    // below attaches when requested.
    View root = inflater.inflate(LayoutIds.item_home_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarketplaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw; if marketplace_image is missing, id still
    // holds it and marketplace_name is never looked up.
    missingId: {
      id = ViewIds.marketplace_image;

      ImageView marketplaceImage = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceImage == null) {
        break missingId;
      }

      id = ViewIds.marketplace_name;

      StcTextView marketplaceName = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeMarketplaceBinding((ConstraintLayout) rootView, marketplaceImage,
          marketplaceName);
    }
    // getResourceName turns the failed id into its full name, appended to the text from
    // StringTable.decode.
    String missingId = StringTable.decode(62966).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
