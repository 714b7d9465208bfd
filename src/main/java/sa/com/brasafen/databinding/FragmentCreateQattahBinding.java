/*
 * Gives typed access to the views of the layout in LayoutIds.fragmentCreateQattah: an amount
 * input, category and description input fields, a category image, layout containers and a continue
 * button. inflate builds the layout and passes its root to bind. bind looks up each required child
 * in a fixed order and stops at the first missing one. confirmationLayout is not looked up at all;
 * it is the root view itself, so it always matches getRoot().
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentCreateQattahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountInputCard amountFormItem;

  @NonNull
  public final LinearLayout avatarBackground;

  /**
   * Same object as the private root, because bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final ConstraintLayout contactLinearLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LinearLayout formDetailsLayout;

  @NonNull
  public final ImageView qattahCategoryImage;

  @NonNull
  public final InputFieldView qattahCategorySelectionFormItem;

  @NonNull
  public final InputFieldView qattahDescriptionFormItem;

  /**
   * Invoked only by bind once every lookup has returned a view, so all stored references are
   * non-null.
   */
  private FragmentCreateQattahBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountInputCard amountFormItem, @NonNull LinearLayout avatarBackground,
      @NonNull ConstraintLayout confirmationLayout,
      @NonNull ConstraintLayout contactLinearLayout, @NonNull StcButton continueButton,
      @NonNull LinearLayout formDetailsLayout, @NonNull ImageView qattahCategoryImage,
      @NonNull InputFieldView qattahCategorySelectionFormItem,
      @NonNull InputFieldView qattahDescriptionFormItem) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
    this.avatarBackground = avatarBackground;
    this.confirmationLayout = confirmationLayout;
    this.contactLinearLayout = contactLinearLayout;
    this.continueButton = continueButton;
    this.formDetailsLayout = formDetailsLayout;
    this.qattahCategoryImage = qattahCategoryImage;
    this.qattahCategorySelectionFormItem = qattahCategorySelectionFormItem;
    this.qattahDescriptionFormItem = qattahDescriptionFormItem;
  }

  /**
   * Part of ViewBinding; gives back the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentCreateQattahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQattahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while still returning
    // the layout root, which bind then searches.
    View root = inflater.inflate(LayoutIds.fragmentCreateQattah, parent, false);
    // Needs a non-null parent whenever the flag is true, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQattahBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first missing view ends the block with its id still in id. If amountFormItem and
    // avatarBackground are found but contactLinearLayout is not, the error names
    // contactLinearLayout.
    missingId: {
      id = ViewIds.amountFormItem;
      AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      id = ViewIds.avatarBackground;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      // Sits between two lookups but involves none; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.contactLinearLayout;
      ConstraintLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.formDetailsLayout;
      LinearLayout formDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (formDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.qattahCategoryImage;
      ImageView qattahCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (qattahCategoryImage == null) {
        break missingId;
      }

      id = ViewIds.qattahCategorySelectionFormItem;
      // Both input fields are matched by their own ids, so swapping the ids would swap which field
      // each reference points to without any error.
      InputFieldView qattahCategorySelectionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (qattahCategorySelectionFormItem == null) {
        break missingId;
      }

      id = ViewIds.qattahDescriptionFormItem;
      InputFieldView qattahDescriptionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (qattahDescriptionFormItem == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, making it identical to the
      // confirmationLayout argument.
      return new FragmentCreateQattahBinding((ConstraintLayout) rootView, amountFormItem,
          avatarBackground, confirmationLayout, contactLinearLayout, continueButton,
          formDetailsLayout, qattahCategoryImage, qattahCategorySelectionFormItem,
          qattahDescriptionFormItem);
    }
    // Only a break leads here; getResourceName gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is string-table text followed by that name, thrown as an unchecked
    // NullPointerException.
    throw new NullPointerException(StringTable.decode(3828).concat(missingId));
  }
}
