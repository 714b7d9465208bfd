/*
 * Binds the fragmentPep layout, whose ConstraintLayout root holds seven FormItemView fields, two
 * StcButton fields, several inner layouts, an image and a text view. Both inflate methods build
 * the tree and end in bind, and bind can also wrap an existing tree. bind finds fourteen views by
 * id in field order, fills rootLayout from the root itself, and throws a NullPointerException
 * naming the first id it cannot find. A built binding therefore has all fifteen public fields set,
 * each pointing into the same tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPepBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. rootLayout is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView cashInAmountFormItem;

  @NonNull
  public final FormItemView cashInCountFormItem;

  @NonNull
  public final FormItemView cashOutAmountFormItem;

  @NonNull
  public final FormItemView cashOutCountFormItem;

  @NonNull
  public final FormItemView countryFormItem;

  /**
   * A NestedScrollView. bind's generic lookup casts to this type, so the view with this id must be
   * one, or a ClassCastException follows.
   */
  @NonNull
  public final NestedScrollView financialInfoLayout;

  @NonNull
  public final RelativeLayout financialInfoSuccessLayout;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final LinearLayout kycPepFormLayout;

  @NonNull
  public final StcButton okButton;

  /**
   * Not looked up: bind assigns the root itself here, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FormItemView sourceOfWealthFormItem;

  @NonNull
  public final StcButton submitButton;

  @NonNull
  public final StcTextView tvSuccess;

  @NonNull
  public final FormItemView wealthValueFormItem;

  /**
   * Private, so only bind builds an instance, once every lookup has succeeded. It just stores the
   * references.
   */
  private FragmentPepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView cashInAmountFormItem, @NonNull FormItemView cashInCountFormItem,
      @NonNull FormItemView cashOutAmountFormItem, @NonNull FormItemView cashOutCountFormItem,
      @NonNull FormItemView countryFormItem, @NonNull NestedScrollView financialInfoLayout,
      @NonNull RelativeLayout financialInfoSuccessLayout, @NonNull ImageView imageSuccess,
      @NonNull LinearLayout kycPepFormLayout, @NonNull StcButton okButton,
      @NonNull ConstraintLayout rootLayout, @NonNull FormItemView sourceOfWealthFormItem,
      @NonNull StcButton submitButton, @NonNull StcTextView tvSuccess,
      @NonNull FormItemView wealthValueFormItem) {
    this.rootView = rootView;
    this.cashInAmountFormItem = cashInAmountFormItem;
    this.cashInCountFormItem = cashInCountFormItem;
    this.cashOutAmountFormItem = cashOutAmountFormItem;
    this.cashOutCountFormItem = cashOutCountFormItem;
    this.countryFormItem = countryFormItem;
    this.financialInfoLayout = financialInfoLayout;
    this.financialInfoSuccessLayout = financialInfoSuccessLayout;
    this.imageSuccess = imageSuccess;
    this.kycPepFormLayout = kycPepFormLayout;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.sourceOfWealthFormItem = sourceOfWealthFormItem;
    this.submitButton = submitButton;
    this.tvSuccess = tvSuccess;
    this.wealthValueFormItem = wealthValueFormItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only lends layout parameters. With true, the root is
   * added by addView after inflation, which needs a non-null parent. Either way the tree is then
   * bound.
   */
  @NonNull
  public static FragmentPepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentPep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose children carry these ids. Another
   * root type throws a ClassCastException at the casts.
   */
  @NonNull
  public static FragmentPepBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw after the block reports the right view.
    int id;
    // Each null result breaks out of this labelled block, past the return, to the throw. Because
    // checks run in field order, a tree missing both countryFormItem and submitButton reports only
    // countryFormItem.
    missingId: {
      id = ViewIds.cashInAmountFormItem;
      FormItemView cashInAmountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cashInAmountFormItem == null) {
        break missingId;
      }

      id = ViewIds.cashInCountFormItem;
      FormItemView cashInCountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cashInCountFormItem == null) {
        break missingId;
      }

      id = ViewIds.cashOutAmountFormItem;
      FormItemView cashOutAmountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cashOutAmountFormItem == null) {
        break missingId;
      }

      id = ViewIds.cashOutCountFormItem;
      FormItemView cashOutCountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cashOutCountFormItem == null) {
        break missingId;
      }

      id = ViewIds.countryFormItem;
      FormItemView countryFormItem = ViewBindings.findChildViewById(rootView, id);
      if (countryFormItem == null) {
        break missingId;
      }

      id = ViewIds.financialInfoLayout;
      NestedScrollView financialInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.financialInfoSuccessLayout;
      RelativeLayout financialInfoSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoSuccessLayout == null) {
        break missingId;
      }

      id = ViewIds.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = ViewIds.kycPepFormLayout;
      LinearLayout kycPepFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycPepFormLayout == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root fills rootLayout directly, so this step can never fail for a missing id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.sourceOfWealthFormItem;
      FormItemView sourceOfWealthFormItem = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfWealthFormItem == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      StcButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.tvSuccess;
      StcTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = ViewIds.wealthValueFormItem;
      FormItemView wealthValueFormItem = ViewBindings.findChildViewById(rootView, id);
      if (wealthValueFormItem == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The root is passed twice, as rootView
      // and as rootLayout.
      return new FragmentPepBinding((ConstraintLayout) rootView, cashInAmountFormItem,
          cashInCountFormItem, cashOutAmountFormItem, cashOutCountFormItem, countryFormItem,
          financialInfoLayout, financialInfoSuccessLayout, imageSuccess, kycPepFormLayout, okButton,
          rootLayout, sourceOfWealthFormItem, submitButton, tvSuccess, wealthValueFormItem);
    }

    // getResourceName turns the failed id into its package:type/name form, which is appended to a
    // StringTable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(28068).concat(missingId));
  }
}
