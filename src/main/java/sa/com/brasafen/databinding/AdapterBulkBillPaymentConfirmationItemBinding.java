package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_bulk_bill_payment_confirmation_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBulkBillPaymentConfirmationItemBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout for the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The amount text view. */
  @NonNull
  public final StcTextView amountText;

  /** The info label view. */
  @NonNull
  public final InfoLabelView infoLabelView;

  /**
   * Reached only from bind once both lookups succeed, so neither view is ever null.
   */
  private AdapterBulkBillPaymentConfirmationItemBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull StcTextView amountText,
                                                        @NonNull InfoLabelView infoLabelView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.infoLabelView = infoLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bulk_bill_payment_confirmation_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bulk_bill_payment_confirmation_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBulkBillPaymentConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bulk_bill_payment_confirmation_item.xml layout file.
   */
  @NonNull
  public static AdapterBulkBillPaymentConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is always false so the returned view is the item's root, not the parent. Any
    // attaching happens just below.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bulk_bill_payment_confirmation_item, root, false);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBulkBillPaymentConfirmationItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bulk_bill_payment_confirmation_item.xml layout file with views
   * bound in the {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBulkBillPaymentConfirmationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names whichever of amountText or
    // infoLabelView was missing first.
    missingId: {
      id = ViewIds.amountText;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.infoLabelView;
      // A view with this id that is not an InfoLabelView throws ClassCastException at this
      // assignment, not the missing-view error.
      InfoLabelView infoLabelView = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelView == null) {
        break missingId;
      }

      return new AdapterBulkBillPaymentConfirmationItemBinding((ConstraintLayout) rootView, amountText,
          infoLabelView);
    }
    // For example, when amountText is found but infoLabelView is not, the name has the form
    // package:id/infoLabelView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix followed by that name.
    throw new NullPointerException(StringTable.decode(15181).concat(missingId));
  }
}
