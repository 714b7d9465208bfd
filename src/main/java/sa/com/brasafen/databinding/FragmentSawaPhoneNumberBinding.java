/*
 * Binds one inflated layout (four widgets under a ConstraintLayout root) to typed final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up each widget by id and
 * calls the private constructor only after every lookup returned a view. A missing id makes bind
 * throw a NullPointerException naming that resource instead of returning a partly filled object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.InputFieldView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSawaPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnContinue;

  @NonNull
  public final CheckBox checkSave;

  @NonNull
  public final InputFieldView inputPhone;

  @NonNull
  public final StcTextView txtSaveAccount;

  /**
   * Private, so instances come only from bind, which reaches this call only after all four lookups
   * succeeded.
   */
  private FragmentSawaPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnContinue, @NonNull CheckBox checkSave,
      @NonNull InputFieldView inputPhone, @NonNull StcTextView txtSaveAccount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkSave = checkSave;
    this.inputPhone = inputPhone;
    this.txtSaveAccount = txtSaveAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSawaPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent
   * still supplies layout parameters for the root while addView attaches it; that keeps the
   * returned view the layout root rather than the parent.
   */
  @NonNull
  public static FragmentSawaPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentSawaPhoneNumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSawaPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, and id still holds the id just
    // tried, so the error names the first missing view; for example, if checkSave is absent, id
    // equals ViewIds.checkSave at the break.
    missingId: {
      id = ViewIds.btnContinue;
      StcButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.checkSave;
      CheckBox checkSave = ViewBindings.findChildViewById(rootView, id);
      if (checkSave == null) {
        break missingId;
      }

      id = ViewIds.inputPhone;
      InputFieldView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = ViewIds.txtSaveAccount;
      StcTextView txtSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveAccount == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentSawaPhoneNumberBinding((ConstraintLayout) rootView, btnContinue, checkSave,
          inputPhone, txtSaveAccount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // a prefix taken from StringTable to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(54767).concat(missingId));
  }
}
