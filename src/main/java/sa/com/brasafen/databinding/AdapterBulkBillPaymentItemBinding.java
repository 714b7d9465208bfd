package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.DefaultDivider;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_bulk_bill_payment_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBulkBillPaymentItemBinding implements ViewBinding {
  /**
   * The top element must be a ConstraintLayout; bind casts to it without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The account number text view. */
  @NonNull
  public final StcTextView accountNumberText;

  /** The amount text view. */
  @NonNull
  public final StcTextView amountText;

  /** The check box. */
  @NonNull
  public final CheckBox checkBox;

  /** The currency text view. */
  @NonNull
  public final StcTextView currencyText;

  /** The due amount info. */
  @NonNull
  public final StcTextView dueAmountInfo;

  /** The phone number text view. */
  @NonNull
  public final StcTextView phoneNumberText;

  /** The profile image. */
  @NonNull
  public final ImageView profileImage;

  /** The separator. */
  @NonNull
  public final DefaultDivider separator;

  /**
   * Private, so instances come only from bind, which has checked all eight views. Every field is
   * therefore non-null.
   */
  private AdapterBulkBillPaymentItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull StcTextView accountNumberText,
                                            @NonNull StcTextView amountText, @NonNull CheckBox checkBox,
                                            @NonNull StcTextView currencyText,
                                            @NonNull StcTextView dueAmountInfo,
                                            @NonNull StcTextView phoneNumberText,
                                            @NonNull ImageView profileImage,
                                            @NonNull DefaultDivider separator) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.checkBox = checkBox;
    this.currencyText = currencyText;
    this.dueAmountInfo = dueAmountInfo;
    this.phoneNumberText = phoneNumberText;
    this.profileImage = profileImage;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bulk_bill_payment_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bulk_bill_payment_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBulkBillPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and the item stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bulk_bill_payment_item.xml layout file.
   */
  @NonNull
  public static AdapterBulkBillPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is always false so the inflater returns this item's root rather than the parent. A
    // non-null root is used only for LayoutParams.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bulk_bill_payment_item, root, false);
    if (attachToRoot) {
      // A true attachToRoot requires a non-null root.
      root.addView(rootView);
    }
    // When attached, a missing view throws after the item has already been added to root.
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBulkBillPaymentItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bulk_bill_payment_item.xml layout file with views bound in the
   * {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBulkBillPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id before searching. A break therefore
    // leaves id on the first of the eight views that was not found.
    missingId: {
      id = ViewIds.accountNumberText;
      StcTextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.checkBox;
      // A view with this id that is not a CheckBox throws ClassCastException here instead of
      // reaching the break.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.currencyText;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.dueAmountInfo;
      StcTextView dueAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountInfo == null) {
        break missingId;
      }

      id = ViewIds.phoneNumberText;
      StcTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.separator;
      DefaultDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new AdapterBulkBillPaymentItemBinding((ConstraintLayout) rootView, accountNumberText, amountText,
          checkBox, currencyText, dueAmountInfo, phoneNumberText, profileImage, separator);
    }
    // For example, if the first six views are found and profileImage is not, id holds
    // ViewIds.profileImage, and the name has the form package:id/profileImage.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix followed by that resource name.
    throw new NullPointerException(StringTable.decode(74123).concat(missingId));
  }
}
