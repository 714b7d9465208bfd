/*
 * Holds typed references to the fifteen child views of the circle list item placeholder layout:
 * five card views, five images and five titles. inflate builds the tree from
 * LayoutIds.market_v2_circle_list_item_shimmer_placeholder_layout and passes it to bind. bind can
 * also be given an existing view of that layout. bind checks each child in declaration order and
 * builds the binding only when all fifteen exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class MarketV2CircleListItemShimmerPlaceholderLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The unsuffixed fields cardView, image and title map to ids card_view, image and title. The
   * numbered fields map to the matching ids card_view2 through card_view5, image2 through image5
   * and title2 through title5.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final StcTextView title;

  @NonNull
  public final StcTextView title2;

  @NonNull
  public final StcTextView title3;

  @NonNull
  public final StcTextView title4;

  @NonNull
  public final StcTextView title5;

  /**
   * Only stores references. All null checks happen in bind before this constructor is called.
   */
  private MarketV2CircleListItemShimmerPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull MaterialCardView cardView4,
      @NonNull MaterialCardView cardView5, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull StcTextView title, @NonNull StcTextView title2, @NonNull StcTextView title3,
      @NonNull StcTextView title4, @NonNull StcTextView title5) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketV2CircleListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back standalone, without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketV2CircleListItemShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns this layout's root
    // rather than parent, which is what bind must receive.
    View root = inflater.inflate(LayoutIds.market_v2_circle_list_item_shimmer_placeholder_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketV2CircleListItemShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it is the id whose view was null.
    missingId: {
      // The order matters only for the error. With card_view3 and title5 both absent, the
      // exception names card_view3.
      id = ViewIds.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.card_view2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.card_view3;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = ViewIds.card_view4;
      MaterialCardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = ViewIds.card_view5;
      MaterialCardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ViewIds.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ViewIds.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.title2;
      StcTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ViewIds.title3;
      StcTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = ViewIds.title4;
      StcTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = ViewIds.title5;
      StcTextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new MarketV2CircleListItemShimmerPlaceholderLayoutBinding((ConstraintLayout) rootView,
          cardView, cardView2, cardView3, cardView4, cardView5, image, image2, image3, image4, image5,
          title, title2, title3, title4, title5);
    }
    // Converts the numeric id to its resource name for the message. An id these resources do not
    // know makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode text followed by the resource name.
    throw new NullPointerException(StringTable.decode(79999).concat(missingId));
  }
}
