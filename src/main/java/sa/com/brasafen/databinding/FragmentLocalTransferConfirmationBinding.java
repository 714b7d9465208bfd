/*
 * Binds a confirmation layout rooted at a ConstraintLayout to typed fields: LabelValueView items,
 * two dividers, two buttons and an error block made of a LinearLayout and a text. inflate creates
 * the tree and bind resolves the 18 children by id in a fixed order, throwing a
 * NullPointerException that names the first missing one. The root is cast partway through that
 * sequence and passed to the constructor twice, once as rootView and once as confirmationLayout,
 * so both refer to one object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentLocalTransferConfirmationBinding implements ViewBinding {
    @NonNull public final LabelValueView amountTransferredText;
    @NonNull public final LabelValueView bankAccountText;
    @NonNull public final LabelValueView bankNameText;
    /**
     * Typed as plain View, so a view of any class under this id is accepted.
     */
    @NonNull public final View bankNameTextDivider;
    @NonNull public final LabelValueView cardNumberText;
    @NonNull public final View cardNumberTextDivider;
    /**
     * Always the root itself, not a nested layout; bind never looks it up by id.
     */
    @NonNull public final ConstraintLayout confirmationLayout;
    @NonNull public final StcButton continueButton;
    @NonNull public final StcButton feeButton;
    @NonNull public final LabelValueView feeText;
    @NonNull public final LinearLayout insufficientBalanceError;
    @NonNull public final StcTextView insufficientBalanceText;
    @NonNull public final LabelValueView nameText;
    @NonNull public final LabelValueView notesText;
    @NonNull public final LabelValueView purposeText;
    @NonNull public final LabelValueView selectedAccountText;
    @NonNull public final LabelValueView taxText;
    @NonNull public final LabelValueView totalText;
    @NonNull public final LabelValueView transferToText;
    /**
     * Private twin of confirmationLayout, exposed through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Parameters follow field order after the root; rootView and confirmationLayout receive the
     * same object.
     */
    private FragmentLocalTransferConfirmationBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LabelValueView amountTransferredText,
            @NonNull final LabelValueView bankAccountText,
            @NonNull final LabelValueView bankNameText,
            @NonNull final View bankNameTextDivider,
            @NonNull final LabelValueView cardNumberText,
            @NonNull final View cardNumberTextDivider,
            @NonNull final ConstraintLayout confirmationLayout,
            @NonNull final StcButton continueButton,
            @NonNull final StcButton feeButton,
            @NonNull final LabelValueView feeText,
            @NonNull final LinearLayout insufficientBalanceError,
            @NonNull final StcTextView insufficientBalanceText,
            @NonNull final LabelValueView nameText,
            @NonNull final LabelValueView notesText,
            @NonNull final LabelValueView purposeText,
            @NonNull final LabelValueView selectedAccountText,
            @NonNull final LabelValueView taxText,
            @NonNull final LabelValueView totalText,
            @NonNull final LabelValueView transferToText) {
        this.rootView = rootView;
        this.amountTransferredText = amountTransferredText;
        this.bankAccountText = bankAccountText;
        this.bankNameText = bankNameText;
        this.bankNameTextDivider = bankNameTextDivider;
        this.cardNumberText = cardNumberText;
        this.cardNumberTextDivider = cardNumberTextDivider;
        this.confirmationLayout = confirmationLayout;
        this.continueButton = continueButton;
        this.feeButton = feeButton;
        this.feeText = feeText;
        this.insufficientBalanceError = insufficientBalanceError;
        this.insufficientBalanceText = insufficientBalanceText;
        this.nameText = nameText;
        this.notesText = notesText;
        this.purposeText = purposeText;
        this.selectedAccountText = selectedAccountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.transferToText = transferToText;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentLocalTransferConfirmationBinding bind(@NonNull final View rootView) {
        // id is set before each lookup, so the error path after the block reports the view whose
        // lookup failed.
        int id = ViewIds.amountTransferredText;
        missing: {
            // A null result means no view beneath rootView has this id; a view of a different
            // class throws ClassCastException at this assignment instead.
            final LabelValueView amountTransferredText = ViewBindings.findChildViewById(rootView, id);
            if (amountTransferredText == null) break missing;
            id = ViewIds.bankAccountText;
            final LabelValueView bankAccountText = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountText == null) break missing;
            id = ViewIds.bankNameText;
            final LabelValueView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) break missing;
            id = ViewIds.bankNameTextDivider;
            // Dividers are looked up as View, so only their absence, never their class, can fail
            // bind.
            final View bankNameTextDivider = ViewBindings.findChildViewById(rootView, id);
            if (bankNameTextDivider == null) break missing;
            id = ViewIds.cardNumberText;
            final LabelValueView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) break missing;
            id = ViewIds.cardNumberTextDivider;
            final View cardNumberTextDivider = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTextDivider == null) break missing;
            // The cast sits between lookups: with the first six children present, a root that is
            // not a ConstraintLayout throws ClassCastException here, while a missing earlier child
            // is reported first as NullPointerException.
            final ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;
            id = ViewIds.continueButton;
            final StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) break missing;
            id = ViewIds.feeButton;
            // Second StcButton; continueButton and feeButton must keep their order, because the
            // constructor accepts either in both slots.
            final StcButton feeButton = ViewBindings.findChildViewById(rootView, id);
            if (feeButton == null) break missing;
            id = ViewIds.feeText;
            final LabelValueView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) break missing;
            id = ViewIds.insufficientBalanceError;
            final LinearLayout insufficientBalanceError = ViewBindings.findChildViewById(rootView, id);
            if (insufficientBalanceError == null) break missing;
            id = ViewIds.insufficientBalanceText;
            final StcTextView insufficientBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (insufficientBalanceText == null) break missing;
            id = ViewIds.nameText;
            final LabelValueView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missing;
            id = ViewIds.notesText;
            final LabelValueView notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) break missing;
            id = ViewIds.purposeText;
            final LabelValueView purposeText = ViewBindings.findChildViewById(rootView, id);
            if (purposeText == null) break missing;
            id = ViewIds.selectedAccountText;
            final LabelValueView selectedAccountText = ViewBindings.findChildViewById(rootView, id);
            if (selectedAccountText == null) break missing;
            id = ViewIds.taxText;
            final LabelValueView taxText = ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) break missing;
            id = ViewIds.totalText;
            final LabelValueView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) break missing;
            id = ViewIds.transferToText;
            final LabelValueView transferToText = ViewBindings.findChildViewById(rootView, id);
            if (transferToText == null) break missing;
            // confirmationLayout fills both the root and confirmationLayout parameters; arguments
            // must follow constructor order, since the LabelValueView slots accept one another
            // silently.
            return new FragmentLocalTransferConfirmationBinding(
                    confirmationLayout, amountTransferredText, bankAccountText,
                    bankNameText, bankNameTextDivider, cardNumberText,
                    cardNumberTextDivider, confirmationLayout, continueButton,
                    feeButton, feeText, insufficientBalanceError,
                    insufficientBalanceText, nameText, notesText, purposeText,
                    selectedAccountText, taxText, totalText, transferToText);
        }
        // Example: if only taxText is absent, the first 15 lookups succeed, id is ViewIds.taxText,
        // and the message ends with its full resource name.
        final String resourceName = rootView.getResources().getResourceName(id);
        // The prefix comes from a StringTable entry; the resource name is appended with concat.
        throw new NullPointerException(StringTable.get(21766).concat(resourceName));
    }

    @NonNull
    public static FragmentLocalTransferConfirmationBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalTransferConfirmationBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root, with parent used only
        // for layout params.
        final View root = inflater.inflate(LayoutIds.fragmentLocalTransferConfirmation, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
