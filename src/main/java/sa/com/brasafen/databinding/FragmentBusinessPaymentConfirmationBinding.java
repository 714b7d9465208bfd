/*
 * Binds the fragment_business_payment_confirmation layout to nine child views: six InfoLabelViews,
 * a LinearLayout container, a StcButton and a FormattedAmountView. Both inflate overloads inflate
 * the layout detached, add it to the parent when asked, and hand the root to bind. bind finds each
 * view by id in declaration order. The first missing one ends the search and is reported by
 * resource name in a NullPointerException, so a returned binding has no null field.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentBusinessPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoLabelView accountInfoView;

  /**
   * The container is bound only as a plain LinearLayout; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout additionalFieldsContainer;

  @NonNull
  public final InfoLabelView beneficiaryNameInfoView;

  @NonNull
  public final InfoLabelView cardNumberInfoView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final InfoLabelView feeInfoView;

  @NonNull
  public final FormattedAmountView formattedAmountView;

  @NonNull
  public final InfoLabelView noteInfoView;

  @NonNull
  public final InfoLabelView vatInfoView;

  /**
   * The constructor is private, so bind is the only source of instances, and only after all nine
   * lookups have succeeded.
   */
  private FragmentBusinessPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView accountInfoView, @NonNull LinearLayout additionalFieldsContainer,
      @NonNull InfoLabelView beneficiaryNameInfoView, @NonNull InfoLabelView cardNumberInfoView,
      @NonNull StcButton continueButton, @NonNull InfoLabelView feeInfoView,
      @NonNull FormattedAmountView formattedAmountView, @NonNull InfoLabelView noteInfoView,
      @NonNull InfoLabelView vatInfoView) {
    this.rootView = rootView;
    this.accountInfoView = accountInfoView;
    this.additionalFieldsContainer = additionalFieldsContainer;
    this.beneficiaryNameInfoView = beneficiaryNameInfoView;
    this.cardNumberInfoView = cardNumberInfoView;
    this.continueButton = continueButton;
    this.feeInfoView = feeInfoView;
    this.formattedAmountView = formattedAmountView;
    this.noteInfoView = noteInfoView;
    this.vatInfoView = vatInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, because attaching through inflate
    // would return the parent instead. attachToParent then adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_business_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: continueButton is the fifth lookup. If it is absent, the first four views have been
    // found, id is ViewIds.continueButton, and the last four lookups are skipped.
    missingId: {
      id = ViewIds.accountInfoView;
      InfoLabelView accountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoView == null) {
        break missingId;
      }

      id = ViewIds.additionalFieldsContainer;
      LinearLayout additionalFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalFieldsContainer == null) {
        break missingId;
      }

      id = ViewIds.beneficiaryNameInfoView;
      InfoLabelView beneficiaryNameInfoView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameInfoView == null) {
        break missingId;
      }

      id = ViewIds.cardNumberInfoView;
      InfoLabelView cardNumberInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInfoView == null) {
        break missingId;
      }

      // This ViewIds entry has the same name as the one used by the bulk confirmation binding.
      // Each lookup searches only under this rootView, so the shared name does not mix up the two
      // layouts.
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.feeInfoView;
      InfoLabelView feeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (feeInfoView == null) {
        break missingId;
      }

      id = ViewIds.formattedAmountView;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.noteInfoView;
      InfoLabelView noteInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noteInfoView == null) {
        break missingId;
      }

      id = ViewIds.vatInfoView;
      InfoLabelView vatInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoView == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the cast requires a ConstraintLayout root.
      return new FragmentBusinessPaymentConfirmationBinding((ConstraintLayout) rootView,
          accountInfoView, additionalFieldsContainer, beneficiaryNameInfoView, cardNumberInfoView,
          continueButton, feeInfoView, formattedAmountView, noteInfoView, vatInfoView);
    }
    // getResourceName converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A StringTable entry is joined to the resource name, and the exception replaces any partial
    // binding.
    throw new NullPointerException(StringTable.get(70945).concat(missingId));
  }
}
