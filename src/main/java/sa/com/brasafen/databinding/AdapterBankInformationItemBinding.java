package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_bank_information_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBankInformationItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout; bind casts to it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The bank info container layout. */
  @NonNull
  public final LinearLayout bankInfoContainerLayout;

  /** The bank logo image view. */
  @NonNull
  public final ImageView bankLogoImage;

  /** The bank name text view. */
  @NonNull
  public final StcTextView bankNameText;

  /**
   * The private constructor means only bind creates instances, so all three views are present.
   */
  private AdapterBankInformationItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull LinearLayout bankInfoContainerLayout,
                                            @NonNull ImageView bankLogoImage, @NonNull StcTextView bankNameText) {
    this.rootView = rootView;
    this.bankInfoContainerLayout = bankInfoContainerLayout;
    this.bankLogoImage = bankLogoImage;
    this.bankNameText = bankNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bank_information_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bank_information_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBankInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is returned unattached, and its root layout_ attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bank_information_item.xml layout file.
   */
  @NonNull
  public static AdapterBankInformationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Always passes false so the inflater returns the inflated root, not the parent. A non-null
    // root here only supplies LayoutParams.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bank_information_item, root, false);
    if (attachToRoot) {
      // This requires a non-null root whenever attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBankInformationItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bank_information_item.xml layout file with views bound in the
   * {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBankInformationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each search, so on a break it holds exactly the view that was
    // missing. Lookups run in order, and the first failure ends the block.
    missingId: {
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

      return new AdapterBankInformationItemBinding((ConstraintLayout) rootView, bankInfoContainerLayout,
          bankLogoImage, bankNameText);
    }
    // For example, a layout lacking bankLogoImage fails at the second lookup, and the name has the
    // form package:id/bankLogoImage.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries a fixed StringTable prefix plus the resource name.
    throw new NullPointerException(StringTable.decode(21094).concat(missingId));
  }
}
