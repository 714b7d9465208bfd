/*
 * Binds the ID-number registration layout, exposing seven typed children under a ConstraintLayout
 * root. The children include a date-of-birth picker, an input field and two action views. Both
 * inflate overloads create the tree from LayoutIds.layout_register_id_number and pass it to bind.
 * bind resolves the children one by one in a fixed order and throws with the first missing view's
 * resource name. A binding exists only when all seven are present.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.DobPickerView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * No public constructor exists, so every instance has passed bind's lookups.
 */
public final class LayoutRegisterIdNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final DobPickerView dateOfBirth;

  @NonNull
  public final TextView enterNumberDescription;

  @NonNull
  public final TextView enterNumberTitle;

  /**
   * Typed as StcTextView even though the id names a button, so the layout must place that view
   * class under this id.
   */
  @NonNull
  public final StcTextView identificationContinueButton;

  @NonNull
  public final StcButton identificationHavingTroubleButton;

  /**
   * Provided by app.support rather than this app's own view package. bind only locates it and does
   * no setup.
   */
  @NonNull
  public final InputFieldView nationalIdentificationNumber;

  private LayoutRegisterIdNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull DobPickerView dateOfBirth,
      @NonNull TextView enterNumberDescription, @NonNull TextView enterNumberTitle,
      @NonNull StcTextView identificationContinueButton,
      @NonNull StcButton identificationHavingTroubleButton,
      @NonNull InputFieldView nationalIdentificationNumber) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dateOfBirth = dateOfBirth;
    this.enterNumberDescription = enterNumberDescription;
    this.enterNumberTitle = enterNumberTitle;
    this.identificationContinueButton = identificationContinueButton;
    this.identificationHavingTroubleButton = identificationHavingTroubleButton;
    this.nationalIdentificationNumber = nationalIdentificationNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_register_id_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is buttons_container, date_of_birth, the two text views, continue, having trouble,
   * and national ID input. Only the first absent id is reported.
   */
  @NonNull
  public static LayoutRegisterIdNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. For example, a layout lacking only
    // identification_having_trouble_button ends here after five successful lookups, and
    // national_identification_number is never searched.
    missingId: {
      id = ViewIds.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = ViewIds.date_of_birth;
      DobPickerView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = ViewIds.enter_number_description;
      TextView enterNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberDescription == null) {
        break missingId;
      }

      id = ViewIds.enter_number_title;
      TextView enterNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberTitle == null) {
        break missingId;
      }

      id = ViewIds.identification_continue_button;
      // The declared type decides the generic result type. A view of a different class under this
      // id throws ClassCastException instead of taking the missing-id path.
      StcTextView identificationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationContinueButton == null) {
        break missingId;
      }

      id = ViewIds.identification_having_trouble_button;
      StcButton identificationHavingTroubleButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationHavingTroubleButton == null) {
        break missingId;
      }

      id = ViewIds.national_identification_number;
      InputFieldView nationalIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdentificationNumber == null) {
        break missingId;
      }

      // Arguments follow constructor order. The root cast to ConstraintLayout happens last, after
      // every child is found.
      return new LayoutRegisterIdNumberBinding((ConstraintLayout) rootView, buttonsContainer,
          dateOfBirth, enterNumberDescription, enterNumberTitle, identificationContinueButton,
          identificationHavingTroubleButton, nationalIdentificationNumber);
    }
    // Resolves the failing id to its full resource name and appends it to a StringTable entry as
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(75429).concat(missingId));
  }
}
