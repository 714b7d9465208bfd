/*
 * Builds a typed holder for a filter-chip item whose root is a CardContainerView, exposing its
 * chipTitle text and its close image. inflate builds the tree from the layout and calls bind. bind
 * looks up the title first, then the close view, and creates a binding only when both exist. If
 * either is missing, bind throws a NullPointerException carrying that view's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.CardContainerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class AdapterMarketplaceFilterChipsItemBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; chipTitle and close are found among its descendants.
   */
  @NonNull
  private final CardContainerView rootView;

  @NonNull
  public final TextView chipTitle;

  @NonNull
  public final ImageView close;

  private AdapterMarketplaceFilterChipsItemBinding(@NonNull CardContainerView rootView,
      @NonNull TextView chipTitle, @NonNull ImageView close) {
    this.rootView = rootView;
    this.chipTitle = chipTitle;
    this.close = close;
  }

  @Override
  @NonNull
  public CardContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarketplaceFilterChipsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketplaceFilterChipsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for addView, so the chip root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(LayoutIds.adapter_marketplace_filter_chips_item, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketplaceFilterChipsItemBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    missingId: {
      id = ViewIds.chipTitle;
      TextView chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
        break missingId;
      }

      // For example, if chipTitle is found but close is missing, id stays at ViewIds.close, and
      // the exception names the close view.
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardContainerView; any other root type
      // throws ClassCastException here.
      return new AdapterMarketplaceFilterChipsItemBinding((CardContainerView) rootView, chipTitle,
          close);
    }
    // id still holds whichever of the two lookups failed, so the reported name matches the absent
    // view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(30940).concat(resourceName));
  }
}
