/*
 * Wraps the inflated forgot-password screen in typed final references, so callers reach each child
 * view without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the children in a fixed order and builds the holder only when every one is
 * present; otherwise it throws, naming the first id that failed. The two included sub-layouts are
 * wrapped in their own binding objects. The root is exposed twice: through getRoot and through
 * rootLayout.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutRegisterIdNumberBinding identificationView;

  @NonNull
  public final LinearLayout passcodeRulesHints;

  @NonNull
  public final LinearLayout passcodeRulesHintsLayout;

  /**
   * pincodeConfirmLayout and pincodeForgotLayout are two independent bindings of the same included
   * layout type. Each wraps its own included root, so their children are distinct views.
   */
  @NonNull
  public final LayoutEnterPasswordBinding pincodeConfirmLayout;

  @NonNull
  public final LayoutEnterPasswordBinding pincodeForgotLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LayoutRegisterIdNumberBinding identificationView,
      @NonNull LinearLayout passcodeRulesHints, @NonNull LinearLayout passcodeRulesHintsLayout,
      @NonNull LayoutEnterPasswordBinding pincodeConfirmLayout,
      @NonNull LayoutEnterPasswordBinding pincodeForgotLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.identificationView = identificationView;
    this.passcodeRulesHints = passcodeRulesHints;
    this.passcodeRulesHintsLayout = passcodeRulesHintsLayout;
    this.pincodeConfirmLayout = pincodeConfirmLayout;
    this.pincodeForgotLayout = pincodeForgotLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching, because inflating with attach
    // true returns the parent instead of the layout root, and bind needs the root. A non-null
    // parent still supplies layout params to the root.
    View root = inflater.inflate(LayoutIds.forgotPassword, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can name the child that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, and the first missing child wins. For example, if guideline is found but
    // identificationView is not, id still equals ViewIds.identificationView when the throw runs.
    missingId: {
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.identificationView;
      View identificationView = ViewBindings.findChildViewById(rootView, id);
      if (identificationView == null) {
        break missingId;
      }
      // The included sub-layout's children are resolved by its own binding, which receives that
      // sub-layout's root view.
      LayoutRegisterIdNumberBinding binding_identificationView = LayoutRegisterIdNumberBinding.bind(identificationView);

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

      id = ViewIds.pincodeConfirmLayout;
      View pincodeConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeConfirmLayout == null) {
        break missingId;
      }
      LayoutEnterPasswordBinding binding_pincodeConfirmLayout = LayoutEnterPasswordBinding.bind(pincodeConfirmLayout);

      id = ViewIds.pincodeForgotLayout;
      View pincodeForgotLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeForgotLayout == null) {
        break missingId;
      }
      LayoutEnterPasswordBinding binding_pincodeForgotLayout = LayoutEnterPasswordBinding.bind(pincodeForgotLayout);

      // findChildViewById only searches inside rootView's children and never matches rootView
      // itself, so the root is cast instead of looked up. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, guideline,
          binding_identificationView, passcodeRulesHints, passcodeRulesHintsLayout,
          binding_pincodeConfirmLayout, binding_pincodeForgotLayout, rootLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // a message prefix taken from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    String __format = StringTable.decode(4606);
    throw new NullPointerException(__format.concat(missingId));
  }
}
