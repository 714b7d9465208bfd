/*
 * Binds the LayoutIds.fragmentRemittanceNewReceiverOptionalFields layout: two InputTextView
 * fields, two RadioGroup fields with their yes and no buttons, a continue button and the root.
 * inflate builds the layout and calls bind. bind finds nine children by id in a fixed order and
 * builds an instance only when all are present, throwing with the first missing id's resource name
 * otherwise. rootLayout is the same object as the root returned by getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputTextView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRemittanceNewReceiverOptionalFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputTextView ageFormItem;

  /**
   * Each radio button is found by its own id under the root. bind does not check that it sits
   * inside birthYearRadio or nationalityRadio.
   */
  @NonNull
  public final RadioButton birthYearNoButton;

  @NonNull
  public final RadioGroup birthYearRadio;

  @NonNull
  public final RadioButton birthYearYesButton;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final InputTextView nationality;

  @NonNull
  public final RadioButton nationalityNoButton;

  @NonNull
  public final RadioGroup nationalityRadio;

  @NonNull
  public final RadioButton nationalityYesButton;

  /**
   * Not looked up: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, after all nine lookups succeed; rootView and rootLayout receive the same
   * object.
   */
  private FragmentRemittanceNewReceiverOptionalFieldsBinding(
      @NonNull ConstraintLayout rootView, @NonNull InputTextView ageFormItem,
      @NonNull RadioButton birthYearNoButton, @NonNull RadioGroup birthYearRadio,
      @NonNull RadioButton birthYearYesButton, @NonNull StcButton continueButton,
      @NonNull InputTextView nationality, @NonNull RadioButton nationalityNoButton,
      @NonNull RadioGroup nationalityRadio, @NonNull RadioButton nationalityYesButton,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ageFormItem = ageFormItem;
    this.birthYearNoButton = birthYearNoButton;
    this.birthYearRadio = birthYearRadio;
    this.birthYearYesButton = birthYearYesButton;
    this.continueButton = continueButton;
    this.nationality = nationality;
    this.nationalityNoButton = nationalityNoButton;
    this.nationalityRadio = nationalityRadio;
    this.nationalityYesButton = nationalityYesButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the root, which is also the object held in rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceNewReceiverOptionalFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceNewReceiverOptionalFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached below, and parent must then
    // be non-null.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceNewReceiverOptionalFields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceNewReceiverOptionalFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is ageFormItem, the three birth-year views, continueButton, then the three
      // nationality views. For example, if the first four are present but continueButton is
      // absent, id is left as ViewIds.continueButton and none of the nationality views are looked
      // up.
      id = ViewIds.ageFormItem;
      InputTextView ageFormItem = ViewBindings.findChildViewById(rootView, id);
      if (ageFormItem == null) {
        break missingId;
      }

      id = ViewIds.birthYearNoButton;
      // A view with this id but a different class throws ClassCastException here, not the
      // missing-view error.
      RadioButton birthYearNoButton = ViewBindings.findChildViewById(rootView, id);
      if (birthYearNoButton == null) {
        break missingId;
      }

      id = ViewIds.birthYearRadio;
      RadioGroup birthYearRadio = ViewBindings.findChildViewById(rootView, id);
      if (birthYearRadio == null) {
        break missingId;
      }

      id = ViewIds.birthYearYesButton;
      RadioButton birthYearYesButton = ViewBindings.findChildViewById(rootView, id);
      if (birthYearYesButton == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.nationality;
      InputTextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = ViewIds.nationalityNoButton;
      RadioButton nationalityNoButton = ViewBindings.findChildViewById(rootView, id);
      if (nationalityNoButton == null) {
        break missingId;
      }

      id = ViewIds.nationalityRadio;
      RadioGroup nationalityRadio = ViewBindings.findChildViewById(rootView, id);
      if (nationalityRadio == null) {
        break missingId;
      }

      id = ViewIds.nationalityYesButton;
      RadioButton nationalityYesButton = ViewBindings.findChildViewById(rootView, id);
      if (nationalityYesButton == null) {
        break missingId;
      }

      // The root cannot be found through a child lookup, so it is cast directly. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentRemittanceNewReceiverOptionalFieldsBinding((ConstraintLayout) rootView,
          ageFormItem, birthYearNoButton, birthYearRadio, birthYearYesButton, continueButton,
          nationality, nationalityNoButton, nationalityRadio, nationalityYesButton, rootLayout);
    }
    // Reached only from one of the nine breaks, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable prefix followed by the resource name.
    throw new NullPointerException(StringTable.decode(7672).concat(missingId));
  }
}
