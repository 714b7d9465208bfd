/*
 * Holds typed references to the child views of the orders list item layout, so callers reach them
 * as fields instead of repeated id lookups. The two inflate overloads build the view tree from
 * LayoutIds.market_place_v2_ordrs_list_item and hand it to bind. bind can also be called directly
 * on an existing view of that layout. bind looks up nineteen children by id in a fixed order and
 * builds the binding only once all of them are found. The first one missing ends bind with a
 * NullPointerException naming that id, and every field is final once constructed.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.DefaultDivider;
import sa.com.brasafen.ui.view.StcTextView;

public final class MarketPlaceV2OrdrsListItemBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView cardPriceTxt;

  /**
   * Bound to the id order_card_view, not card_view, so the field name and the layout id differ
   * when tracing this view in the layout.
   */
  @NonNull
  public final StcCardView cardView;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final ImageView digitalCardIcon;

  @NonNull
  public final ImageView digitalCardImg;

  @NonNull
  public final StcTextView digitalCardTxt;

  @NonNull
  public final DefaultDivider firstDivider;

  @NonNull
  public final ImageView navArrowImg;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final StcTextView orderDetailsTxt;

  @NonNull
  public final MaterialCardView orderInfoCardView;

  @NonNull
  public final StcTextView orderNumberTxt;

  @NonNull
  public final StcTextView orderStatusDetailTxt;

  @NonNull
  public final StcTextView orderStatusTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StcTextView reorderTxt;

  @NonNull
  public final DefaultDivider secondDivider;

  @NonNull
  public final StcTextView storeDigitalCardNameTxt;

  @NonNull
  public final StcTextView viewVoucherTxt;

  /**
   * Private, so instances come only from bind, which has checked each argument against null before
   * calling it.
   */
  private MarketPlaceV2OrdrsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView cardPriceTxt, @NonNull StcCardView cardView,
      @NonNull ConstraintLayout completeLayout, @NonNull ImageView digitalCardIcon,
      @NonNull ImageView digitalCardImg, @NonNull StcTextView digitalCardTxt,
      @NonNull DefaultDivider firstDivider, @NonNull ImageView navArrowImg,
      @NonNull LinearLayout orderDetailsLayout, @NonNull StcTextView orderDetailsTxt,
      @NonNull MaterialCardView orderInfoCardView, @NonNull StcTextView orderNumberTxt,
      @NonNull StcTextView orderStatusDetailTxt, @NonNull StcTextView orderStatusTxt,
      @NonNull ProgressBar progressBar, @NonNull StcTextView reorderTxt,
      @NonNull DefaultDivider secondDivider, @NonNull StcTextView storeDigitalCardNameTxt,
      @NonNull StcTextView viewVoucherTxt) {
    this.rootView = rootView;
    this.cardPriceTxt = cardPriceTxt;
    this.cardView = cardView;
    this.completeLayout = completeLayout;
    this.digitalCardIcon = digitalCardIcon;
    this.digitalCardImg = digitalCardImg;
    this.digitalCardTxt = digitalCardTxt;
    this.firstDivider = firstDivider;
    this.navArrowImg = navArrowImg;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderDetailsTxt = orderDetailsTxt;
    this.orderInfoCardView = orderInfoCardView;
    this.orderNumberTxt = orderNumberTxt;
    this.orderStatusDetailTxt = orderStatusDetailTxt;
    this.orderStatusTxt = orderStatusTxt;
    this.progressBar = progressBar;
    this.reorderTxt = reorderTxt;
    this.secondDivider = secondDivider;
    this.storeDigitalCardNameTxt = storeDigitalCardNameTxt;
    this.viewVoucherTxt = viewVoucherTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was passed to bind, so callers display or attach this
    // exact view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MarketPlaceV2OrdrsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPlaceV2OrdrsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false is always
    // passed so the call returns the layout's own root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(LayoutIds.market_place_v2_ordrs_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a child still throws here, but only after
    // its root has been added to parent.
    return bind(root);
  }

  /**
   * Only reads the view tree and never adds or removes views, so it works the same for a view from
   * inflate or one inflated elsewhere from the same layout.
   */
  @NonNull
  public static MarketPlaceV2OrdrsListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The label lets each failed lookup jump past the return. id keeps the value of the last
    // lookup attempted, which is the one that came back null.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // reported. For example, if both card_price_txt and view_voucher_txt are absent, the error
      // names card_price_txt.
      id = ViewIds.card_price_txt;
      // findChildViewById searches the children of rootView, so each id must belong to a
      // descendant of the root rather than to the root itself.
      StcTextView cardPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceTxt == null) {
        break missingId;
      }

      id = ViewIds.order_card_view;
      StcCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.complete_layout;
      ConstraintLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = ViewIds.digital_card_icon;
      ImageView digitalCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardIcon == null) {
        break missingId;
      }

      id = ViewIds.digital_card_img;
      ImageView digitalCardImg = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardImg == null) {
        break missingId;
      }

      id = ViewIds.digital_card_txt;
      StcTextView digitalCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardTxt == null) {
        break missingId;
      }

      id = ViewIds.first_divider;
      DefaultDivider firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.nav_arrow_img;
      ImageView navArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (navArrowImg == null) {
        break missingId;
      }

      id = ViewIds.order_details_layout;
      LinearLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.order_details_txt;
      StcTextView orderDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTxt == null) {
        break missingId;
      }

      id = ViewIds.order_info_card_view;
      MaterialCardView orderInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCardView == null) {
        break missingId;
      }

      id = ViewIds.order_number_txt;
      StcTextView orderNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTxt == null) {
        break missingId;
      }

      id = ViewIds.order_status_detail_txt;
      StcTextView orderStatusDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDetailTxt == null) {
        break missingId;
      }

      id = ViewIds.order_status_txt;
      StcTextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.reorder_txt;
      StcTextView reorderTxt = ViewBindings.findChildViewById(rootView, id);
      if (reorderTxt == null) {
        break missingId;
      }

      id = ViewIds.second_divider;
      DefaultDivider secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.store_digital_card_name_txt;
      StcTextView storeDigitalCardNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeDigitalCardNameTxt == null) {
        break missingId;
      }

      id = ViewIds.view_voucher_txt;
      StcTextView viewVoucherTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new MarketPlaceV2OrdrsListItemBinding((ConstraintLayout) rootView, cardPriceTxt,
          cardView, completeLayout, digitalCardIcon, digitalCardImg, digitalCardTxt, firstDivider,
          navArrowImg, orderDetailsLayout, orderDetailsTxt, orderInfoCardView, orderNumberTxt,
          orderStatusDetailTxt, orderStatusTxt, progressBar, reorderTxt, secondDivider,
          storeDigitalCardNameTxt, viewVoucherTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringTable.decode with the resource name appended.
    throw new NullPointerException(StringTable.decode(47599).concat(missingId));
  }
}
