/*
 * Binds a local transfer form layout, keeping a typed reference to each named child view: account
 * selection, amount, name, IBAN and purpose inputs, alert and bank info blocks, and a continue
 * button. Inflation builds the tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by id in a fixed order, stopping at the first absent
 * one and throwing an exception that names it. The root is not looked up; it is cast to
 * ConstraintLayout when the binding object is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.SelectionCardView;
import app.support.ViewIds;
import app.support.AmountInputCard;
import app.support.InputFieldView;
import app.support.BackgroundColorView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentDowngradedUsersLocalTransferBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind casts it to ConstraintLayout only when constructing the result,
     * so a root of another class fails there with ClassCastException.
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
    public final LinearLayout alertInfo;

    @NonNull
    public final StcTextView alertInfoTextView;

    @NonNull
    public final AmountInputCard amountFormItem;

    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final StcTextView avatarInitials;

    @NonNull
    public final LinearLayout bankInfo;

    @NonNull
    public final ImageView bankTransferInfoImageView;

    @NonNull
    public final StcTextView bankTransferInfoTextView;

    @NonNull
    public final StcButton continueButton;

    /**
     * Typed as BackgroundColorView, so the view under this id must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BackgroundColorView currencyDivider;

    @NonNull
    public final StcTextView currencyText;

    @NonNull
    public final InputFieldView ibanFormItem;

    /**
     * A ConstraintLayout found below the root, distinct from rootView. Unlike the root, it comes
     * from a child lookup.
     */
    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout layoutBeneficiaryInfo;

    @NonNull
    public final InputFieldView nameFormItem;

    @NonNull
    public final InputFieldView purposeFormItem;

    /**
     * Declared as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout transactionInfoDetailContainer;

    /**
     * Typed as the androidx NestedScrollView, so a layout using the framework ScrollView under
     * this id would fail the cast in bind.
     */
    @NonNull
    public final NestedScrollView transactionScroll;

    @NonNull
    public final StcTextView tvBeneficiaryIban;

    @NonNull
    public final StcTextView tvBeneficiaryName;

    /**
     * Private, and reached only from bind after every lookup has returned a view, so all fields
     * are non-null.
     */
    private FragmentDowngradedUsersLocalTransferBinding(@NonNull ConstraintLayout rootView,
            @NonNull StcTextView accountBalanceText, @NonNull StcTextView accountNameText,
            @NonNull SelectionCardView accountSelection, @NonNull LinearLayout alertInfo,
            @NonNull StcTextView alertInfoTextView, @NonNull AmountInputCard amountFormItem,
            @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
            @NonNull LinearLayout bankInfo, @NonNull ImageView bankTransferInfoImageView,
            @NonNull StcTextView bankTransferInfoTextView, @NonNull StcButton continueButton,
            @NonNull BackgroundColorView currencyDivider, @NonNull StcTextView currencyText,
            @NonNull InputFieldView ibanFormItem, @NonNull ConstraintLayout infoContainer,
            @NonNull ImageView infoIcon, @NonNull LinearLayout layoutBeneficiaryInfo,
            @NonNull InputFieldView nameFormItem, @NonNull InputFieldView purposeFormItem,
            @NonNull View separator, @NonNull LinearLayout transactionInfoDetailContainer,
            @NonNull NestedScrollView transactionScroll, @NonNull StcTextView tvBeneficiaryIban,
            @NonNull StcTextView tvBeneficiaryName) {
        this.rootView = rootView;
        this.accountBalanceText = accountBalanceText;
        this.accountNameText = accountNameText;
        this.accountSelection = accountSelection;
        this.alertInfo = alertInfo;
        this.alertInfoTextView = alertInfoTextView;
        this.amountFormItem = amountFormItem;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.bankInfo = bankInfo;
        this.bankTransferInfoImageView = bankTransferInfoImageView;
        this.bankTransferInfoTextView = bankTransferInfoTextView;
        this.continueButton = continueButton;
        this.currencyDivider = currencyDivider;
        this.currencyText = currencyText;
        this.ibanFormItem = ibanFormItem;
        this.infoContainer = infoContainer;
        this.infoIcon = infoIcon;
        this.layoutBeneficiaryInfo = layoutBeneficiaryInfo;
        this.nameFormItem = nameFormItem;
        this.purposeFormItem = purposeFormItem;
        this.separator = separator;
        this.transactionInfoDetailContainer = transactionInfoDetailContainer;
        this.transactionScroll = transactionScroll;
        this.tvBeneficiaryIban = tvBeneficiaryIban;
        this.tvBeneficiaryName = tvBeneficiaryName;
    }

    /**
     * Returns the stored root with its ConstraintLayout type, as the ViewBinding contract requires
     * a root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches the root's descendants but not the root itself. It returns its
     * result cast to the variable's type, so a wrong view class under an id fails with
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static FragmentDowngradedUsersLocalTransferBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first one missing is reported by its resource name.
        int id;
        // Breaking out of this labelled block skips the return. id keeps the value assigned just
        // before the failed lookup, and the code after the block reports that value.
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

            id = ViewIds.alertInfo;
            LinearLayout alertInfo = ViewBindings.findChildViewById(rootView, id);
            if (alertInfo == null) {
                break missingId;
            }

            id = ViewIds.alertInfoTextView;
            StcTextView alertInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (alertInfoTextView == null) {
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

            id = ViewIds.bankInfo;
            LinearLayout bankInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankInfo == null) {
                break missingId;
            }

            id = ViewIds.bankTransferInfoImageView;
            ImageView bankTransferInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferInfoImageView == null) {
                break missingId;
            }

            id = ViewIds.bankTransferInfoTextView;
            StcTextView bankTransferInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferInfoTextView == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.currencyDivider;
            BackgroundColorView currencyDivider = ViewBindings.findChildViewById(rootView, id);
            if (currencyDivider == null) {
                break missingId;
            }

            id = ViewIds.currencyText;
            StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
                break missingId;
            }

            id = ViewIds.ibanFormItem;
            InputFieldView ibanFormItem = ViewBindings.findChildViewById(rootView, id);
            if (ibanFormItem == null) {
                break missingId;
            }

            // Looked up like any other child, so a view of another class with this id throws at
            // the assignment.
            id = ViewIds.infoContainer;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = ViewIds.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = ViewIds.layoutBeneficiaryInfo;
            LinearLayout layoutBeneficiaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeneficiaryInfo == null) {
                break missingId;
            }

            id = ViewIds.nameFormItem;
            InputFieldView nameFormItem = ViewBindings.findChildViewById(rootView, id);
            if (nameFormItem == null) {
                break missingId;
            }

            id = ViewIds.purposeFormItem;
            InputFieldView purposeFormItem = ViewBindings.findChildViewById(rootView, id);
            if (purposeFormItem == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.transactionInfoDetailContainer;
            LinearLayout transactionInfoDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (transactionInfoDetailContainer == null) {
                break missingId;
            }

            id = ViewIds.transactionScroll;
            NestedScrollView transactionScroll = ViewBindings.findChildViewById(rootView, id);
            if (transactionScroll == null) {
                break missingId;
            }

            id = ViewIds.tvBeneficiaryIban;
            StcTextView tvBeneficiaryIban = ViewBindings.findChildViewById(rootView, id);
            if (tvBeneficiaryIban == null) {
                break missingId;
            }

            id = ViewIds.tvBeneficiaryName;
            StcTextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
            if (tvBeneficiaryName == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has passed. A wrong root type
            // therefore surfaces only when no view is missing.
            return new FragmentDowngradedUsersLocalTransferBinding((ConstraintLayout) rootView,
                    accountBalanceText, accountNameText, accountSelection, alertInfo,
                    alertInfoTextView, amountFormItem, avatarBackground, avatarInitials, bankInfo,
                    bankTransferInfoImageView, bankTransferInfoTextView, continueButton,
                    currencyDivider, currencyText, ibanFormItem, infoContainer, infoIcon,
                    layoutBeneficiaryInfo, nameFormItem, purposeFormItem, separator,
                    transactionInfoDetailContainer, transactionScroll, tvBeneficiaryIban,
                    tvBeneficiaryName);
        }
        // Reached only after a break. For example, if ibanFormItem and tvBeneficiaryName are both
        // absent, lookups stop at ibanFormItem, which comes first, and only its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(40374).concat(missingId));
    }

    @NonNull
    public static FragmentDowngradedUsersLocalTransferBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDowngradedUsersLocalTransferBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create matching layout parameters, while attachment
        // is deferred to the explicit addView below.
        View root = inflater.inflate(LayoutIds.fragmentDowngradedUsersLocalTransfer, parent, false);
        // The view is added before bind runs, so if bind throws, the parent still holds the
        // half-bound view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the same root that was inflated and possibly attached, so
        // getRoot() returns that view.
        return bind(root);
    }
}
