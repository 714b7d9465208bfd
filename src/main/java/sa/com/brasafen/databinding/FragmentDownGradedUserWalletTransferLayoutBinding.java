/*
 * Wraps one inflated transfer form layout and keeps a typed reference to each of its named child
 * views, so callers reach them without repeated lookups. Either inflate method builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * resolves every child by id and throws as soon as one is absent, naming that id. The card
 * container is held as its own nested binding rather than a plain view. The root layout field
 * points at the same object as the root view.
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
import app.support.SelectionCardView;
import app.support.ViewIds;
import app.support.AmountInputCard;
import app.support.InputFieldView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentDownGradedUserWalletTransferLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts it to ConstraintLayout without a check, so a layout whose
     * top element is another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView accountBalanceText;

    @NonNull
    public final StcTextView accountNameText;

    @NonNull
    public final SelectionCardView accountSelection;

    @NonNull
    public final AmountInputCard amountFormItem;

    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final StcTextView avatarInitials;

    /**
     * This is a binding for an included sub-layout, not a view. Its inner views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final CardInfoContainerBinding cardContainer;

    @NonNull
    public final StcButton continueButton;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final StcTextView nameTextView;

    @NonNull
    public final ScrollView nestedScrollView;

    @NonNull
    public final InputFieldView phoneNumber;

    @NonNull
    public final StcTextView phoneTextView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final InputFieldView purposeFormItem;

    /**
     * Holds the same instance as rootView, because bind fills it by casting the root rather than
     * by a child lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout selectedBeneficiaryLayout;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has
     * succeeded. As a result, none of these fields is ever null.
     */
    private FragmentDownGradedUserWalletTransferLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull StcTextView accountBalanceText, @NonNull StcTextView accountNameText,
            @NonNull SelectionCardView accountSelection, @NonNull AmountInputCard amountFormItem,
            @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
            @NonNull CardInfoContainerBinding cardContainer, @NonNull StcButton continueButton,
            @NonNull LinearLayout linearLayout3, @NonNull StcTextView nameTextView,
            @NonNull ScrollView nestedScrollView, @NonNull InputFieldView phoneNumber,
            @NonNull StcTextView phoneTextView, @NonNull ImageView profileImage,
            @NonNull InputFieldView purposeFormItem, @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout selectedBeneficiaryLayout) {
        this.rootView = rootView;
        this.accountBalanceText = accountBalanceText;
        this.accountNameText = accountNameText;
        this.accountSelection = accountSelection;
        this.amountFormItem = amountFormItem;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.cardContainer = cardContainer;
        this.continueButton = continueButton;
        this.linearLayout3 = linearLayout3;
        this.nameTextView = nameTextView;
        this.nestedScrollView = nestedScrollView;
        this.phoneNumber = phoneNumber;
        this.phoneTextView = phoneTextView;
        this.profileImage = profileImage;
        this.purposeFormItem = purposeFormItem;
        this.rootLayout = rootLayout;
        this.selectedBeneficiaryLayout = selectedBeneficiaryLayout;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below the root but never
     * matches the root itself. Its result is cast to the declared type, so a view of another class
     * under a required id throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentDownGradedUserWalletTransferLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first one missing is reported by its resource name.
        int id;
        // A break leaves this labelled block and skips the return. At that point id still holds
        // the id whose lookup just failed, and the code after the block uses it for the error
        // message.
        missingId: {
            id = ViewIds.accountBalanceText;
            StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceText == null) {
                break missingId;
            }

            id = ViewIds.accountNameText;
            StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
            if (accountNameText == null) {
                break missingId;
            }

            id = ViewIds.accountSelection;
            SelectionCardView accountSelection = ViewBindings.findChildViewById(rootView, id);
            if (accountSelection == null) {
                break missingId;
            }

            id = ViewIds.amountFormItem;
            AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
            if (amountFormItem == null) {
                break missingId;
            }

            id = ViewIds.avatarBackground;
            LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = ViewIds.avatarInitials;
            StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitials == null) {
                break missingId;
            }

            id = ViewIds.cardContainer;
            View cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            // The included layout is found as a plain View and then bound on its own. Its inner
            // ids are therefore resolved inside that subtree only.
            CardInfoContainerBinding binding_cardContainer = CardInfoContainerBinding.bind(cardContainer);

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = ViewIds.nameTextView;
            StcTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = ViewIds.nestedScrollView;
            ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ViewIds.phoneNumber;
            InputFieldView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = ViewIds.phoneTextView;
            StcTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = ViewIds.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.purposeFormItem;
            InputFieldView purposeFormItem = ViewBindings.findChildViewById(rootView, id);
            if (purposeFormItem == null) {
                break missingId;
            }

            // A child lookup can't match the root, so this field comes from casting the root
            // itself. The cast sits between lookups, so a missing view checked earlier is reported
            // before a wrong root type is noticed.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.selectedBeneficiaryLayout;
            ConstraintLayout selectedBeneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedBeneficiaryLayout == null) {
                break missingId;
            }

            return new FragmentDownGradedUserWalletTransferLayoutBinding((ConstraintLayout) rootView, accountBalanceText,
                    accountNameText, accountSelection, amountFormItem, avatarBackground, avatarInitials,
                    binding_cardContainer, continueButton, linearLayout3, nameTextView, nestedScrollView, phoneNumber,
                    phoneTextView, profileImage, purposeFormItem, rootLayout, selectedBeneficiaryLayout);
        }
        // Reached only through a break. For example, if phoneNumber and profileImage are both
        // absent, the lookups stop at phoneNumber, and only its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(63409).concat(missingId));
    }

    @NonNull
    public static FragmentDownGradedUserWalletTransferLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters are derived from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownGradedUserWalletTransferLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters from it, while
        // attachment is held back. The optional addView then runs before bind, so a bind that
        // throws leaves the view already attached.
        View root = inflater.inflate(LayoutIds.fragmentDownGradedUserWalletTransferLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
