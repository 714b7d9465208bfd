/*
 * Binds a form layout rooted at a ConstraintLayout to typed fields for its texts, input fields,
 * amount card, card view, images, check box, button and nested layouts. inflate creates the view
 * tree and bind resolves every child by id in a fixed order, stopping at the first one absent and
 * throwing a NullPointerException that names it. All fields are final and set once through the
 * private constructor, so a binding is either complete or never created. Callers reach the root
 * through getRoot and the children through the public fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class FragmentLocalTransferBinding implements ViewBinding {
    @NonNull public final StcTextView accountBalanceText;
    @NonNull public final StcTextView accountNameText;
    @NonNull public final StcCardView accountSelection;
    @NonNull public final InputFieldView aliasFormItem;
    /**
     * Declared as a plain TextView, unlike most texts here; bind assigns its lookup to this type,
     * so the layout view must be a TextView or a subclass of it.
     */
    @NonNull public final TextView amountErrorMessage;
    @NonNull public final AmountInputCard amountFormItem;
    @NonNull public final LinearLayout avatarBackground;
    @NonNull public final StcTextView avatarInitials;
    @NonNull public final LinearLayout bankInfo;
    @NonNull public final ImageView bankTransferInfoImageView;
    @NonNull public final StcTextView bankTransferInfoTextView;
    @NonNull public final StcTextView beneficiaryIbanText;
    @NonNull public final StcTextView beneficiaryNameText;
    @NonNull public final StcButton continueButton;
    @NonNull public final StcTextView currencyText;
    @NonNull public final InputFieldView ibanFormItem;
    @NonNull public final ConstraintLayout infoContainer;
    @NonNull public final ImageView infoIcon;
    @NonNull public final StcTextView instructions;
    @NonNull public final InputFieldView nameFormItem;
    @NonNull public final InputFieldView noteFormItem;
    @NonNull public final InputFieldView purposeFormItem;
    @NonNull public final ConstraintLayout saveBeneficiaryLayout;
    @NonNull public final StcTextView saveDesc;
    /**
     * Typed CheckBox; a view of another class under this id fails bind with ClassCastException at
     * its assignment.
     */
    @NonNull public final CheckBox saveSwitch;
    @NonNull public final LinearLayout selectedBeneficiaryLayout;
    /**
     * Kept private and reached only through getRoot; bind sets it from the cast root, not from a
     * child lookup.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Parameters follow the field order, root first; several share a type, so a swapped argument
     * still compiles but wires the wrong view.
     */
    private FragmentLocalTransferBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final StcTextView accountBalanceText,
            @NonNull final StcTextView accountNameText,
            @NonNull final StcCardView accountSelection,
            @NonNull final InputFieldView aliasFormItem,
            @NonNull final TextView amountErrorMessage,
            @NonNull final AmountInputCard amountFormItem,
            @NonNull final LinearLayout avatarBackground,
            @NonNull final StcTextView avatarInitials,
            @NonNull final LinearLayout bankInfo,
            @NonNull final ImageView bankTransferInfoImageView,
            @NonNull final StcTextView bankTransferInfoTextView,
            @NonNull final StcTextView beneficiaryIbanText,
            @NonNull final StcTextView beneficiaryNameText,
            @NonNull final StcButton continueButton,
            @NonNull final StcTextView currencyText,
            @NonNull final InputFieldView ibanFormItem,
            @NonNull final ConstraintLayout infoContainer,
            @NonNull final ImageView infoIcon,
            @NonNull final StcTextView instructions,
            @NonNull final InputFieldView nameFormItem,
            @NonNull final InputFieldView noteFormItem,
            @NonNull final InputFieldView purposeFormItem,
            @NonNull final ConstraintLayout saveBeneficiaryLayout,
            @NonNull final StcTextView saveDesc,
            @NonNull final CheckBox saveSwitch,
            @NonNull final LinearLayout selectedBeneficiaryLayout) {
        this.rootView = rootView;
        this.accountBalanceText = accountBalanceText;
        this.accountNameText = accountNameText;
        this.accountSelection = accountSelection;
        this.aliasFormItem = aliasFormItem;
        this.amountErrorMessage = amountErrorMessage;
        this.amountFormItem = amountFormItem;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.bankInfo = bankInfo;
        this.bankTransferInfoImageView = bankTransferInfoImageView;
        this.bankTransferInfoTextView = bankTransferInfoTextView;
        this.beneficiaryIbanText = beneficiaryIbanText;
        this.beneficiaryNameText = beneficiaryNameText;
        this.continueButton = continueButton;
        this.currencyText = currencyText;
        this.ibanFormItem = ibanFormItem;
        this.infoContainer = infoContainer;
        this.infoIcon = infoIcon;
        this.instructions = instructions;
        this.nameFormItem = nameFormItem;
        this.noteFormItem = noteFormItem;
        this.purposeFormItem = purposeFormItem;
        this.saveBeneficiaryLayout = saveBeneficiaryLayout;
        this.saveDesc = saveDesc;
        this.saveSwitch = saveSwitch;
        this.selectedBeneficiaryLayout = selectedBeneficiaryLayout;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentLocalTransferBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress so the error path after the block can name the view
        // that was missing.
        int id = ViewIds.accountBalanceText;
        // Each failed lookup breaks to the shared error path; the return inside is reached only
        // when all 26 lookups find a view.
        missing: {
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id; the cast to StcTextView happens at this assignment, so a view of the wrong
            // class throws rather than breaks.
            final StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceText == null) break missing;
            id = ViewIds.accountNameText;
            final StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
            if (accountNameText == null) break missing;
            id = ViewIds.accountSelection;
            final StcCardView accountSelection = ViewBindings.findChildViewById(rootView, id);
            if (accountSelection == null) break missing;
            id = ViewIds.aliasFormItem;
            final InputFieldView aliasFormItem = ViewBindings.findChildViewById(rootView, id);
            if (aliasFormItem == null) break missing;
            id = ViewIds.amountErrorMessage;
            final TextView amountErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (amountErrorMessage == null) break missing;
            id = ViewIds.amountFormItem;
            // AmountInputCard and the other custom types come from imports; the lookup only needs
            // the found view to be an instance of them.
            final AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
            if (amountFormItem == null) break missing;
            id = ViewIds.avatarBackground;
            final LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) break missing;
            id = ViewIds.avatarInitials;
            final StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitials == null) break missing;
            id = ViewIds.bankInfo;
            final LinearLayout bankInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankInfo == null) break missing;
            // Lookups run strictly in this order, so when several views are missing only the first
            // in this sequence is reported.
            id = ViewIds.bankTransferInfoImageView;
            final ImageView bankTransferInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferInfoImageView == null) break missing;
            id = ViewIds.bankTransferInfoTextView;
            final StcTextView bankTransferInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferInfoTextView == null) break missing;
            id = ViewIds.beneficiaryIbanText;
            final StcTextView beneficiaryIbanText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryIbanText == null) break missing;
            id = ViewIds.beneficiaryNameText;
            final StcTextView beneficiaryNameText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryNameText == null) break missing;
            id = ViewIds.continueButton;
            final StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) break missing;
            id = ViewIds.currencyText;
            final StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) break missing;
            id = ViewIds.ibanFormItem;
            final InputFieldView ibanFormItem = ViewBindings.findChildViewById(rootView, id);
            if (ibanFormItem == null) break missing;
            id = ViewIds.infoContainer;
            // A nested ConstraintLayout found by id, distinct from the root that is cast below.
            final ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) break missing;
            id = ViewIds.infoIcon;
            final ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) break missing;
            id = ViewIds.instructions;
            final StcTextView instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) break missing;
            id = ViewIds.nameFormItem;
            final InputFieldView nameFormItem = ViewBindings.findChildViewById(rootView, id);
            if (nameFormItem == null) break missing;
            id = ViewIds.noteFormItem;
            final InputFieldView noteFormItem = ViewBindings.findChildViewById(rootView, id);
            if (noteFormItem == null) break missing;
            id = ViewIds.purposeFormItem;
            final InputFieldView purposeFormItem = ViewBindings.findChildViewById(rootView, id);
            if (purposeFormItem == null) break missing;
            id = ViewIds.saveBeneficiaryLayout;
            // Another nested ConstraintLayout; like infoContainer it must be a descendant, since
            // the root is never matched by this search.
            final ConstraintLayout saveBeneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveBeneficiaryLayout == null) break missing;
            id = ViewIds.saveDesc;
            final StcTextView saveDesc = ViewBindings.findChildViewById(rootView, id);
            if (saveDesc == null) break missing;
            id = ViewIds.saveSwitch;
            final CheckBox saveSwitch = ViewBindings.findChildViewById(rootView, id);
            if (saveSwitch == null) break missing;
            id = ViewIds.selectedBeneficiaryLayout;
            final LinearLayout selectedBeneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedBeneficiaryLayout == null) break missing;
            // The root is cast only after every child is found, so a layout missing a child
            // reports that child even when its root is not a ConstraintLayout; otherwise a wrong
            // root type throws ClassCastException here.
            final ConstraintLayout r = (ConstraintLayout) rootView;
            // Arguments must stay in constructor order; nameFormItem, noteFormItem and
            // purposeFormItem are all InputFieldView, for example, so transposing them would
            // compile silently.
            return new FragmentLocalTransferBinding(
                    r, accountBalanceText, accountNameText, accountSelection,
                    aliasFormItem, amountErrorMessage, amountFormItem, avatarBackground,
                    avatarInitials, bankInfo, bankTransferInfoImageView, bankTransferInfoTextView,
                    beneficiaryIbanText, beneficiaryNameText, continueButton, currencyText,
                    ibanFormItem, infoContainer, infoIcon, instructions, nameFormItem,
                    noteFormItem, purposeFormItem, saveBeneficiaryLayout, saveDesc,
                    saveSwitch, selectedBeneficiaryLayout);
        }
        // Example: if only saveDesc is absent, the first 23 lookups succeed, id equals
        // ViewIds.saveDesc, and its full resource name ends the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with the resource name appended; the exception type
        // is NullPointerException even though the cause is a missing view.
        throw new NullPointerException(StringTable.get(19190).concat(resourceName));
    }

    @NonNull
    public static FragmentLocalTransferBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form: with no parent, the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalTransferBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the new root itself, while
        // still using parent, when given, to build its layout params.
        final View root = inflater.inflate(LayoutIds.fragmentLocalTransfer, parent, false);
        // Attaching is done by hand; a null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
