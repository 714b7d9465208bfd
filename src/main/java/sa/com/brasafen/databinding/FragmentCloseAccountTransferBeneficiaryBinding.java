/*
 * Binds the close account transfer beneficiary layout by finding six views under a
 * ConstraintLayout root. One of these is an included layout wrapped in its own
 * ViewSelectLocalBeneficiaryBinding. inflate creates the root and calls bind. bind checks each id
 * in field order and stops at the first missing one to throw a NullPointerException naming it;
 * otherwise it builds the binding through the private constructor.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcEditText;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCloseAccountTransferBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView accountNameText;

  @NonNull
  public final LinearLayout addNewBeneficiaryLayout;

  @NonNull
  public final StcEditText autoCompleteTextView;

  @NonNull
  public final ImageView clearSearchTextButton;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final ViewSelectLocalBeneficiaryBinding selectLocalBeneficiary;

  @NonNull
  public final LinearLayout topContainer;

  private FragmentCloseAccountTransferBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountNameText, @NonNull LinearLayout addNewBeneficiaryLayout,
      @NonNull StcEditText autoCompleteTextView, @NonNull ImageView clearSearchTextButton,
      @NonNull ViewSelectLocalBeneficiaryBinding selectLocalBeneficiary,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.accountNameText = accountNameText;
    this.addNewBeneficiaryLayout = addNewBeneficiaryLayout;
    this.autoCompleteTextView = autoCompleteTextView;
    this.clearSearchTextButton = clearSearchTextButton;
    this.selectLocalBeneficiary = selectLocalBeneficiary;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountTransferBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountTransferBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentCloseAccountTransferBeneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountTransferBeneficiaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.addNewBeneficiaryLayout;
      LinearLayout addNewBeneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewBeneficiaryLayout == null) {
        break missingId;
      }

      id = ViewIds.autoCompleteTextView;
      StcEditText autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = ViewIds.clearSearchTextButton;
      ImageView clearSearchTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchTextButton == null) {
        break missingId;
      }

      id = ViewIds.selectLocalBeneficiary;
      // Fetched as a plain View because its children are bound separately in the next step.
      View selectLocalBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBeneficiary == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method instead of
      // through the missingId error, and topContainer is then never checked.
      ViewSelectLocalBeneficiaryBinding binding_selectLocalBeneficiary = ViewSelectLocalBeneficiaryBinding.bind(selectLocalBeneficiary);

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        // Checks run in field order, so if both accountNameText and topContainer were missing, the
        // message would name only accountNameText.
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even after
      // every lookup has succeeded.
      return new FragmentCloseAccountTransferBeneficiaryBinding((ConstraintLayout) rootView,
          accountNameText, addNewBeneficiaryLayout, autoCompleteTextView, clearSearchTextButton,
          binding_selectLocalBeneficiary, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a StringTable prefix with the resource name of the id that failed.
    throw new NullPointerException(StringTable.decode(47603).concat(missingId));
  }
}
