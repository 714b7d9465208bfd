/*
 * Binds a password layout that contains two copies of an included sub-layout, plus a button, a
 * guideline and two linear layouts. inflate creates the tree from LayoutIds.fragmentEnterPassword
 * and hands the root to bind. bind finds each child by id. For the two included roots it calls
 * LayoutEnterPasswordBinding.bind, so each nested binding is complete before the outer lookups
 * continue. The first missing id ends the process with a NullPointerException naming that id.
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

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view, built in bind from the view found under
   * ViewIds.enterPasswordView.
   */
  @NonNull
  public final LayoutEnterPasswordBinding enterPasswordView;

  @NonNull
  public final StcButton forgotPasswordButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout passcodeRulesHints;

  @NonNull
  public final LinearLayout passcodeRulesHintsLayout;

  /**
   * This field has the same binding type as enterPasswordView but is built from the separate view
   * under ViewIds.reEnterPasswordView, so the two hold distinct view trees.
   */
  @NonNull
  public final LayoutEnterPasswordBinding reEnterPasswordView;

  /**
   * The constructor is private, so the nested bindings and views reach it only through bind.
   */
  private FragmentEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEnterPasswordBinding enterPasswordView,
      @NonNull StcButton forgotPasswordButton, @NonNull Guideline guideline,
      @NonNull LinearLayout passcodeRulesHints, @NonNull LinearLayout passcodeRulesHintsLayout,
      @NonNull LayoutEnterPasswordBinding reEnterPasswordView) {
    this.rootView = rootView;
    this.enterPasswordView = enterPasswordView;
    this.forgotPasswordButton = forgotPasswordButton;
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
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attaching is done explicitly below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentEnterPassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so after a break id names the first missing view and
    // none of the later lookups run.
    missingId: {
      id = ViewIds.enterPasswordView;
      // The include's root is kept as a plain View, because it is only handed to the nested bind
      // and is not stored.
      View enterPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordView == null) {
        break missingId;
      }
      // The nested bind runs on the found root before forgotPasswordButton is searched. Anything
      // it throws leaves this method before the remaining lookups.
      LayoutEnterPasswordBinding binding_enterPasswordView = LayoutEnterPasswordBinding.bind(enterPasswordView);

      id = ViewIds.forgotPasswordButton;
      StcButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      // The Guideline is looked up and null-checked like any other child. If it is absent, the
      // whole bind fails, even though the field is only a layout helper.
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
      // The second nested binding is built the same way, after the hint layouts are found. If
      // reEnterPasswordView is missing, the first nested binding has already been made and is
      // discarded when the exception is thrown.
      LayoutEnterPasswordBinding binding_reEnterPasswordView = LayoutEnterPasswordBinding.bind(reEnterPasswordView);

      return new FragmentEnterPasswordBinding((ConstraintLayout) rootView,
          binding_enterPasswordView, forgotPasswordButton, guideline, passcodeRulesHints,
          passcodeRulesHintsLayout, binding_reEnterPasswordView);
    }
    // The message is the string-table prefix followed by the resource name of the id that failed,
    // either an ordinary child or an include root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(11654).concat(missingId));
  }
}
