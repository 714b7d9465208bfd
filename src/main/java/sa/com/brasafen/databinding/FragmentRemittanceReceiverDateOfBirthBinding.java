/*
 * Binds the layout that pairs a DobPickerView with a title, a description and a continue control
 * held in a buttons container. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each child by id, in alphabetical order of the ids, before the private
 * constructor stores them in final fields. A missing child makes bind throw with that child's
 * resource name rather than return a partial binding.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.DobPickerView;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRemittanceReceiverDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested in the root and found by id like the other children; it is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  /**
   * Declared as StcTextView despite its name, so the layout must use that class under
   * continue_button or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StcTextView continueButton;

  /**
   * The date picker view whose class the layout must declare under date_of_birth.
   */
  @NonNull
  public final DobPickerView dateOfBirth;

  @NonNull
  public final TextView receiverDateOfBirthDescriptionTxt;

  @NonNull
  public final TextView receiverDateOfBirthTitleTxt;

  private FragmentRemittanceReceiverDateOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull StcTextView continueButton,
      @NonNull DobPickerView dateOfBirth, @NonNull TextView receiverDateOfBirthDescriptionTxt,
      @NonNull TextView receiverDateOfBirthTitleTxt) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.continueButton = continueButton;
    this.dateOfBirth = dateOfBirth;
    this.receiverDateOfBirthDescriptionTxt = receiverDateOfBirthDescriptionTxt;
    this.receiverDateOfBirthTitleTxt = receiverDateOfBirthTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceReceiverDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, suited to a root that a fragment or activity
    // attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceReceiverDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(LayoutIds.fragment_remittance_receiver_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceReceiverDateOfBirthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookup order is buttons_container, continue_button, date_of_birth, then the description and
    // title texts. If date_of_birth is missing, id still holds ViewIds.date_of_birth when the
    // block is left, and that is the name reported.
    missingId: {
      id = ViewIds.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.date_of_birth;
      DobPickerView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = ViewIds.receiver_date_of_birth_description_txt;
      TextView receiverDateOfBirthDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiverDateOfBirthDescriptionTxt == null) {
        break missingId;
      }

      id = ViewIds.receiver_date_of_birth_title_txt;
      TextView receiverDateOfBirthTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiverDateOfBirthTitleTxt == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires a ConstraintLayout root.
      return new FragmentRemittanceReceiverDateOfBirthBinding((ConstraintLayout) rootView,
          buttonsContainer, continueButton, dateOfBirth, receiverDateOfBirthDescriptionTxt,
          receiverDateOfBirthTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException whose message is the StringTable
    // prefix followed by the full resource name.
    throw new NullPointerException(StringTable.decode(71934).concat(missingId));
  }
}
