/*
 * Binds a section list item layout, a FrameLayout root with a banner image and a title text. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the image and then
 * the text, returning a binding with both set or throwing a NullPointerException that names the
 * first absent view.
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

public final class MarketplaceSectionAdapterItemListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView txtTitle;

  private MarketplaceSectionAdapterItemListItemBinding(@NonNull FrameLayout rootView,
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
  public static MarketplaceSectionAdapterItemListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceSectionAdapterItemListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even with a parent, so the parent only shapes layout params. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.marketplace_section_adapter_item_list_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceSectionAdapterItemListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the child that was missing. If
    // only txt_title is absent, the message names txt_title.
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

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new MarketplaceSectionAdapterItemListItemBinding((FrameLayout) rootView, bannerImage,
          txtTitle);
    }
    // Maps the failing id to its resource name and appends it to the StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(37526).concat(missingId));
  }
}
