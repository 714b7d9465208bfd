package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_atm_cash_withdrawal_amount_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterAtmCashWithdrawalAmountItemBinding implements ViewBinding {
  /**
   * The root is a CardView, so the layout's top element must be one. Any other type makes the cast
   * in bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /** The amount text view. */
  @NonNull
  public final StcTextView amountText;

  /** The enter amount text view. */
  @NonNull
  public final StcTextView enterAmountText;

  /**
   * Like every bound field, this is never null after construction. The constructor is private and
   * bind calls it only once all three lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  private AdapterAtmCashWithdrawalAmountItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
                                                    @NonNull StcTextView amountText,
                                                    @NonNull StcTextView enterAmountText,
                                                    @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.enterAmountText = enterAmountText;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_atm_cash_withdrawal_amount_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_atm_cash_withdrawal_amount_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterAtmCashWithdrawalAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_atm_cash_withdrawal_amount_item.xml layout file.
   */
  @NonNull
  public static AdapterAtmCashWithdrawalAmountItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
    // The inflater is always told not to attach. With attach set it would return the parent rather
    // than the item's root, and bind casts that root. The parent is still passed so that matching
    // LayoutParams are built.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_atm_cash_withdrawal_amount_item, root, false);
    if (attachToRoot) {
      // A true attachToRoot needs a non-null root; a null root throws here, before binding.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterAtmCashWithdrawalAmountItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_atm_cash_withdrawal_amount_item.xml layout file with views
   * bound in the {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterAtmCashWithdrawalAmountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, checked in field order.
    missingId: {
      id = ViewIds.amountText;
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.enterAmountText;
      StcTextView enterAmountText = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountText == null) {
        break missingId;
      }

      id = ViewIds.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      return new AdapterAtmCashWithdrawalAmountItemBinding((CardView) rootView, amountText, enterAmountText,
          itemContainer);
    }
    // For example, if amountText and enterAmountText are found but itemContainer is not, this
    // gives a name of the form package:id/itemContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix followed by that resource name.
    throw new NullPointerException(StringTable.decode(61277).concat(missingId));
  }
}
