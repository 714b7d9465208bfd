/*
 * Holds typed references to the views of the fragmentNewCreditCard layout, so the screen code can
 * reach them without looking them up again. Callers either inflate the layout with one of the two
 * inflate methods, both of which end in bind, or call bind on a view tree they already have. bind
 * looks up sixteen child views by id and takes rootLayout from the root itself. It stops with a
 * NullPointerException that names the first id it cannot find. Once an instance is built, every
 * field is final and refers to a view inside the same tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Only bind creates an instance, so holding one means every listed view was found.
 */
public final class FragmentNewCreditCardBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the same object stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton cameraButton;

  @NonNull
  public final AmountInputCard cardAmountView;

  @NonNull
  public final InputFieldView cardLabelFormItem;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final InputFieldView cardNoFormItem;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final InputFieldView cvvFormItem;

  @NonNull
  public final AppCompatImageView cvvInfoImage;

  @NonNull
  public final InputFieldView dateFormItem;

  @NonNull
  public final StcTextView enterCardText;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final InputFieldView nameFormItem;

  @NonNull
  public final ConstraintLayout noteContainer;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StcTextView saveDesc;

  @NonNull
  public final CheckBox saveSwitch;

  @NonNull
  public final StcTextView tvNote;

  /**
   * Private, so instances come only from bind after every view has been checked for null. It only
   * stores the references.
   */
  private FragmentNewCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton cameraButton, @NonNull AmountInputCard cardAmountView,
      @NonNull InputFieldView cardLabelFormItem, @NonNull ImageView cardLogo,
      @NonNull InputFieldView cardNoFormItem, @NonNull StcButton continueButton,
      @NonNull InputFieldView cvvFormItem, @NonNull AppCompatImageView cvvInfoImage,
      @NonNull InputFieldView dateFormItem, @NonNull StcTextView enterCardText,
      @NonNull ImageView ivNote, @NonNull InputFieldView nameFormItem,
      @NonNull ConstraintLayout noteContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull StcTextView saveDesc, @NonNull CheckBox saveSwitch, @NonNull StcTextView tvNote) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cardAmountView = cardAmountView;
    this.cardLabelFormItem = cardLabelFormItem;
    this.cardLogo = cardLogo;
    this.cardNoFormItem = cardNoFormItem;
    this.continueButton = continueButton;
    this.cvvFormItem = cvvFormItem;
    this.cvvInfoImage = cvvInfoImage;
    this.dateFormItem = dateFormItem;
    this.enterCardText = enterCardText;
    this.ivNote = ivNote;
    this.nameFormItem = nameFormItem;
    this.noteContainer = noteContainer;
    this.rootLayout = rootLayout;
    this.saveDesc = saveDesc;
    this.saveSwitch = saveSwitch;
    this.tvNote = tvNote;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that type before building the
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout
   * parameters. Attaching is done afterward with addView, which needs a non-null parent when
   * attachToParent is true. The tree is bound whether or not it was attached.
   */
  @NonNull
  public static FragmentNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentNewCreditCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding views with these ids, not only one
   * made by inflate. A root of another type ends in a ClassCastException at the casts below.
   */
  @NonNull
  public static FragmentNewCreditCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. Lookups run in field order, so if cardLogo and tvNote are both absent,
    // only cardLogo is reported.
    missingId: {
      id = ViewIds.cameraButton;
      StcButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = ViewIds.cardAmountView;
      AmountInputCard cardAmountView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountView == null) {
        break missingId;
      }

      id = ViewIds.cardLabelFormItem;
      InputFieldView cardLabelFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelFormItem == null) {
        break missingId;
      }

      id = ViewIds.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = ViewIds.cardNoFormItem;
      InputFieldView cardNoFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cardNoFormItem == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.cvvFormItem;
      InputFieldView cvvFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cvvFormItem == null) {
        break missingId;
      }

      id = ViewIds.cvvInfoImage;
      AppCompatImageView cvvInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (cvvInfoImage == null) {
        break missingId;
      }

      id = ViewIds.dateFormItem;
      InputFieldView dateFormItem = ViewBindings.findChildViewById(rootView, id);
      if (dateFormItem == null) {
        break missingId;
      }

      id = ViewIds.enterCardText;
      StcTextView enterCardText = ViewBindings.findChildViewById(rootView, id);
      if (enterCardText == null) {
        break missingId;
      }

      id = ViewIds.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = ViewIds.nameFormItem;
      InputFieldView nameFormItem = ViewBindings.findChildViewById(rootView, id);
      if (nameFormItem == null) {
        break missingId;
      }

      id = ViewIds.noteContainer;
      ConstraintLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      // The root itself fills rootLayout, so there is no lookup and no missing-id check here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.saveDesc;
      StcTextView saveDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveDesc == null) {
        break missingId;
      }

      id = ViewIds.saveSwitch;
      CheckBox saveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitch == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      StcTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is passed twice, as rootView and
      // as rootLayout.
      return new FragmentNewCreditCardBinding((ConstraintLayout) rootView, cameraButton,
          cardAmountView, cardLabelFormItem, cardLogo, cardNoFormItem, continueButton, cvvFormItem,
          cvvInfoImage, dateFormItem, enterCardText, ivNote, nameFormItem, noteContainer,
          rootLayout, saveDesc, saveSwitch, tvNote);
    }

    // getResourceName turns the numeric id into its package:type/name form, which is appended to a
    // text from StringTable to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(60367).concat(missingId));
  }
}
