package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.DefaultDivider;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_bulk_bill_payment_header_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBulkBillPaymentHeaderItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; the layout's top element must match or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /** The select all text. */
  @NonNull
  public final StcTextView selectAllText;

  /** The separator. */
  @NonNull
  public final DefaultDivider separator;

  /**
   * Only bind constructs this, after both selectAllText and separator are found.
   */
  private AdapterBulkBillPaymentHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull StcTextView selectAllText, @NonNull DefaultDivider separator) {
    this.rootView = rootView;
    this.selectAllText = selectAllText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bulk_bill_payment_header_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bulk_bill_payment_header_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBulkBillPaymentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and without a parent no LayoutParams are built from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bulk_bill_payment_header_item.xml layout file.
   */
  @NonNull
  public static AdapterBulkBillPaymentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps the inflater returning the item's root, which bind needs. The parent only
    // supplies LayoutParams.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bulk_bill_payment_header_item, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBulkBillPaymentHeaderItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bulk_bill_payment_header_item.xml layout file with views bound
   * in the {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBulkBillPaymentHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, because each id is stored before its search.
    missingId: {
      id = ViewIds.selectAllText;
      StcTextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = ViewIds.separator;
      DefaultDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new AdapterBulkBillPaymentHeaderItemBinding((FrameLayout) rootView, selectAllText, separator);
    }
    // For example, if selectAllText is found but separator is not, the name has the form
    // package:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix followed by the resource name.
    throw new NullPointerException(StringTable.decode(56302).concat(missingId));
  }
}
