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

/**
 * A view binding for the adapter_bank_transfer_info_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBankTransferInfoItemBinding implements ViewBinding {
  /**
   * The root type is StcCardView, so the layout's top element must be one for the cast in bind to
   * succeed.
   */
  @NonNull
  private final StcCardView rootView;

  /** The bank details. */
  @NonNull
  public final LinearLayout bankDetails;

  /** The bank info container layout. */
  @NonNull
  public final LinearLayout bankInfoContainerLayout;

  /** The bank logo image view. */
  @NonNull
  public final ImageView bankLogoImage;

  /** The bank name text view. */
  @NonNull
  public final StcTextView bankNameText;

  /** The view divider. */
  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind after all five lookups succeed, so no field is ever null.
   */
  private AdapterBankTransferInfoItemBinding(@NonNull StcCardView rootView,
                                             @NonNull LinearLayout bankDetails,
                                             @NonNull LinearLayout bankInfoContainerLayout,
                                             @NonNull ImageView bankLogoImage, @NonNull StcTextView bankNameText,
                                             @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bankDetails = bankDetails;
    this.bankInfoContainerLayout = bankInfoContainerLayout;
    this.bankLogoImage = bankLogoImage;
    this.bankNameText = bankNameText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bank_transfer_info_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bank_transfer_info_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBankTransferInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes, and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bank_transfer_info_item.xml layout file.
   */
  @NonNull
  public static AdapterBankTransferInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is always false here so that the inflater returns the item's root, which bind casts.
    // The parent, when given, only shapes LayoutParams.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bank_transfer_info_item, root, false);
    if (attachToRoot) {
      // A true attachToRoot must come with a non-null root, or this throws.
      root.addView(rootView);
    }
    // When attached, a missing view throws only after the item is already in root.
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBankTransferInfoItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bank_transfer_info_item.xml layout file with views bound in the
   * {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBankTransferInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the first missing view. The order
    // is bankDetails, bankInfoContainerLayout, bankLogoImage, bankNameText, viewDivider.
    missingId: {
      id = ViewIds.bankDetails;
      LinearLayout bankDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = ViewIds.bankInfoContainerLayout;
      LinearLayout bankInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoContainerLayout == null) {
        break missingId;
      }

      id = ViewIds.bankLogoImage;
      ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = ViewIds.bankNameText;
      StcTextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      // viewDivider is typed as plain View, so any view type with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AdapterBankTransferInfoItemBinding((StcCardView) rootView, bankDetails, bankInfoContainerLayout,
          bankLogoImage, bankNameText, viewDivider);
    }
    // For example, if the first four views are found and viewDivider is not, the name has the form
    // package:id/viewDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix followed by that name.
    throw new NullPointerException(StringTable.decode(75130).concat(missingId));
  }
}
