/*
 * Holds typed references to the views of the QR transfer layout, so callers do not look them up by
 * id. Either inflate overload creates the layout from LayoutIds.fragmentQrTransfer and hands its
 * root to bind. bind finds eight required child views in a fixed order and builds an instance only
 * if all of them are present. Otherwise it throws a NullPointerException naming the first missing
 * id. Every field is final and set once in the private constructor, so an instance stays tied to
 * one inflated view tree.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentQrTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as qrTransferLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView amountFormItemView;

  @NonNull
  public final FormItemView beneficiaryNameView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView currencyTextView;

  @NonNull
  public final FormItemView notesView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final MaterialLetterIcon profileInitials;

  @NonNull
  public final FormItemView purposeOfTransferView;

  /**
   * Not looked up among the children: it is the root view itself, so this field and getRoot always
   * give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout qrTransferLayout;

  private FragmentQrTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView amountFormItemView, @NonNull FormItemView beneficiaryNameView,
      @NonNull StcButton continueButton, @NonNull StcTextView currencyTextView,
      @NonNull FormItemView notesView, @NonNull ImageView profileImage,
      @NonNull MaterialLetterIcon profileInitials, @NonNull FormItemView purposeOfTransferView,
      @NonNull ConstraintLayout qrTransferLayout) {
    this.rootView = rootView;
    this.amountFormItemView = amountFormItemView;
    this.beneficiaryNameView = beneficiaryNameView;
    this.continueButton = continueButton;
    this.currencyTextView = currencyTextView;
    this.notesView = notesView;
    this.profileImage = profileImage;
    this.profileInitials = profileInitials;
    this.purposeOfTransferView = purposeOfTransferView;
    this.qrTransferLayout = qrTransferLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentQrTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach is false
    // so the call returns the inflated root rather than the parent, and attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragmentQrTransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrTransferBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // For example, if notesView is absent, id equals ViewIds.notesView when control reaches the
      // throw.
      id = ViewIds.amountFormItemView;
      FormItemView amountFormItemView = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItemView == null) {
        break missingId;
      }

      id = ViewIds.beneficiaryNameView;
      FormItemView beneficiaryNameView = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameView == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.currencyTextView;
      StcTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = ViewIds.notesView;
      FormItemView notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.profileInitials;
      MaterialLetterIcon profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }

      id = ViewIds.purposeOfTransferView;
      FormItemView purposeOfTransferView = ViewBindings.findChildViewById(rootView, id);
      if (purposeOfTransferView == null) {
        break missingId;
      }

      ConstraintLayout qrTransferLayout = (ConstraintLayout) rootView;

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all child lookups have passed.
      return new FragmentQrTransferBinding((ConstraintLayout) rootView, amountFormItemView,
          beneficiaryNameView, continueButton, currencyTextView, notesView, profileImage,
          profileInitials, purposeOfTransferView, qrTransferLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(81466).concat(missingId));
  }
}
