/*
 * Holds typed references to the views of the price estimator result layout, so a fragment can
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * the new root to bind. bind looks up each child by id and passes them all to the private
 * constructor, and it can also be called on its own for a view inflated elsewhere. The fields are
 * final and set once, so the binding keeps the views that existed at bind time. If any expected
 * child is missing, bind throws instead of returning a partial binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.LabelValueView;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRemittancePriceEstimatorResultFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView amountInSarInfoView;

  @NonNull
  public final LabelValueView beneficiaryGetsInfoView;

  @NonNull
  public final LabelValueView countryInfoView;

  @NonNull
  public final LabelValueView deliveryOptionInfoView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final LabelValueView exchangeRateInfoView;

  /**
   * Unlike the other result rows, total cost is a plain TextView rather than a LabelValueView, so
   * the layout must declare a TextView under total_cost_info_view.
   */
  @NonNull
  public final TextView totalCostInfoView;

  @NonNull
  public final LabelValueView transferFeeInfoView;

  @NonNull
  public final LabelValueView vatInfoView;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check there.
   */
  private FragmentRemittancePriceEstimatorResultFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull LabelValueView amountInSarInfoView,
      @NonNull LabelValueView beneficiaryGetsInfoView, @NonNull LabelValueView countryInfoView,
      @NonNull LabelValueView deliveryOptionInfoView, @NonNull StcButton doneButton,
      @NonNull LabelValueView exchangeRateInfoView, @NonNull TextView totalCostInfoView,
      @NonNull LabelValueView transferFeeInfoView, @NonNull LabelValueView vatInfoView) {
    this.rootView = rootView;
    this.amountInSarInfoView = amountInSarInfoView;
    this.beneficiaryGetsInfoView = beneficiaryGetsInfoView;
    this.countryInfoView = countryInfoView;
    this.deliveryOptionInfoView = deliveryOptionInfoView;
    this.doneButton = doneButton;
    this.exchangeRateInfoView = exchangeRateInfoView;
    this.totalCostInfoView = totalCostInfoView;
    this.transferFeeInfoView = transferFeeInfoView;
    this.vatInfoView = vatInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittancePriceEstimatorResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittancePriceEstimatorResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, and attaching
    // is left to the addView below; a caller passing attachToParent true must therefore pass a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_remittance_price_estimator_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittancePriceEstimatorResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id still holding the failed lookup's id. For example, if
    // exchange_rate_info_view is absent, the first five lookups succeed, id stays
    // ViewIds.exchange_rate_info_view and that name is reported.
    missingId: {
      id = ViewIds.amount_in_sar_info_view;
      LabelValueView amountInSarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (amountInSarInfoView == null) {
        break missingId;
      }

      id = ViewIds.beneficiary_gets_info_view;
      LabelValueView beneficiaryGetsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryGetsInfoView == null) {
        break missingId;
      }

      id = ViewIds.country_info_view;
      LabelValueView countryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoView == null) {
        break missingId;
      }

      id = ViewIds.delivery_option_info_view;
      LabelValueView deliveryOptionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionInfoView == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.exchange_rate_info_view;
      LabelValueView exchangeRateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateInfoView == null) {
        break missingId;
      }

      id = ViewIds.total_cost_info_view;
      TextView totalCostInfoView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostInfoView == null) {
        break missingId;
      }

      id = ViewIds.transfer_fee_info_view;
      LabelValueView transferFeeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (transferFeeInfoView == null) {
        break missingId;
      }

      id = ViewIds.vat_info_view;
      LabelValueView vatInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentRemittancePriceEstimatorResultFragmentBinding((ConstraintLayout) rootView,
          amountInSarInfoView, beneficiaryGetsInfoView, countryInfoView, deliveryOptionInfoView,
          doneButton, exchangeRateInfoView, totalCostInfoView, transferFeeInfoView, vatInfoView);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fetched from StringTable by number and the resource name is appended
    // after it.
    throw new NullPointerException(StringTable.decode(76233).concat(missingId));
  }
}
