/*
 * Gives typed references to the views of the LayoutIds.fragment_musaned_details layout, which
 * holds a continue button, a profile image, a scroll view and label and value rows for contract,
 * ID, name, phone and salary. inflate builds the tree and passes its root to bind; bind finds each
 * expected view by id and either constructs the binding or throws for the first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMusanedDetailsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It comes from a cast in bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView laborContractNoTitle;

  @NonNull
  public final StcTextView laborContractNoValue;

  @NonNull
  public final StcTextView laborIDText;

  @NonNull
  public final StcTextView laborIDValue;

  @NonNull
  public final StcTextView laborNameText;

  @NonNull
  public final StcTextView laborNameValue;

  @NonNull
  public final StcTextView laborPhoneNumberText;

  @NonNull
  public final StcTextView laborPhoneNumberValue;

  @NonNull
  public final StcTextView laborSalaryTitle;

  @NonNull
  public final StcTextView laborSalaryValue;

  @NonNull
  public final LinearLayout layoutLaborContractNo;

  @NonNull
  public final LinearLayout layoutLaborID;

  @NonNull
  public final LinearLayout layoutLaborName;

  @NonNull
  public final LinearLayout layoutLaborPhoneNumber;

  @NonNull
  public final LinearLayout layoutSalary;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final StcTextView salaryTransactionHistoryText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private and called only from bind, so every field is non-null once the object exists. The
   * parameter order must stay aligned with the argument list in bind.
   */
  private FragmentMusanedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull StcTextView laborContractNoTitle,
      @NonNull StcTextView laborContractNoValue, @NonNull StcTextView laborIDText,
      @NonNull StcTextView laborIDValue, @NonNull StcTextView laborNameText,
      @NonNull StcTextView laborNameValue, @NonNull StcTextView laborPhoneNumberText,
      @NonNull StcTextView laborPhoneNumberValue, @NonNull StcTextView laborSalaryTitle,
      @NonNull StcTextView laborSalaryValue, @NonNull LinearLayout layoutLaborContractNo,
      @NonNull LinearLayout layoutLaborID, @NonNull LinearLayout layoutLaborName,
      @NonNull LinearLayout layoutLaborPhoneNumber, @NonNull LinearLayout layoutSalary,
      @NonNull ImageView profileImage, @NonNull StcTextView salaryTransactionHistoryText,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.laborContractNoTitle = laborContractNoTitle;
    this.laborContractNoValue = laborContractNoValue;
    this.laborIDText = laborIDText;
    this.laborIDValue = laborIDValue;
    this.laborNameText = laborNameText;
    this.laborNameValue = laborNameValue;
    this.laborPhoneNumberText = laborPhoneNumberText;
    this.laborPhoneNumberValue = laborPhoneNumberValue;
    this.laborSalaryTitle = laborSalaryTitle;
    this.laborSalaryValue = laborSalaryValue;
    this.layoutLaborContractNo = layoutLaborContractNo;
    this.layoutLaborID = layoutLaborID;
    this.layoutLaborName = layoutLaborName;
    this.layoutLaborPhoneNumber = layoutLaborPhoneNumber;
    this.layoutSalary = layoutSalary;
    this.profileImage = profileImage;
    this.salaryTransactionHistoryText = salaryTransactionHistoryText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent's layout params.
   */
  @NonNull
  public static FragmentMusanedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since it receives addView.
   */
  @NonNull
  public static FragmentMusanedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs, while a given parent still shapes its layout params.
    View root = inflater.inflate(LayoutIds.fragment_musaned_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field from views found under rootView; the root itself is not searched.
   */
  @NonNull
  public static FragmentMusanedDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and falls through to the throw. id then still holds
    // the id that was just tried, and lookups stop there, so only the first missing view in field
    // order is reported.
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.laborContractNoTitle;
      StcTextView laborContractNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (laborContractNoTitle == null) {
        break missingId;
      }

      id = ViewIds.laborContractNoValue;
      StcTextView laborContractNoValue = ViewBindings.findChildViewById(rootView, id);
      if (laborContractNoValue == null) {
        break missingId;
      }

      id = ViewIds.laborIDText;
      StcTextView laborIDText = ViewBindings.findChildViewById(rootView, id);
      if (laborIDText == null) {
        break missingId;
      }

      id = ViewIds.laborIDValue;
      StcTextView laborIDValue = ViewBindings.findChildViewById(rootView, id);
      if (laborIDValue == null) {
        break missingId;
      }

      id = ViewIds.laborNameText;
      StcTextView laborNameText = ViewBindings.findChildViewById(rootView, id);
      if (laborNameText == null) {
        break missingId;
      }

      id = ViewIds.laborNameValue;
      StcTextView laborNameValue = ViewBindings.findChildViewById(rootView, id);
      if (laborNameValue == null) {
        break missingId;
      }

      id = ViewIds.laborPhoneNumberText;
      StcTextView laborPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (laborPhoneNumberText == null) {
        break missingId;
      }

      id = ViewIds.laborPhoneNumberValue;
      StcTextView laborPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (laborPhoneNumberValue == null) {
        break missingId;
      }

      id = ViewIds.laborSalaryTitle;
      StcTextView laborSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (laborSalaryTitle == null) {
        break missingId;
      }

      id = ViewIds.laborSalaryValue;
      StcTextView laborSalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (laborSalaryValue == null) {
        break missingId;
      }

      id = ViewIds.layoutLaborContractNo;
      LinearLayout layoutLaborContractNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaborContractNo == null) {
        break missingId;
      }

      id = ViewIds.layoutLaborID;
      LinearLayout layoutLaborID = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaborID == null) {
        break missingId;
      }

      id = ViewIds.layoutLaborName;
      LinearLayout layoutLaborName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaborName == null) {
        break missingId;
      }

      id = ViewIds.layoutLaborPhoneNumber;
      LinearLayout layoutLaborPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaborPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.layoutSalary;
      LinearLayout layoutSalary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalary == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.salaryTransactionHistoryText;
      StcTextView salaryTransactionHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (salaryTransactionHistoryText == null) {
        break missingId;
      }

      // The last lookup; past it every view has been found and the constructor is called.
      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentMusanedDetailsBinding((ConstraintLayout) rootView, continueButton,
          laborContractNoTitle, laborContractNoValue, laborIDText, laborIDValue, laborNameText,
          laborNameValue, laborPhoneNumberText, laborPhoneNumberValue, laborSalaryTitle,
          laborSalaryValue, layoutLaborContractNo, layoutLaborID, layoutLaborName,
          layoutLaborPhoneNumber, layoutSalary, profileImage, salaryTransactionHistoryText,
          scrollView);
    }
    // getResourceName turns the missing numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Built from a StringTable prefix and that name, then thrown as NullPointerException.
    throw new NullPointerException(StringTable.decode(42272).concat(missingId));
  }
}
