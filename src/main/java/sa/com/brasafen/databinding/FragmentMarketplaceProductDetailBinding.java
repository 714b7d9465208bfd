/*
 * Holds typed references to the views of the layout named by
 * LayoutIds.fragmentMarketplaceProductDetail that bind looks up, with getRoot giving back the
 * root. Callers obtain an instance either from inflate, which creates the hierarchy and hands its
 * root to bind, or from bind directly on a root they already have. bind walks the ids in a fixed
 * order, throws NullPointerException naming the first id it cannot find, and otherwise calls the
 * private constructor once with every found view. Nothing in the instance changes after
 * construction.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * The public fields are final and set only by the constructor, so code holding a binding can read
 * them without null checks once bind has returned.
 */
public final class FragmentMarketplaceProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final LinearLayout layoutSubtotal;

  @NonNull
  public final LinearLayout layoutVat;

  @NonNull
  public final LinearLayoutCompat noProductsLayout;

  @NonNull
  public final StcButton payButton;

  @NonNull
  public final StcTextView productDescription;

  @NonNull
  public final StcTextView txtProductName;

  @NonNull
  public final StcTextView txtSubTotal;

  @NonNull
  public final StcTextView txtTotal;

  @NonNull
  public final StcTextView txtVat;

  /**
   * Private so that only bind, after checking each lookup, can create an instance. Five parameters
   * are StcTextView and three LinearLayout, so a swapped pair in the call from bind still compiles
   * and misroutes the views; keep both lists in the same order.
   */
  private FragmentMarketplaceProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull NestedScrollView body,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatImageView imgProduct,
      @NonNull LinearLayout layoutSubtotal, @NonNull LinearLayout layoutVat,
      @NonNull LinearLayoutCompat noProductsLayout, @NonNull StcButton payButton,
      @NonNull StcTextView productDescription, @NonNull StcTextView txtProductName,
      @NonNull StcTextView txtSubTotal, @NonNull StcTextView txtTotal,
      @NonNull StcTextView txtVat) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.body = body;
    this.buttonLayout = buttonLayout;
    this.imgProduct = imgProduct;
    this.layoutSubtotal = layoutSubtotal;
    this.layoutVat = layoutVat;
    this.noProductsLayout = noProductsLayout;
    this.payButton = payButton;
    this.productDescription = productDescription;
    this.txtProductName = txtProductName;
    this.txtSubTotal = txtSubTotal;
    this.txtTotal = txtTotal;
    this.txtVat = txtVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root instance bind cast to ConstraintLayout, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself; when a parent is
    // passed it is used only for layout parameters until the addView below.
    View root = inflater.inflate(LayoutIds.fragmentMarketplaceProductDetail, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root stays in parent even if bind then throws; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break jumps past the return to the error path, with id still holding
    // the id that failed; lookups after that one are never tried.
    missingId: {
      id = ViewIds.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ViewIds.body;
      NestedScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ViewIds.imgProduct;
      // The local's type decides the cast done inside findChildViewById, so the view under this id
      // must be an AppCompatImageView, or a subclass, or this line throws ClassCastException.
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = ViewIds.layoutSubtotal;
      LinearLayout layoutSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtotal == null) {
        break missingId;
      }

      id = ViewIds.layoutVat;
      LinearLayout layoutVat = ViewBindings.findChildViewById(rootView, id);
      if (layoutVat == null) {
        break missingId;
      }

      // Declared as LinearLayoutCompat while the neighbouring layouts are LinearLayout; the layout
      // must supply that exact class, or a subclass, for this assignment to succeed.
      id = ViewIds.noProductsLayout;
      LinearLayoutCompat noProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductsLayout == null) {
        break missingId;
      }

      id = ViewIds.payButton;
      StcButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds.productDescription;
      StcTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = ViewIds.txtProductName;
      StcTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = ViewIds.txtSubTotal;
      StcTextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = ViewIds.txtTotal;
      StcTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = ViewIds.txtVat;
      StcTextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentMarketplaceProductDetailBinding((ConstraintLayout) rootView, actionIcon,
          body, buttonLayout, imgProduct, layoutSubtotal, layoutVat, noProductsLayout, payButton,
          productDescription, txtProductName, txtSubTotal, txtTotal, txtVat);
    }
    // Resolves the failing numeric id to its package:type/entry resource name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the prefix from StringTable.decode(7707) followed by that name; it is
    // not caught here.
    throw new NullPointerException(StringTable.decode(7707).concat(missingId));
  }
}
