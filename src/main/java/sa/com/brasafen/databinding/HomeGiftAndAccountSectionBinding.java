/*
 * Binds the gift and account section layout. Its ConstraintLayout root holds an image, a title and
 * a RecyclerView. The inflate overloads inflate home_gift_and_account_section detached and call
 * bind. bind finds the three children by id in order and throws as soon as one is missing. Unlike
 * several sibling bindings, no field here aliases the root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class HomeGiftAndAccountSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftTitle;

  /**
   * Declared as RecyclerView; findChildViewById is generic, so a view of another type under
   * gift_view_pager fails with ClassCastException when assigned.
   */
  @NonNull
  public final RecyclerView giftViewPager;

  private HomeGiftAndAccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftImage, @NonNull TextView giftTitle,
      @NonNull RecyclerView giftViewPager) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftTitle = giftTitle;
    this.giftViewPager = giftViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGiftAndAccountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGiftAndAccountSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params without adding it
    // yet.
    View root = inflater.inflate(LayoutIds.home_gift_and_account_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGiftAndAccountSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = ViewIds.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = ViewIds.gift_view_pager;
      RecyclerView giftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      // Every child is non-null at this point. The root cast is the last step that can fail.
      return new HomeGiftAndAccountSectionBinding((ConstraintLayout) rootView, giftImage, giftTitle,
          giftViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If gift_image is absent, gift_title and
    // gift_view_pager are never looked up.
    throw new NullPointerException(StringTable.decode(4209).concat(missingId));
  }
}
