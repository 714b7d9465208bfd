/*
 * Binds the national-address fragment layout: eight FormItemView fields, two StcButton fields, a
 * scroll container, a success area and the ConstraintLayout root. inflate creates the tree from
 * LayoutIds.fragmentNationalAddress and hands it to bind. bind resolves every child by id in
 * alphabetical field order and either returns a fully populated instance or throws for the first
 * id it cannot find. No field can be null in an instance, since the constructor is reachable only
 * through bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentNationalAddressBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView additionNumberFormItem;

  @NonNull
  public final FormItemView buildingNumberFormItem;

  @NonNull
  public final FormItemView cityFormItem;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final FormItemView districtFormItem;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final FormItemView postalCodeFormItem;

  @NonNull
  public final FormItemView regionFormItem;

  /**
   * Not a separate child but the root cast to ConstraintLayout, so it and getRoot() always return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FormItemView streetFormItem;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final StcTextView tvSuccess;

  @NonNull
  public final FormItemView unitNumberFormItem;

  /**
   * Private; the only caller is bind, which passes views in the exact parameter order. Eight of
   * the parameters share the type FormItemView, so the compiler cannot catch two of them being
   * swapped.
   */
  private FragmentNationalAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView additionNumberFormItem,
      @NonNull FormItemView buildingNumberFormItem, @NonNull FormItemView cityFormItem,
      @NonNull StcButton continueButton, @NonNull FormItemView districtFormItem,
      @NonNull ImageView imageSuccess, @NonNull StcButton okButton,
      @NonNull FormItemView postalCodeFormItem, @NonNull FormItemView regionFormItem,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull FormItemView streetFormItem, @NonNull RelativeLayout successLayout,
      @NonNull StcTextView tvSuccess, @NonNull FormItemView unitNumberFormItem) {
    this.rootView = rootView;
    this.additionNumberFormItem = additionNumberFormItem;
    this.buildingNumberFormItem = buildingNumberFormItem;
    this.cityFormItem = cityFormItem;
    this.continueButton = continueButton;
    this.districtFormItem = districtFormItem;
    this.imageSuccess = imageSuccess;
    this.okButton = okButton;
    this.postalCodeFormItem = postalCodeFormItem;
    this.regionFormItem = regionFormItem;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.streetFormItem = streetFormItem;
    this.successLayout = successLayout;
    this.tvSuccess = tvSuccess;
    this.unitNumberFormItem = unitNumberFormItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and never parent;
    // parent only supplies layout params. Attaching is done manually below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentNationalAddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalAddressBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after the labeled block is left by break,
    // so it identifies the first child that came back null; a layout lacking both cityFormItem and
    // streetFormItem reports cityFormItem, because that lookup runs first.
    int id;
    missingId: {
      id = ViewIds.additionNumberFormItem;
      FormItemView additionNumberFormItem = ViewBindings.findChildViewById(rootView, id);
      if (additionNumberFormItem == null) {
        break missingId;
      }

      id = ViewIds.buildingNumberFormItem;
      FormItemView buildingNumberFormItem = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberFormItem == null) {
        break missingId;
      }

      id = ViewIds.cityFormItem;
      FormItemView cityFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cityFormItem == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.districtFormItem;
      FormItemView districtFormItem = ViewBindings.findChildViewById(rootView, id);
      if (districtFormItem == null) {
        break missingId;
      }

      id = ViewIds.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.postalCodeFormItem;
      FormItemView postalCodeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeFormItem == null) {
        break missingId;
      }

      id = ViewIds.regionFormItem;
      FormItemView regionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (regionFormItem == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; no null check applies, and a root of another type
      // throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.streetFormItem;
      FormItemView streetFormItem = ViewBindings.findChildViewById(rootView, id);
      if (streetFormItem == null) {
        break missingId;
      }

      id = ViewIds.successLayout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = ViewIds.tvSuccess;
      StcTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = ViewIds.unitNumberFormItem;
      FormItemView unitNumberFormItem = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberFormItem == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootView and rootLayout receive
      // the same object.
      return new FragmentNationalAddressBinding((ConstraintLayout) rootView,
          additionNumberFormItem, buildingNumberFormItem, cityFormItem, continueButton,
          districtFormItem, imageSuccess, okButton, postalCodeFormItem, regionFormItem,
          rootLayout, scrollView, streetFormItem, successLayout, tvSuccess, unitNumberFormItem);
    }
    // Reached only through a break, so id is the failing lookup; getResourceName turns it into a
    // readable resource name that is appended to the prefix from StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21044).concat(missingId));
  }
}
