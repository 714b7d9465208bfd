/*
 * Binds the marketplace order list item layout, whose root is a ConstraintLayout, to seven child
 * views: four text views, an image, a progress bar and a divider. Both inflate overloads lead to
 * bind. bind searches the root for each id in order, so a binding is created only when every child
 * is found, and otherwise a NullPointerException names the first one missing. Callers keep the
 * binding and use its final fields to fill in an order row.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterItemMarketplaceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final StcTextView dateText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcTextView name;

  @NonNull
  public final StcTextView paymentType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewDivider;

  private AdapterItemMarketplaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView amountText, @NonNull StcTextView dateText, @NonNull ImageView image,
      @NonNull StcTextView name, @NonNull StcTextView paymentType, @NonNull ProgressBar progressBar,
      @NonNull View viewDivider) {
    // Fields are set positionally, and four parameters share the StcTextView type. The
    // construction call in bind must keep this exact order, or text views would be silently
    // swapped.
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.image = image;
    this.name = name;
    this.paymentType = paymentType;
    this.progressBar = progressBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMarketplaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMarketplaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.adapter_item_marketplace_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMarketplaceOrderBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order. For example, if payment_type is missing, amount_text
    // through name have been found, the break leaves id equal to payment_type, and progress_bar
    // and view_divider are not searched.
    missingId: {
      id = ViewIds.amount_text;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.date_text;
      StcTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.name;
      StcTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.payment_type;
      StcTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new AdapterItemMarketplaceOrderBinding((ConstraintLayout) rootView, amountText,
          dateText, image, name, paymentType, progressBar, viewDivider);
    }
    // Resolves the id that failed into its resource name, which is appended to a
    // StringTable.decode prefix in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2703).concat(missingId));
  }
}
