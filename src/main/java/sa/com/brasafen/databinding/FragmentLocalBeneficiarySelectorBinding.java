/*
 * Wraps an inflated beneficiary-selector layout and gives typed access to its children, one of
 * which is an embedded sub-layout. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up six children by id in a fixed order and throws a NullPointerException naming
 * the first id not found. The sub-layout's view is not stored itself. It is passed to
 * ViewSelectLocalBeneficiaryBinding.bind, and the resulting nested binding is kept, so that
 * layout's children are reached through that field.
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

public final class FragmentLocalBeneficiarySelectorBinding implements ViewBinding {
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
   * A nested binding built in bind from the view found under ViewIds.selectLocalBeneficiary, not
   * the view itself.
   */
  @NonNull
  public final ViewSelectLocalBeneficiaryBinding selectLocalBeneficiary;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private FragmentLocalBeneficiarySelectorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLocalBeneficiarySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBeneficiarySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; when attachToParent is true the parent must
    // be non-null because addView is called on it below.
    View root = inflater.inflate(LayoutIds.fragmentLocalBeneficiarySelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBeneficiarySelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in field order and each sets id first, so a break reports the earliest missing
    // view. For example, with only topContainer absent, the message names topContainer.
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
      // Kept as a plain View because only the nested binding uses it; it is null-checked here
      // before being handed on.
      View selectLocalBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBeneficiary == null) {
        break missingId;
      }
      // Binds the included view as its own layout; this runs before topContainer is looked up, so
      // anything it does happens first.
      ViewSelectLocalBeneficiaryBinding binding_selectLocalBeneficiary = ViewSelectLocalBeneficiaryBinding.bind(selectLocalBeneficiary);

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new FragmentLocalBeneficiarySelectorBinding((ConstraintLayout) rootView,
          accountNameText, addNewBeneficiaryLayout, autoCompleteTextView, clearSearchTextButton,
          binding_selectLocalBeneficiary, topContainer);
    }
    // Appends the missing view's resource name to the StringTable text for this key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(81680).concat(missingId));
  }
}
