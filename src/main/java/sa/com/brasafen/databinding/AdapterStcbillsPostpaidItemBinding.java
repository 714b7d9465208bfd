/*
 * Binds the postpaid bill item layout, holding its StcCardView root and ten children covering
 * amount, currency, status, details, profile image, separator and bill title and description. Both
 * inflate overloads finish in bind. bind resolves the ten ids in alphabetical field order and
 * builds the binding only when all are found. Otherwise it throws with the first missing id's
 * resource name. Five of these ids also appear in the service line item binding, and each bind
 * searches only its own root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterStcbillsPostpaidItemBinding implements ViewBinding {
  /**
   * Private root typed as StcCardView. bind's cast requires the layout's top view to be that
   * class.
   */
  @NonNull
  private final StcCardView rootView;

  /**
   * amountCurrency and amountDue are separate text views, so a currency and an amount are set
   * independently by whatever fills the binding.
   */
  @NonNull
  public final StcTextView amountCurrency;

  @NonNull
  public final StcTextView amountDue;

  @NonNull
  public final LinearLayout amountStatusLayout;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final StcTextView detailsLabel;

  @NonNull
  public final ImageView profileImage;

  /**
   * Plain View, so the separator id matches any view class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final StcTextView statusLabel;

  @NonNull
  public final StcTextView tvBillDescription;

  @NonNull
  public final StcTextView tvBillTitle;

  /**
   * Private; the parameter order matches the call in bind, so adding a child means updating the
   * fields, this signature and bind together.
   */
  private AdapterStcbillsPostpaidItemBinding(@NonNull StcCardView rootView,
      @NonNull StcTextView amountCurrency, @NonNull StcTextView amountDue,
      @NonNull LinearLayout amountStatusLayout, @NonNull LinearLayout billLayout,
      @NonNull StcTextView detailsLabel, @NonNull ImageView profileImage, @NonNull View separator,
      @NonNull StcTextView statusLabel, @NonNull StcTextView tvBillDescription,
      @NonNull StcTextView tvBillTitle) {
    this.rootView = rootView;
    this.amountCurrency = amountCurrency;
    this.amountDue = amountDue;
    this.amountStatusLayout = amountStatusLayout;
    this.billLayout = billLayout;
    this.detailsLabel = detailsLabel;
    this.profileImage = profileImage;
    this.separator = separator;
    this.statusLabel = statusLabel;
    this.tvBillDescription = tvBillDescription;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStcbillsPostpaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStcbillsPostpaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here so that root is the card itself and not the parent that inflating
    // with attach returns.
    View root = inflater.inflate(LayoutIds.adapter_stcbills_postpaid_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStcbillsPostpaidItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.amount_currency;
      // The generic lookup casts at this assignment, so a view of another class with this id
      // throws ClassCastException instead of returning null.
      StcTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = ViewIds.amount_due;
      StcTextView amountDue = ViewBindings.findChildViewById(rootView, id);
      if (amountDue == null) {
        break missingId;
      }

      id = ViewIds.amount_status_layout;
      LinearLayout amountStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountStatusLayout == null) {
        break missingId;
      }

      id = ViewIds.bill_layout;
      // bill_layout, profile_image, separator, tv_bill_description and tv_bill_title match ids
      // bound in the service line item. The lookup runs only below this rootView, so the same ids
      // in other layouts do not interfere.
      LinearLayout billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }

      id = ViewIds.details_label;
      StcTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.status_label;
      StcTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_description;
      StcTextView tvBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_title;
      StcTextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // All ten children were found; the StcCardView cast on the root is the last step that can
      // fail.
      return new AdapterStcbillsPostpaidItemBinding((StcCardView) rootView, amountCurrency,
          amountDue, amountStatusLayout, billLayout, detailsLabel, profileImage, separator,
          statusLabel, tvBillDescription, tvBillTitle);
    }
    // For example, if only status_label is missing, seven lookups succeed, the eighth breaks, and
    // id names status_label. getResourceName throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded StringTable prefix is concatenated directly with the resource name.
    throw new NullPointerException(StringTable.decode(41071).concat(missingId));
  }
}
