/*
 * Maps the recharge layout onto typed fields, covering eighteen descendants of a ConstraintLayout
 * root, one of them an included error layout wrapped in its own binding. inflate produces the view
 * tree and hands its root to bind. bind resolves each id in declaration order, wraps the included
 * view with ViewFullErrorBinding.bind, and constructs the object only when nothing was missing.
 * The first id that cannot be found ends binding with a NullPointerException that names it, so
 * callers never receive an object with a null field.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.core.databinding.ViewFullErrorBinding;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSawaRechargeBinding implements ViewBinding {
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
  public final ImageView imgSawaRecharge;

  @NonNull
  public final RecyclerView rvRechargeAmounts;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StcTextView txtCurrency;

  @NonNull
  public final StcTextView txtPaymentLabel;

  @NonNull
  public final StcTextView txtSelectAmountLabel;

  @NonNull
  public final StcTextView txtSubTotal;

  @NonNull
  public final StcTextView txtSubTotalLabel;

  @NonNull
  public final StcTextView txtTotal;

  @NonNull
  public final StcTextView txtTotalLabel;

  @NonNull
  public final StcTextView txtVat;

  @NonNull
  public final StcTextView txtVatLabel;

  /**
   * Holds a binding object for the included layout rather than the raw view, so its child views
   * are reached through this field.
   */
  @NonNull
  public final ViewFullErrorBinding viewError;

  /**
   * Arguments arrive in field order; bind is the only caller and passes them only after every
   * lookup returned non-null.
   */
  private FragmentSawaRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull StcButton btnCancel,
      @NonNull StcButton btnContinue, @NonNull ConstraintLayout clContent,
      @NonNull ImageView imgSawaRecharge, @NonNull RecyclerView rvRechargeAmounts,
      @NonNull View separator, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull StcTextView txtCurrency, @NonNull StcTextView txtPaymentLabel,
      @NonNull StcTextView txtSelectAmountLabel, @NonNull StcTextView txtSubTotal,
      @NonNull StcTextView txtSubTotalLabel, @NonNull StcTextView txtTotal,
      @NonNull StcTextView txtTotalLabel, @NonNull StcTextView txtVat,
      @NonNull StcTextView txtVatLabel, @NonNull ViewFullErrorBinding viewError) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.imgSawaRecharge = imgSawaRecharge;
    this.rvRechargeAmounts = rvRechargeAmounts;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCurrency = txtCurrency;
    this.txtPaymentLabel = txtPaymentLabel;
    this.txtSelectAmountLabel = txtSelectAmountLabel;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalLabel = txtSubTotalLabel;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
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
   * Passes a null parent, so the root receives no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentSawaRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSawaRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the inflater only borrows the parent's layout
    // parameters; attaching is done by addView so that the root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(LayoutIds.fragmentSawaRecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSawaRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id keeps the id just tried. If
    // txtVat and txtVatLabel were both missing, the break at txtVat fires first and the message
    // names txtVat.
    missingId: {
      id = ViewIds.bottomLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has the id; the generic result is cast to the declared type on
      // assignment.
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

      id = ViewIds.imgSawaRecharge;
      ImageView imgSawaRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgSawaRecharge == null) {
        break missingId;
      }

      id = ViewIds.rvRechargeAmounts;
      RecyclerView rvRechargeAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeAmounts == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      // The swipe-refresh container is looked up as a descendant, so it is not the object getRoot
      // returns.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.txtCurrency;
      StcTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = ViewIds.txtPaymentLabel;
      StcTextView txtPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentLabel == null) {
        break missingId;
      }

      id = ViewIds.txtSelectAmountLabel;
      StcTextView txtSelectAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAmountLabel == null) {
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
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // The included view is found first as a plain View, then wrapped; any exception thrown by
      // the nested bind propagates out of this method unchanged, since nothing here catches it.
      ViewFullErrorBinding binding_viewError = ViewFullErrorBinding.bind(viewError);

      // The cast requires the layout root itself to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown instead of a binding being returned.
      return new FragmentSawaRechargeBinding((ConstraintLayout) rootView, bottomLayout, btnCancel,
          btnContinue, clContent, imgSawaRecharge, rvRechargeAmounts, separator, swipeRefreshLayout,
          txtCurrency, txtPaymentLabel, txtSelectAmountLabel, txtSubTotal, txtSubTotalLabel,
          txtTotal, txtTotalLabel, txtVat, txtVatLabel, binding_viewError);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which is appended
    // to a prefix from StringTable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(47598).concat(missingId));
  }
}
