/*
 * Binds the package details layout. inflate creates it from
 * LayoutIds.fragmentQuicknetPackageDetails, and bind resolves nineteen child views plus one
 * included error view into final fields. bind checks each child in field order and fails with a
 * NullPointerException naming the first id it cannot find, so a partial binding is never returned.
 * The error area is not kept as a plain View: the view found for it goes to
 * ViewFullErrorBinding.bind, and the nested binding that call returns is stored. All references
 * are fixed at construction and belong to one view tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import net.cachapa.expandablelayout.ExpandableLayout;

import sa.com.brasafen.core.databinding.ViewFullErrorBinding;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentQuicknetPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final StcButton btnCancel;

  @NonNull
  public final StcButton btnContinue;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ExpandableLayout detailsLayout;

  @NonNull
  public final ImageView imgSawaRecharge;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final StcTextView txtCurrency;

  @NonNull
  public final StcTextView txtDetails;

  @NonNull
  public final StcTextView txtDetailsLabel;

  @NonNull
  public final StcTextView txtPaymentLabel;

  @NonNull
  public final StcTextView txtSubTotal;

  @NonNull
  public final StcTextView txtSubTotalLabel;

  @NonNull
  public final StcTextView txtTotal;

  @NonNull
  public final StcTextView txtTotalLabel;

  @NonNull
  public final StcTextView txtValidity;

  @NonNull
  public final StcTextView txtVat;

  @NonNull
  public final StcTextView txtVatLabel;

  /**
   * A nested binding rather than a view. The included error layout is reached through the fields
   * of this object.
   */
  @NonNull
  public final ViewFullErrorBinding viewError;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentQuicknetPackageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull StcButton btnCancel,
      @NonNull StcButton btnContinue, @NonNull ConstraintLayout clContent,
      @NonNull ExpandableLayout detailsLayout, @NonNull ImageView imgSawaRecharge,
      @NonNull View separator1, @NonNull View separator2, @NonNull StcTextView txtCurrency,
      @NonNull StcTextView txtDetails, @NonNull StcTextView txtDetailsLabel,
      @NonNull StcTextView txtPaymentLabel, @NonNull StcTextView txtSubTotal,
      @NonNull StcTextView txtSubTotalLabel, @NonNull StcTextView txtTotal,
      @NonNull StcTextView txtTotalLabel, @NonNull StcTextView txtValidity,
      @NonNull StcTextView txtVat, @NonNull StcTextView txtVatLabel,
      @NonNull ViewFullErrorBinding viewError) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.detailsLayout = detailsLayout;
    this.imgSawaRecharge = imgSawaRecharge;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.txtCurrency = txtCurrency;
    this.txtDetails = txtDetails;
    this.txtDetailsLabel = txtDetailsLabel;
    this.txtPaymentLabel = txtPaymentLabel;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalLabel = txtSubTotalLabel;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtValidity = txtValidity;
    this.txtVat = txtVat;
    this.txtVatLabel = txtVatLabel;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentQuicknetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuicknetPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attach stays false so the inflater returns the
    // inflated root and not the parent, and adding happens explicitly below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentQuicknetPackageDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuicknetPackageDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id at the first missing view. For
      // example, if txtVat is absent, the later txtVatLabel and viewError lookups never run, and
      // the message names txtVat.
      id = ViewIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      StcButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnContinue;
      StcButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.detailsLayout;
      ExpandableLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ViewIds.imgSawaRecharge;
      ImageView imgSawaRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgSawaRecharge == null) {
        break missingId;
      }

      id = ViewIds.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = ViewIds.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = ViewIds.txtCurrency;
      StcTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = ViewIds.txtDetails;
      StcTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = ViewIds.txtDetailsLabel;
      StcTextView txtDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsLabel == null) {
        break missingId;
      }

      id = ViewIds.txtPaymentLabel;
      StcTextView txtPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentLabel == null) {
        break missingId;
      }

      id = ViewIds.txtSubTotal;
      StcTextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = ViewIds.txtSubTotalLabel;
      StcTextView txtSubTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.txtTotal;
      StcTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = ViewIds.txtTotalLabel;
      StcTextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.txtValidity;
      StcTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = ViewIds.txtVat;
      StcTextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      id = ViewIds.txtVatLabel;
      StcTextView txtVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVatLabel == null) {
        break missingId;
      }

      id = ViewIds.viewError;
      // Only the presence of this view is checked here, so it is looked up as a plain View. Its
      // contents are handled by ViewFullErrorBinding.bind.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Runs only after every earlier lookup succeeded. Nothing here catches an exception from the
      // nested bind, so it leaves this method unchanged.
      ViewFullErrorBinding binding_viewError = ViewFullErrorBinding.bind(viewError);

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // at this point.
      return new FragmentQuicknetPackageDetailsBinding((ConstraintLayout) rootView, bottomLayout,
          btnCancel, btnContinue, clContent, detailsLayout, imgSawaRecharge, separator1, separator2,
          txtCurrency, txtDetails, txtDetailsLabel, txtPaymentLabel, txtSubTotal, txtSubTotalLabel,
          txtTotal, txtTotalLabel, txtValidity, txtVat, txtVatLabel, binding_viewError);
    }
    // Reached only through a break. The int id is turned into its resource name and appended to a
    // fixed StringTable prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(38672).concat(missingId));
  }
}
