/*
 * Exposes the forgot-password PIN screen's children as typed final fields: a password-entry
 * sub-layout, a re-entry sub-layout, a guideline and two hint containers. inflate produces the
 * root and delegates to bind. bind looks the children up in field order and wraps each included
 * sub-layout in its own LayoutEnterPasswordBinding. It constructs the holder only after all five
 * children are found; a missing child ends the lookup with a NullPointerException naming its id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentForgotPasswordPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the first included password sub-layout. reEnterPasswordView is a second, separate
   * binding of the same layout type.
   */
  @NonNull
  public final LayoutEnterPasswordBinding enterPasswordView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout passcodeRulesHints;

  @NonNull
  public final LinearLayout passcodeRulesHintsLayout;

  @NonNull
  public final LayoutEnterPasswordBinding reEnterPasswordView;

  private FragmentForgotPasswordPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEnterPasswordBinding enterPasswordView, @NonNull Guideline guideline,
      @NonNull LinearLayout passcodeRulesHints, @NonNull LinearLayout passcodeRulesHintsLayout,
      @NonNull LayoutEnterPasswordBinding reEnterPasswordView) {
    this.rootView = rootView;
    this.enterPasswordView = enterPasswordView;
    this.guideline = guideline;
    this.passcodeRulesHints = passcodeRulesHints;
    this.passcodeRulesHintsLayout = passcodeRulesHintsLayout;
    this.reEnterPasswordView = reEnterPasswordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the return value is the layout root and not the
    // parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.forgotPasswordPin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordPinBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw below and leaves id at the lookup that failed. For
    // example, if every child except reEnterPasswordView is present, the message names
    // ViewIds.reEnterPasswordView.
    missingId: {
      id = ViewIds.enterPasswordView;
      View enterPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordView == null) {
        break missingId;
      }
      // The sub-binding is built right after its null check, before the remaining lookups run, so
      // a later missing child discards it along with everything else.
      LayoutEnterPasswordBinding binding_enterPasswordView = LayoutEnterPasswordBinding.bind(enterPasswordView);

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.passcodeRulesHints;
      LinearLayout passcodeRulesHints = ViewBindings.findChildViewById(rootView, id);
      if (passcodeRulesHints == null) {
        break missingId;
      }

      id = ViewIds.passcodeRulesHintsLayout;
      LinearLayout passcodeRulesHintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeRulesHintsLayout == null) {
        break missingId;
      }

      id = ViewIds.reEnterPasswordView;
      View reEnterPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (reEnterPasswordView == null) {
        break missingId;
      }
      LayoutEnterPasswordBinding binding_reEnterPasswordView = LayoutEnterPasswordBinding.bind(reEnterPasswordView);

      // rootView is cast rather than looked up, because the child lookups never match the root
      // itself.
      return new FragmentForgotPasswordPinBinding((ConstraintLayout) rootView,
          binding_enterPasswordView, guideline, passcodeRulesHints, passcodeRulesHintsLayout,
          binding_reEnterPasswordView);
    }
    // Converts the failing id into its resource name and appends it to a StringTable prefix as the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(83228);
    throw new NullPointerException(__format.concat(missingId));
  }
}
