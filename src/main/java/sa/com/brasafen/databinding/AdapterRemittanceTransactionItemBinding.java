/*
 * Binds the transaction list row layout and exposes ten child views, among them the receipt and
 * send money buttons, as final non-null fields. inflate builds the view tree and hands it to bind,
 * which can also be called on a root a caller already has. bind looks the ids up one by one in a
 * fixed order. A missing view ends the lookup with a NullPointerException carrying its resource
 * name, so no partly filled binding is ever returned.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

/**
 * Holds references only; it sets no text and registers no listeners, so all row content and click
 * handling belong to the caller.
 */
public final class AdapterRemittanceTransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackgroundColorView actionDivider;

    @NonNull
    public final TextView beneficiaryNameText;

    @NonNull
    public final View indicator;

    @NonNull
    public final CardView initialsCircle;

    @NonNull
    public final TextView initialsText;

    /**
     * The receipt and send money buttons are bound as TextView, so click listeners go through the
     * View API on these fields.
     */
    @NonNull
    public final TextView receiptButton;

    @NonNull
    public final TextView sendMoneyButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView summary;

    @NonNull
    public final StcCardView transactionCard;

    /**
     * Private, so construction cannot skip the presence checks in bind.
     */
    private AdapterRemittanceTransactionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackgroundColorView actionDivider, @NonNull TextView beneficiaryNameText,
            @NonNull View indicator, @NonNull CardView initialsCircle,
            @NonNull TextView initialsText, @NonNull TextView receiptButton,
            @NonNull TextView sendMoneyButton, @NonNull TextView statusText,
            @NonNull TextView summary, @NonNull StcCardView transactionCard) {
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.beneficiaryNameText = beneficiaryNameText;
        this.indicator = indicator;
        this.initialsCircle = initialsCircle;
        this.initialsText = initialsText;
        this.receiptButton = receiptButton;
        this.sendMoneyButton = sendMoneyButton;
        this.statusText = statusText;
        this.summary = summary;
        this.transactionCard = transactionCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind cast, so callers get the layout type
        // directly.
        return rootView;
    }

    @NonNull
    public static AdapterRemittanceTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRemittanceTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false keeps the parent's layout params on
        // the root while leaving attachment to the flag below.
        View root = inflater.inflate(LayoutIds.adapter_remittance_transaction_item, parent, false);
        // With attachToParent true a null parent fails at addView, so the flag is only meaningful
        // together with a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRemittanceTransactionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The ids are checked in field order; if receipt_button and summary are both absent, the
        // break happens at receipt_button and only that name reaches the message.
        missingId: {
            id = ViewIds.action_divider;
            BackgroundColorView actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }

            id = ViewIds.beneficiary_name_text;
            TextView beneficiaryNameText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryNameText == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.initials_circle;
            CardView initialsCircle = ViewBindings.findChildViewById(rootView, id);
            if (initialsCircle == null) {
                break missingId;
            }

            id = ViewIds.initials_text;
            TextView initialsText = ViewBindings.findChildViewById(rootView, id);
            if (initialsText == null) {
                break missingId;
            }

            id = ViewIds.receipt_button;
            TextView receiptButton = ViewBindings.findChildViewById(rootView, id);
            if (receiptButton == null) {
                break missingId;
            }

            id = ViewIds.send_money_button;
            TextView sendMoneyButton = ViewBindings.findChildViewById(rootView, id);
            if (sendMoneyButton == null) {
                break missingId;
            }

            id = ViewIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = ViewIds.transaction_card;
            StcCardView transactionCard = ViewBindings.findChildViewById(rootView, id);
            if (transactionCard == null) {
                break missingId;
            }

            // All ten lookups succeeded; a root that is not a ConstraintLayout makes this cast
            // throw ClassCastException.
            return new AdapterRemittanceTransactionItemBinding((ConstraintLayout) rootView, actionDivider,
                    beneficiaryNameText, indicator, initialsCircle, initialsText, receiptButton, sendMoneyButton,
                    statusText, summary, transactionCard);
        }
        // Converts the failing id into its full resource name so the error reports a name rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Combines the text StringTable.decode gives for this key with the missing view's name.
        throw new NullPointerException(StringTable.decode(28603).concat(missingId));
    }
}
