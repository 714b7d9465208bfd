/*
 * Holds typed references to the views that bind looks up in the layout named by
 * LayoutIds.fragmentMarketplaceOrderDetails, so callers can reach them without their own id
 * lookups. A caller either inflates the layout through one of the inflate methods, which pass the
 * new root to bind, or hands an already inflated root straight to bind. bind looks up each child
 * id in a fixed sequence, stops at the first one it cannot find and throws, and otherwise builds
 * one instance through the private constructor. The instance holds only final references taken at
 * bind time and changes nothing in the views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ContentCardView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.chip.Chip;

import sa.com.brasafen.ui.view.DefaultDivider;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * All public fields are final and set once in the constructor, so a binding always points at the
 * views of the one hierarchy it was bound to; binding a new hierarchy means calling bind or
 * inflate again.
 */
public final class FragmentMarketplaceOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object bind received, narrowed
   * to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final StcTextView feesContentTxt;

  @NonNull
  public final StcTextView feesTitleTxt;

  @NonNull
  public final ContentCardView orderDateAndNumberCardView;

  @NonNull
  public final StcTextView orderDateContentTxt;

  @NonNull
  public final DefaultDivider orderDateDivider;

  @NonNull
  public final StcTextView orderDateTxt;

  @NonNull
  public final NestedScrollView orderDetailsLayout;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final StcTextView orderNumberContentTxt;

  @NonNull
  public final DefaultDivider orderNumberDivider;

  @NonNull
  public final StcTextView orderNumberTxt;

  @NonNull
  public final StcTextView orderPriceTxt;

  @NonNull
  public final Chip orderStatusChip;

  @NonNull
  public final ContentCardView orderSummaryCardView;

  @NonNull
  public final DefaultDivider orderSummaryFirstDivider;

  @NonNull
  public final ConstraintLayout orderSummaryHeaderLayout;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final DefaultDivider orderSummarySecondDivider;

  @NonNull
  public final StcTextView orderSummaryTitleTxt;

  @NonNull
  public final DefaultDivider paymentDivider;

  @NonNull
  public final ContentCardView paymentSummaryCardView;

  @NonNull
  public final StcTextView paymentSummaryTitleTxt;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final StcTextView quantityContentTxt;

  @NonNull
  public final StcTextView quantityTitleTxt;

  @NonNull
  public final StcTextView reorderTxt;

  @NonNull
  public final StcTextView storeCardTxt;

  @NonNull
  public final StcTextView subtotalContentTxt;

  @NonNull
  public final StcTextView subtotalTitleTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StcTextView totalPaidContentTxt;

  @NonNull
  public final StcTextView totalPaidTitleTxt;

  @NonNull
  public final StcTextView validateDateContentTxt;

  @NonNull
  public final StcTextView validateDateTxt;

  @NonNull
  public final StcTextView vatContentTxt;

  @NonNull
  public final StcTextView vatTitleTxt;

  @NonNull
  public final StcTextView viewInvoiceTxt;

  @NonNull
  public final StcTextView viewVoucherTxt;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked non-null. Many parameters share a type (StcTextView, DefaultDivider, ContentCardView),
   * so swapping two arguments in the call from bind still compiles and silently points a field at
   * the wrong view; keep that call in the same order as this list.
   */
  private FragmentMarketplaceOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyImg, @NonNull StcTextView feesContentTxt,
      @NonNull StcTextView feesTitleTxt, @NonNull ContentCardView orderDateAndNumberCardView,
      @NonNull StcTextView orderDateContentTxt, @NonNull DefaultDivider orderDateDivider,
      @NonNull StcTextView orderDateTxt, @NonNull NestedScrollView orderDetailsLayout,
      @NonNull ImageView orderImg, @NonNull StcTextView orderNumberContentTxt,
      @NonNull DefaultDivider orderNumberDivider, @NonNull StcTextView orderNumberTxt,
      @NonNull StcTextView orderPriceTxt, @NonNull Chip orderStatusChip,
      @NonNull ContentCardView orderSummaryCardView, @NonNull DefaultDivider orderSummaryFirstDivider,
      @NonNull ConstraintLayout orderSummaryHeaderLayout,
      @NonNull ConstraintLayout orderSummaryLayout,
      @NonNull DefaultDivider orderSummarySecondDivider,
      @NonNull StcTextView orderSummaryTitleTxt, @NonNull DefaultDivider paymentDivider,
      @NonNull ContentCardView paymentSummaryCardView, @NonNull StcTextView paymentSummaryTitleTxt,
      @NonNull LinearLayout productInfoLayout, @NonNull StcTextView quantityContentTxt,
      @NonNull StcTextView quantityTitleTxt, @NonNull StcTextView reorderTxt,
      @NonNull StcTextView storeCardTxt, @NonNull StcTextView subtotalContentTxt,
      @NonNull StcTextView subtotalTitleTxt, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull StcTextView totalPaidContentTxt, @NonNull StcTextView totalPaidTitleTxt,
      @NonNull StcTextView validateDateContentTxt, @NonNull StcTextView validateDateTxt,
      @NonNull StcTextView vatContentTxt, @NonNull StcTextView vatTitleTxt,
      @NonNull StcTextView viewInvoiceTxt, @NonNull StcTextView viewVoucherTxt) {
    this.rootView = rootView;
    this.copyImg = copyImg;
    this.feesContentTxt = feesContentTxt;
    this.feesTitleTxt = feesTitleTxt;
    this.orderDateAndNumberCardView = orderDateAndNumberCardView;
    this.orderDateContentTxt = orderDateContentTxt;
    this.orderDateDivider = orderDateDivider;
    this.orderDateTxt = orderDateTxt;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderImg = orderImg;
    this.orderNumberContentTxt = orderNumberContentTxt;
    this.orderNumberDivider = orderNumberDivider;
    this.orderNumberTxt = orderNumberTxt;
    this.orderPriceTxt = orderPriceTxt;
    this.orderStatusChip = orderStatusChip;
    this.orderSummaryCardView = orderSummaryCardView;
    this.orderSummaryFirstDivider = orderSummaryFirstDivider;
    this.orderSummaryHeaderLayout = orderSummaryHeaderLayout;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummarySecondDivider = orderSummarySecondDivider;
    this.orderSummaryTitleTxt = orderSummaryTitleTxt;
    this.paymentDivider = paymentDivider;
    this.paymentSummaryCardView = paymentSummaryCardView;
    this.paymentSummaryTitleTxt = paymentSummaryTitleTxt;
    this.productInfoLayout = productInfoLayout;
    this.quantityContentTxt = quantityContentTxt;
    this.quantityTitleTxt = quantityTitleTxt;
    this.reorderTxt = reorderTxt;
    this.storeCardTxt = storeCardTxt;
    this.subtotalContentTxt = subtotalContentTxt;
    this.subtotalTitleTxt = subtotalTitleTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalPaidContentTxt = totalPaidContentTxt;
    this.totalPaidTitleTxt = totalPaidTitleTxt;
    this.validateDateContentTxt = validateDateContentTxt;
    this.validateDateTxt = validateDateTxt;
    this.vatContentTxt = vatContentTxt;
    this.vatTitleTxt = vatTitleTxt;
    this.viewInvoiceTxt = viewInvoiceTxt;
    this.viewVoucherTxt = viewVoucherTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since the addView call below is
   * made on parent without a check and would throw NullPointerException.
   */
  @NonNull
  public static FragmentMarketplaceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater can still use parent to build
    // layout parameters for the root while returning the root itself rather than parent; attaching
    // is then done by hand.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceOrderDetails, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view the parent
      // is left holding the new root.
      parent.addView(root);
    }
    // bind checks the fresh hierarchy at once, so a layout that lacks one of the looked-up ids
    // fails here instead of leaving a null field for later code.
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Every lookup sets id first and breaks out of this block on null, and the only exit without a
    // break is the return at its end, so reaching the code after the block always means a lookup
    // failed. Lookups stop at the first missing view, so a layout missing several ids reports only
    // the earliest one in this sequence.
    missingId: {
      id = ViewIds.copyImg;
      // findChildViewById hands back the view cast to the local's declared type, so an id that
      // exists but names a view of another class fails with ClassCastException here, not with the
      // missing-id message below.
      ImageView copyImg = ViewBindings.findChildViewById(rootView, id);
      if (copyImg == null) {
        break missingId;
      }

      // Each block repeats the same three steps: record the id, look it up, break on null. Adding
      // a view means adding a block here together with a field, a constructor parameter, an
      // assignment and an argument in the final call.
      id = ViewIds.feesContentTxt;
      StcTextView feesContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (feesContentTxt == null) {
        break missingId;
      }

      id = ViewIds.feesTitleTxt;
      StcTextView feesTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (feesTitleTxt == null) {
        break missingId;
      }

      id = ViewIds.orderDateAndNumberCardView;
      ContentCardView orderDateAndNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateAndNumberCardView == null) {
        break missingId;
      }

      id = ViewIds.orderDateContentTxt;
      StcTextView orderDateContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderDateContentTxt == null) {
        break missingId;
      }

      id = ViewIds.orderDateDivider;
      DefaultDivider orderDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDateDivider == null) {
        break missingId;
      }

      id = ViewIds.orderDateTxt;
      StcTextView orderDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTxt == null) {
        break missingId;
      }

      id = ViewIds.orderDetailsLayout;
      NestedScrollView orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.orderImg;
      ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = ViewIds.orderNumberContentTxt;
      StcTextView orderNumberContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberContentTxt == null) {
        break missingId;
      }

      id = ViewIds.orderNumberDivider;
      DefaultDivider orderNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberDivider == null) {
        break missingId;
      }

      id = ViewIds.orderNumberTxt;
      StcTextView orderNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTxt == null) {
        break missingId;
      }

      id = ViewIds.orderPriceTxt;
      StcTextView orderPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTxt == null) {
        break missingId;
      }

      id = ViewIds.orderStatusChip;
      Chip orderStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusChip == null) {
        break missingId;
      }

      id = ViewIds.orderSummaryCardView;
      ContentCardView orderSummaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryCardView == null) {
        break missingId;
      }

      id = ViewIds.orderSummaryFirstDivider;
      DefaultDivider orderSummaryFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryFirstDivider == null) {
        break missingId;
      }

      id = ViewIds.orderSummaryHeaderLayout;
      ConstraintLayout orderSummaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeaderLayout == null) {
        break missingId;
      }

      id = ViewIds.orderSummaryLayout;
      ConstraintLayout orderSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLayout == null) {
        break missingId;
      }

      id = ViewIds.orderSummarySecondDivider;
      DefaultDivider orderSummarySecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderSummarySecondDivider == null) {
        break missingId;
      }

      id = ViewIds.orderSummaryTitleTxt;
      StcTextView orderSummaryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitleTxt == null) {
        break missingId;
      }

      id = ViewIds.paymentDivider;
      DefaultDivider paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = ViewIds.paymentSummaryCardView;
      ContentCardView paymentSummaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryCardView == null) {
        break missingId;
      }

      id = ViewIds.paymentSummaryTitleTxt;
      StcTextView paymentSummaryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitleTxt == null) {
        break missingId;
      }

      id = ViewIds.productInfoLayout;
      LinearLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.quantityContentTxt;
      StcTextView quantityContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityContentTxt == null) {
        break missingId;
      }

      id = ViewIds.quantityTitleTxt;
      StcTextView quantityTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleTxt == null) {
        break missingId;
      }

      id = ViewIds.reorderTxt;
      StcTextView reorderTxt = ViewBindings.findChildViewById(rootView, id);
      if (reorderTxt == null) {
        break missingId;
      }

      id = ViewIds.storeCardTxt;
      StcTextView storeCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeCardTxt == null) {
        break missingId;
      }

      id = ViewIds.subtotalContentTxt;
      StcTextView subtotalContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalContentTxt == null) {
        break missingId;
      }

      id = ViewIds.subtotalTitleTxt;
      StcTextView subtotalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitleTxt == null) {
        break missingId;
      }

      // The local and the field are both named swipeRefreshLayout, but the id looked up is
      // ViewIds.orderDetailsSwipeRefreshLayout, so renaming either side does not carry over to the
      // other.
      id = ViewIds.orderDetailsSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.totalPaidContentTxt;
      StcTextView totalPaidContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidContentTxt == null) {
        break missingId;
      }

      id = ViewIds.totalPaidTitleTxt;
      StcTextView totalPaidTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidTitleTxt == null) {
        break missingId;
      }

      id = ViewIds.validateDateContentTxt;
      StcTextView validateDateContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (validateDateContentTxt == null) {
        break missingId;
      }

      id = ViewIds.validateDateTxt;
      StcTextView validateDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (validateDateTxt == null) {
        break missingId;
      }

      id = ViewIds.vatContentTxt;
      StcTextView vatContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (vatContentTxt == null) {
        break missingId;
      }

      id = ViewIds.vatTitleTxt;
      StcTextView vatTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (vatTitleTxt == null) {
        break missingId;
      }

      id = ViewIds.viewInvoiceTxt;
      StcTextView viewInvoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceTxt == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call below is
      // reached.
      id = ViewIds.viewVoucherTxt;
      StcTextView viewVoucherTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherTxt == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is itself a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child lookup has already succeeded. Arguments
      // follow the same order as the lookups and the constructor parameters.
      return new FragmentMarketplaceOrderDetailsBinding((ConstraintLayout) rootView, copyImg,
          feesContentTxt, feesTitleTxt, orderDateAndNumberCardView, orderDateContentTxt,
          orderDateDivider, orderDateTxt, orderDetailsLayout, orderImg, orderNumberContentTxt,
          orderNumberDivider, orderNumberTxt, orderPriceTxt, orderStatusChip, orderSummaryCardView,
          orderSummaryFirstDivider, orderSummaryHeaderLayout, orderSummaryLayout,
          orderSummarySecondDivider, orderSummaryTitleTxt, paymentDivider, paymentSummaryCardView,
          paymentSummaryTitleTxt, productInfoLayout, quantityContentTxt, quantityTitleTxt,
          reorderTxt, storeCardTxt, subtotalContentTxt, subtotalTitleTxt, swipeRefreshLayout,
          totalPaidContentTxt, totalPaidTitleTxt, validateDateContentTxt, validateDateTxt,
          vatContentTxt, vatTitleTxt, viewInvoiceTxt, viewVoucherTxt);
    }
    // getResourceName turns the failing numeric id into its package:type/entry form, for example a
    // name ending in id/copyImg when the first lookup fails, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from StringTable.decode(82198) followed directly by that resource
    // name; nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException(StringTable.decode(82198).concat(missingId));
  }
}
