/*
 * Holds typed references into a ConstraintLayout-rooted confirmation screen: one included
 * sub-layout wrapped in its own LayoutBalanceBinding, a continue StcButton, and nine InfoLabelView
 * rows, plus a second reference to the root itself. Either inflate overload creates the tree and
 * passes it to bind, which callers may also use directly on an existing view. bind first binds the
 * included sub-layout by delegating to LayoutBalanceBinding.bind, then resolves the remaining ids
 * in order. A missing id ends in an exception naming it. The finished object is immutable and all
 * its fields are non-null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentMusanedPaymentConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as confirmationLayout, because bind casts one view
   * into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. Its own bind validates the views inside the included layout.
   */
  @NonNull
  public final LayoutBalanceBinding amountToPay;

  /**
   * Not looked up by id. bind assigns the root view here, so changes through this field affect
   * getRoot's view too.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final InfoLabelView deductedAmount;

  @NonNull
  public final InfoLabelView justificationDescriptionInfoLabelView;

  @NonNull
  public final InfoLabelView monthsToCover;

  @NonNull
  public final InfoLabelView purposeOfTransfer;

  @NonNull
  public final InfoLabelView receiverContractNumber;

  @NonNull
  public final InfoLabelView receiverLaborID;

  @NonNull
  public final InfoLabelView receiverMobileNumber;

  @NonNull
  public final InfoLabelView salaryAmount;

  @NonNull
  public final InfoLabelView salaryType;

  /**
   * Private, so instances are created only inside bind once every child has been resolved.
   */
  private FragmentMusanedPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBalanceBinding amountToPay, @NonNull ConstraintLayout confirmationLayout,
      @NonNull StcButton continueButton, @NonNull InfoLabelView deductedAmount,
      @NonNull InfoLabelView justificationDescriptionInfoLabelView,
      @NonNull InfoLabelView monthsToCover, @NonNull InfoLabelView purposeOfTransfer,
      @NonNull InfoLabelView receiverContractNumber, @NonNull InfoLabelView receiverLaborID,
      @NonNull InfoLabelView receiverMobileNumber, @NonNull InfoLabelView salaryAmount,
      @NonNull InfoLabelView salaryType) {
    this.rootView = rootView;
    this.amountToPay = amountToPay;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.deductedAmount = deductedAmount;
    this.justificationDescriptionInfoLabelView = justificationDescriptionInfoLabelView;
    this.monthsToCover = monthsToCover;
    this.purposeOfTransfer = purposeOfTransfer;
    this.receiverContractNumber = receiverContractNumber;
    this.receiverLaborID = receiverLaborID;
    this.receiverMobileNumber = receiverMobileNumber;
    this.salaryAmount = salaryAmount;
    this.salaryType = salaryType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusanedPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets parent supply layout params without adding
    // the view. The manual addView that follows needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragment_musaned_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the error path can read the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = ViewIds.amountToPay;
      // Found as a plain View because it is the root of an included layout. Its typed access comes
      // from the nested binding built next.
      View amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the included layout lacks one of its own views, the
      // exception comes from LayoutBalanceBinding.bind and this method's message is never built.
      LayoutBalanceBinding binding_amountToPay = LayoutBalanceBinding.bind(amountToPay);

      // The root view itself serves as the confirmation layout.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      // The root has already been cast by this point, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any of the following lookups.
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The nine InfoLabelView lookups follow the same pattern. For example, if receiverLaborID is
      // absent, id stays ViewIds.receiverLaborID and the views after it are not searched.
      id = ViewIds.deductedAmount;
      InfoLabelView deductedAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductedAmount == null) {
        break missingId;
      }

      id = ViewIds.justificationDescriptionInfoLabelView;
      InfoLabelView justificationDescriptionInfoLabelView = ViewBindings.findChildViewById(rootView, id);
      if (justificationDescriptionInfoLabelView == null) {
        break missingId;
      }

      id = ViewIds.monthsToCover;
      InfoLabelView monthsToCover = ViewBindings.findChildViewById(rootView, id);
      if (monthsToCover == null) {
        break missingId;
      }

      id = ViewIds.purposeOfTransfer;
      InfoLabelView purposeOfTransfer = ViewBindings.findChildViewById(rootView, id);
      if (purposeOfTransfer == null) {
        break missingId;
      }

      id = ViewIds.receiverContractNumber;
      InfoLabelView receiverContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverContractNumber == null) {
        break missingId;
      }

      id = ViewIds.receiverLaborID;
      InfoLabelView receiverLaborID = ViewBindings.findChildViewById(rootView, id);
      if (receiverLaborID == null) {
        break missingId;
      }

      id = ViewIds.receiverMobileNumber;
      InfoLabelView receiverMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverMobileNumber == null) {
        break missingId;
      }

      id = ViewIds.salaryAmount;
      InfoLabelView salaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmount == null) {
        break missingId;
      }

      id = ViewIds.salaryType;
      InfoLabelView salaryType = ViewBindings.findChildViewById(rootView, id);
      if (salaryType == null) {
        break missingId;
      }

      // Reached only when the included layout and all ten later lookups succeeded. The root is
      // passed twice, as rootView and as confirmationLayout.
      return new FragmentMusanedPaymentConfirmationBinding((ConstraintLayout) rootView,
          binding_amountToPay, confirmationLayout, continueButton, deductedAmount,
          justificationDescriptionInfoLabelView, monthsToCover, purposeOfTransfer,
          receiverContractNumber, receiverLaborID, receiverMobileNumber, salaryAmount, salaryType);
    }
    // Only a break reaches this line. It turns the stored numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the text StringTable.decode gives for this fixed key with the missing
    // resource name.
    throw new NullPointerException(StringTable.decode(29826).concat(missingId));
  }
}
