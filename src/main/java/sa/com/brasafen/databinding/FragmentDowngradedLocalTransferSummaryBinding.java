/*
 * Holds typed references to the views of a transfer summary screen: mostly label-value rows, plus
 * a divider and a continue button. Inflation builds the tree from the layout resource and hands it
 * to bind. bind resolves each child by id in a fixed order and throws, naming the first id it
 * can't find. The root also serves as the confirmation layout, so one ConstraintLayout instance
 * fills both.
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
import app.support.LabelValueView;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentDowngradedLocalTransferSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LabelValueView accountBalanceText;

    /**
     * Declared as plain View, so any view class placed under this id satisfies the lookup.
     */
    @NonNull
    public final View bankDivider;

    @NonNull
    public final LabelValueView beneficiaryBankText;

    @NonNull
    public final LabelValueView beneficiaryFullNameText;

    /**
     * Same instance as rootView; bind fills both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout confirmationLayout;

    @NonNull
    public final StcButton continueButton;

    @NonNull
    public final LabelValueView ibanNumberText;

    @NonNull
    public final LabelValueView purposeOfTransferText;

    @NonNull
    public final LabelValueView totalAmountText;

    /**
     * Private, and called only by bind once all lookups have succeeded, so no field here is null.
     */
    private FragmentDowngradedLocalTransferSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LabelValueView accountBalanceText, @NonNull View bankDivider,
            @NonNull LabelValueView beneficiaryBankText,
            @NonNull LabelValueView beneficiaryFullNameText,
            @NonNull ConstraintLayout confirmationLayout, @NonNull StcButton continueButton,
            @NonNull LabelValueView ibanNumberText, @NonNull LabelValueView purposeOfTransferText,
            @NonNull LabelValueView totalAmountText) {
        this.rootView = rootView;
        this.accountBalanceText = accountBalanceText;
        this.bankDivider = bankDivider;
        this.beneficiaryBankText = beneficiaryBankText;
        this.beneficiaryFullNameText = beneficiaryFullNameText;
        this.confirmationLayout = confirmationLayout;
        this.continueButton = continueButton;
        this.ibanNumberText = ibanNumberText;
        this.purposeOfTransferText = purposeOfTransferText;
        this.totalAmountText = totalAmountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A view under one of these ids whose class doesn't match the field type fails with
     * ClassCastException at the assignment, not with the missing-view error.
     */
    @NonNull
    public static FragmentDowngradedLocalTransferSummaryBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still set to the id it was looking for.
        // That lets the code after the block report it.
        missingId: {
            id = ViewIds.accountBalanceText;
            LabelValueView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceText == null) {
                break missingId;
            }

            id = ViewIds.bankDivider;
            View bankDivider = ViewBindings.findChildViewById(rootView, id);
            if (bankDivider == null) {
                break missingId;
            }

            id = ViewIds.beneficiaryBankText;
            LabelValueView beneficiaryBankText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryBankText == null) {
                break missingId;
            }

            id = ViewIds.beneficiaryFullNameText;
            LabelValueView beneficiaryFullNameText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryFullNameText == null) {
                break missingId;
            }

            // findChildViewById never matches the root, so the confirmation layout is the root
            // cast directly. A missing view checked above is reported before a wrong root type is
            // noticed here.
            ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.ibanNumberText;
            LabelValueView ibanNumberText = ViewBindings.findChildViewById(rootView, id);
            if (ibanNumberText == null) {
                break missingId;
            }

            id = ViewIds.purposeOfTransferText;
            LabelValueView purposeOfTransferText = ViewBindings.findChildViewById(rootView, id);
            if (purposeOfTransferText == null) {
                break missingId;
            }

            id = ViewIds.totalAmountText;
            LabelValueView totalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountText == null) {
                break missingId;
            }

            // The cast root is passed twice, as the root and as the confirmation layout, so
            // getRoot() and confirmationLayout return the same object.
            return new FragmentDowngradedLocalTransferSummaryBinding(confirmationLayout,
                    accountBalanceText, bankDivider, beneficiaryBankText, beneficiaryFullNameText,
                    confirmationLayout, continueButton, ibanNumberText, purposeOfTransferText,
                    totalAmountText);
        }
        // Runs only after a break. If both continueButton and totalAmountText are absent, only
        // continueButton's resource name is reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(72335).concat(missingId));
    }

    @NonNull
    public static FragmentDowngradedLocalTransferSummaryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters come from a parent and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDowngradedLocalTransferSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to supply layout parameters, but attachment is deferred. The
        // addView below then happens before bind, so a bind that throws still leaves the view in
        // the parent.
        View root = inflater.inflate(LayoutIds.fragmentDowngradedLocalTransferSummary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
