/*
 * Binds the views of an account-number layout to typed fields. inflate creates the tree from
 * LayoutIds.fragmentEnterAccountNumber and hands its root to bind. bind searches for a button, a
 * form item, two text views and a check box by id, in a fixed order. The root itself is cast and
 * stored twice: as rootView and as rootLayout. The first lookup that finds nothing ends the search
 * with a NullPointerException that names its id.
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

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEnterAccountNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final FormItemView phoneFormItem;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it.
   * It is exposed publicly, while rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StcTextView saveDesc;

  /**
   * A plain CheckBox, typed here as the framework widget and not as one of the app's own view
   * classes.
   */
  @NonNull
  public final CheckBox saveSwitch;

  @NonNull
  public final StcTextView textViewDescription;

  /**
   * The constructor is private, so every instance comes from bind with all seven references
   * already resolved.
   */
  private FragmentEnterAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull FormItemView phoneFormItem,
      @NonNull ConstraintLayout rootLayout, @NonNull StcTextView saveDesc, @NonNull CheckBox saveSwitch,
      @NonNull StcTextView textViewDescription) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.phoneFormItem = phoneFormItem;
    this.rootLayout = rootLayout;
    this.saveDesc = saveDesc;
    this.saveSwitch = saveSwitch;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters at this point. Attaching happens
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.fragmentEnterAccountNumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterAccountNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error code below, carrying
    // the id it tried in id.
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.phoneFormItem;
      FormItemView phoneFormItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneFormItem == null) {
        break missingId;
      }

      // rootLayout is taken from the root by a cast, not by a child-id search, so it cannot cause
      // a missing-id failure. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException instead.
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

      id = ViewIds.textViewDescription;
      StcTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new FragmentEnterAccountNumberBinding((ConstraintLayout) rootView, continueButton,
          phoneFormItem, rootLayout, saveDesc, saveSwitch, textViewDescription);
    }
    // The message is the string-table prefix plus the resource name of the missing id, for example
    // the name for ViewIds.saveDesc when the continue button and form item were found but saveDesc
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(60678).concat(missingId));
  }
}
